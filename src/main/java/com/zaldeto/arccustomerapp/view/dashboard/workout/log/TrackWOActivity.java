/*
 * Lists the body parts a workout can be tracked for and records the one the member taps, then asks
 * them to confirm. onCreate wires the categories list into a type-1 WorkoutAdapter and requests
 * the body parts. The body parts arrive as an EventBus event, which is received only between
 * onStart and onStop, and are appended to the list the adapter reads. A tap calls trackCategory,
 * which fills the category fields and passes this activity to ReferralSuccessAction with case 8 as
 * the dialog's callback.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tracks a workout done in the check-in "checkInID": the member picks the body part trained, and
 * once that is confirmed (ReferralSuccessAction case 8) its exercises open to log the sets after
 * the workout.
 */
public class TrackWOActivity extends AppCompatActivity {
    public String checkInId = "", categoryType = "", flowType = "", categoryId = "", exerciseIds = "",
            exerciseName = "", exerciseImage = "";
    public final List<AppFilterDO> categories = new ArrayList<>();
    public RecyclerView categoryRecycler;
    // The exercise search's text and its clear button (MultiCallbackAdapter's search listener)
    public String searchText = "";
    public android.view.View clearSearchButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_wo);
        // Without the extra, checkInId keeps its empty default instead of becoming null.
        if (getIntent().getStringExtra("checkInID") != null)
            checkInId = getIntent().getStringExtra("checkInID");
        categoryRecycler = findViewById(R.id.categoryRV);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads this same final categories list, so onCategoriesLoaded only has to
        // append and notify.
        categoryRecycler.setAdapter(new WorkoutAdapter(this, categories, 1));
        findViewById(R.id.backBtn).setOnClickListener(view -> finish());
        new WorkoutBo(this).loadBodyParts(1);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means the body-part event is
        // delivered only while the screen is started. A plain post made while it is stopped is not
        // received.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onCategoriesLoaded(AppFilterDO[] bodyParts) {
        // Each event appends, so a second delivery would list the body parts twice.
        categories.addAll(Arrays.asList(bodyParts));
        categoryRecycler.getAdapter().notifyDataSetChanged();
    }

    /** A body part picked: its exercises, once the member confirms. */
    public final void trackCategory(int position) {
        AppFilterDO bodyPart = categories.get(position);
        flowType = "EXERCISES";
        categoryType = "BODY_PART";
        // categoryId and exerciseIds both take the body part's value, and every pick resets
        // flowType and categoryType to "EXERCISES" and "BODY_PART".
        categoryId = bodyPart.getValue();
        exerciseIds = bodyPart.getValue();
        exerciseName = bodyPart.getTitle();
        // Nothing opens until the member answers, and the title names the body part, for example
        // "Track your Chest workout?".
        AppUtils.showConfirmDialogCancelable(this, "Track your " + exerciseName + " workout?", "Track workout", "Yes", "No",
                new ReferralSuccessAction(this, 8), true, true);
    }
}
