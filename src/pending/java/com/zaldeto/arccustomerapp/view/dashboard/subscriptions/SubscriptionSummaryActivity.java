// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds the views that DispatchRunnable's shine animation moves, and it is deleted when that file
// comes in.
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SubscriptionSummaryActivity extends AppCompatActivity {
    public View buttonLayout;
    public ImageView shineImg;
}
