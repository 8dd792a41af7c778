// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only the sponsored carousel that DispatchRunnable turns, and is deleted when that file
// comes in.
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

public class LogWOActivity extends AppCompatActivity {
    public int currentVideoPosition;
    public RecyclerView horizontalRecycler;
    public PageIndicatorView pageIndicator;
    public Runnable sponsoredFeedRunnable;
    public final Handler handler = new Handler();
}
