/*
 * Shows one exercise fetched by the id in the launching intent. onCreate binds the views and gives
 * the web view a DietWebViewClient in mode 2. onStart subscribes to the EventBus and asks
 * WorkoutBo for the details. The WorkoutDO or ErrorResponse posted back then fills the screen. The
 * bus registration lasts only from onStart to onStop, so replies posted while the screen is
 * stopped are not delivered here, and each restart requests the exercise again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietWebViewClient;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * An exercise ("excerciseId"): its name, body part and how it is done, in a web view
 * (DietWebViewClient's workout details case).
 */
public class WorkoutDetailsActivity extends AppCompatActivity {
    public TextView nameText, bodyPartText;
    public WebView webView;
    public WorkoutDO exercise;
    // The video player that VideoReadyListener plays the video in
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_details);
        nameText = findViewById(R.id.titleTxt);
        bodyPartText = findViewById(R.id.bodyPartTxt);
        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new DietWebViewClient(this, 2));
        findViewById(R.id.backBtn).setOnClickListener(view -> finish());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration comes before the request, so a reply posted at once is not lost.
        EventBus.getDefault().register(this);
        AppUtils.showProgress(this);
        // The extra key keeps its spelling "excerciseId"; if the sender used any other key,
        // getStringExtra gives null here.
        new WorkoutBo(this).loadExerciseDetails(getIntent().getStringExtra("excerciseId"));
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onExerciseLoaded(WorkoutDO workoutDO) {
        exercise = workoutDO;
        nameText.setText(workoutDO.getCustomerWorkoutExercise());
        bodyPartText.setText(workoutDO.getBodyPartName());
        // The description is HTML rendered as its own page; with a null base URL, its relative
        // links have nothing to resolve against.
        webView.loadDataWithBaseURL(null, workoutDO.getExerciseDescription(), "text/html", "utf-8", null);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUtils.dismissProgressDialog(this);
        // ErrorResponse goes to every subscriber. The progress dialog closes for any error, but
        // only an error naming this class is written into the title.
        if (getClass().getName().equals(errorResponse.getClassName()))
            nameText.setText(errorResponse.getMessage());
    }
}
