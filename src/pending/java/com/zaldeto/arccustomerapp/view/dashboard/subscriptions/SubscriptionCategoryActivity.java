// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import androidx.appcompat.app.AppCompatActivity;

public class SubscriptionCategoryActivity extends AppCompatActivity {
    public String trainerId;
    public boolean isFromSignUp;
}
