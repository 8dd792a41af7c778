/*
 * Hosts a WorkoutListFragment below a back button and forwards to it the challenge and task ids
 * this screen was started with. onCreate may secure the window, then copies the two intent extras
 * into fields and puts them in a Bundle that becomes the fragment's arguments. It then passes the
 * fragment, the fragmentContainer id and the tag "111" to a transaction obtained from the support
 * FragmentManager.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutListFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutListFragmentListener;
import com.ydl.gsfitness.R;

public class MyActivitiesActivity extends AppCompatActivity implements WorkoutListFragmentListener {
    public FrameLayout fragmentContainer;
    public FragmentManager fragmentManager;
    public ImageButton backButton;
    /**
     * Both default to "" and are replaced only by a non-empty extra, so the fragment's arguments
     * never carry null for either key.
     */
    public String challengeId = "", taskId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // restrictScreenshot is an app-wide switch; while it is on, FLAG_SECURE keeps this window
        // out of screenshots.
        if (AppApplication.restrictScreenshot) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_my_activities);
        LinearLayout mainContainer = findViewById(R.id.mainContainer);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        backButton = findViewById(R.id.backBtn);

        if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
            challengeId = getIntent().getStringExtra("challengeId");
        }
        if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase("")) {
            taskId = getIntent().getStringExtra("taskId");
        }

        // Back only finishes this activity, and nothing is returned to the caller.
        backButton.setOnClickListener(view -> finish());

        fragmentManager = getSupportFragmentManager();
        String id = "111";
        WorkoutListFragment listFragment = new WorkoutListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("challengeId", challengeId);
        bundle.putString("taskId", taskId);

        listFragment.setArguments(bundle);
        androidx.fragment.app.a fragmentTransaction = androidx.activity.b.h(fragmentManager, fragmentManager);
        fragmentTransaction.h(R.id.fragmentContainer, listFragment, id, 1);
        fragmentTransaction.f(false);
    }

    /**
     * Left empty, so pointer capture changes have no effect on this screen.
     */
    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }
}
