// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds the sponsored carousel that DispatchRunnable turns, and it is deleted when that file comes
// in.
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

public class TotalCheckInsActivity extends AppCompatActivity {
    public int currentPosition;
    public RecyclerView sponsoredRecycler;
    public PageIndicatorView pageIndicator;
    public Runnable autoScrollTask;
    public final Handler handler = new Handler();
}
