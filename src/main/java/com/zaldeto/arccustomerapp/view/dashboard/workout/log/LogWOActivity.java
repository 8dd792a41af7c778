/*
 * Lets a user view and add logged sets for one exercise. Setup reads the exercise id, title,
 * workout and check-in ids and flags from the launching intent, starts a WorkoutBo log fetch and
 * shows progress. The ExercisesLogDO event then fills the current and previous log lists and the
 * unit spinners and sets logOnlyTime. Submitting a set maps the chosen spinner names to unit
 * values and calls WorkoutBo.logExercise, and the BaseResponseDO event that follows clears the
 * inputs and fetches the log again. EventBus delivery is tied to onStart/onStop, and a separate
 * sponsored feed event fills an auto-advancing horizontal carousel.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1;
import androidx.recyclerview.widget.w;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.MultiCallbackHandler;
import com.zaldeto.arccustomerapp.view.dashboard.home.DispatchRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeContentAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutLogCallback;
import com.facebook.imagepipeline.nativecode.b;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputLayout;
import com.rd.PageIndicatorView;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Holds the log state that setup, submitSet and the EventBus handlers share.
 */
public class LogWOActivity extends AppCompatActivity implements WorkoutLogCallback {

    /**
     * Passed unchanged as an argument to every logExercise call.
     */
    public final String extraValue = "";

    /**
     * Stays null until the first ExercisesLogDO event, and each later fetch replaces it; submitSet
     * and setupAdapters read its unit lists.
     */
    public ExercisesLogDO exerciseLog;
    public TextView workoutTime, workoutWeight,
            workoutReps, workoutSets, dismissBtn, txtViewDetails,
            repsLabel, timeLabel, weightLabel, setsLabel, lastLogDateTxt,
            addNewSetBtn, currentLogTitleTxt, addSetTitle,
            lastLogTitleTxt, btnSubmitSet;
    public EditText etTime, etWeight, etReps, etDistance, etCalories;
    public RecyclerView currentLogRecycler, lastLogRecycler,
            horizontalRecycler;
    public LinearLayout viewDetailsLayout;
    public RelativeLayout horizontalSponsoredFeedLayout;
    public RelativeLayout mainContainer;
    public PageIndicatorView pageIndicator;
    public int currentVideoPosition = 0;
    /**
     * Set by submitSet's unit lookups and never reset, so a spinner whose text matches no unit
     * name sends the value found by an earlier submission, or null before any match.
     */
    public String timeUnitValue, distanceUnitValue, caloriesUnitValue, sets;
    public CardView addSetCard,recommendedSetsCard,lastLogCard;
    public TextView recommendedSetsLabel;
    public Spinner spinnerTime, spinnerWeight, spinnerDistance, spinnerCalories;
    /**
     * personalized toggles the recommended sets card; performanceFlow affects check-in id
     * fallback, the add set button and the current log adapter flag.
     */
    public boolean personalized = false,performanceFlow = false;
    /**
     * Recommended values copied from the intent, and only when personalized is true.
     */
    public String reps = "",setsValue = "", timeValue = "",weightValue= "";
    public String exerciseId = "", title ="", note = "";

    public LinearLayout performanceLayout,checkInLayout,notCheckedInLayout;
    public TextView statsQABtn,checkInQABtn,notCheckedInInfoLabel;
    public TextInputLayout etRepsLayout;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved once in setup and reused for every fetch and every logExercise call.
     */
    public String checkInId = "";
    /**
     * Rewritten on each ExercisesLogDO event and passed into both log adapters.
     */
    public boolean logOnlyTime = false;
    public String customerWorkoutId = "";

    // Handler and runnable posted for the sponsored feed
    public final Handler handler = new Handler();
    /**
     * Created on the first feed with more than one item and reused for later posts.
     */
    public DispatchRunnable sponsoredFeedRunnable;

    //Initial Component Setup
    private void setUpInitialComponents(){
        workoutTime = (TextView) findViewById(R.id.workoutTime);
        timeLabel = (TextView) findViewById(R.id.timeLabel);
        workoutReps = (TextView) findViewById(R.id.workoutreps);
        repsLabel = (TextView) findViewById(R.id.repsLabel);
        workoutWeight = (TextView) findViewById(R.id.workoutWeight);
        weightLabel = (TextView) findViewById(R.id.weightLabel);
        workoutSets = (TextView) findViewById(R.id.workoutSets);
        setsLabel = (TextView) findViewById(R.id.setsLabel);

        //TextInputLayout
        etRepsLayout = (TextInputLayout) findViewById(R.id.etRepsLayput);

        //LinearLayouts
        LinearLayout repsLayout = (LinearLayout) findViewById(R.id.repsLayout);
        LinearLayout timeLayout = (LinearLayout) findViewById(R.id.timeLayout);
        LinearLayout weightLayout = (LinearLayout) findViewById(R.id.repsWeight);
        LinearLayout setsLayout = (LinearLayout) findViewById(R.id.setsLayout);
        LinearLayout currentLayout = (LinearLayout) findViewById(R.id.currentLogLayout);
        performanceLayout  = (LinearLayout) findViewById(R.id.performanceLayout);
        checkInLayout  = (LinearLayout) findViewById(R.id.checkInLayout);
        notCheckedInLayout  = (LinearLayout) findViewById(R.id.notCheckedInLayout);

        //TextViews
        statsQABtn = (TextView) findViewById(R.id.statsQABtn);
        ImageView statsQAImg = (ImageView) findViewById(R.id.statsQAImg);
        checkInQABtn = (TextView) findViewById(R.id.checkInQABtn);
        ImageView checkInQAImg = (ImageView) findViewById(R.id.checkInQAImg);
        notCheckedInInfoLabel = (TextView) findViewById(R.id.notCheckedInInfoL);

        viewDetailsLayout = (LinearLayout) findViewById(R.id.viewDetailsLayout);
        txtViewDetails = findViewById(R.id.txtViewDetails);
        dismissBtn = findViewById(R.id.dismissBtn);
        horizontalSponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
        pageIndicator = findViewById(R.id.pageIndicator);
        horizontalRecycler = findViewById(R.id.horizontalRV);
        lastLogDateTxt = findViewById(R.id.lastLogDateTxt);
        mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
        lastLogCard = (CardView) findViewById(R.id.lastLogCard);
        lastLogRecycler = (RecyclerView) findViewById(R.id.lastLogRV);
        lastLogTitleTxt = (TextView) findViewById(R.id.lastLogTitleTxt);
        addNewSetBtn = (TextView) findViewById(R.id.addNewSetBtn);
        addSetCard = (CardView) findViewById(R.id.addSetCard);
        btnSubmitSet = (TextView) findViewById(R.id.btnSubmitSet);

        spinnerTime = (Spinner) findViewById(R.id.spinnerTime);
        etTime = (EditText) findViewById(R.id.etTime);
        spinnerWeight = (Spinner) findViewById(R.id.spinnerWeight);
        etWeight = (EditText) findViewById(R.id.etWeight);
        etReps = (EditText) findViewById(R.id.etReps);

        addSetTitle = (TextView) findViewById(R.id.addSetTitle);
        currentLogRecycler = (RecyclerView) findViewById(R.id.currentLogRV);
        currentLogTitleTxt = (TextView) findViewById(R.id.currentLogTitleTxt);
        recommendedSetsLabel = (TextView) findViewById(R.id.recommendedSetsL);
        recommendedSetsCard = (CardView) findViewById(R.id.recommendedSetsLayout);

        etDistance = (EditText) findViewById(R.id.etDistance);
        spinnerDistance = (Spinner) findViewById(R.id.spinnerDistance);
        etCalories = (EditText) findViewById(R.id.etCalories);
        spinnerCalories = (Spinner) findViewById(R.id.spinnerCalories);

        //Setting up Click Listeners :

        findViewById(R.id.backBtn).setOnClickListener(new LogWOClickListener(this, 0));

        //Setting up recycler view manager
        currentLogRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lastLogRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both log lists are laid out vertically and have nested scrolling turned off.
        lastLogRecycler.setNestedScrollingEnabled(false);
        currentLogRecycler.setNestedScrollingEnabled(false);

        // canViewDetails defaults to false, so the details row stays hidden unless the caller sets
        // it.
        if(getIntent().getBooleanExtra("canViewDetails",false)){
            AppUtils.showViews(viewDetailsLayout);
        }else{
            AppUtils.hideViews(viewDetailsLayout);
        }

        exerciseId = getIntent().getStringExtra("excerciseId");
        title = getIntent().getStringExtra("title");
        currentLogTitleTxt.setText(title + " Log");
        // A missing workout id becomes "" so the fetch always gets a non-null value.
        customerWorkoutId = getIntent().getStringExtra("customerWorkoutId");
        if(customerWorkoutId == null){
            customerWorkoutId = "";
        }
        // getStringExtra returns null for a missing key; the catch falls back to the
        // application-wide id.
        try{
            checkInId = getIntent().getStringExtra("checkInID");
        }
        catch (Exception e){
            checkInId = AppApplication.checkInId;
        }

        personalized = getIntent().getBooleanExtra("isPersonalized", false);
        performanceFlow = getIntent().getBooleanExtra("performanceFlow", false);
        // Only an explicit empty string is caught here. A missing extra gives null, and
        // "".equals(null) is false, so null is left for the later check.
        if("".equals(checkInId) && !performanceFlow){
            checkInId = AppApplication.checkInId;
        }

        // The recommended card shows the four values exactly as passed in the intent.
        if(personalized) {
            AppUtils.showViews(recommendedSetsCard);
            setsValue = getIntent().getStringExtra("sets");
            reps = getIntent().getStringExtra("reps");
            timeValue = getIntent().getStringExtra("time");
            weightValue = getIntent().getStringExtra("weight");
            workoutSets.setText(setsValue);
            workoutReps.setText(reps);
            workoutTime.setText(timeValue);
            workoutWeight.setText(weightValue);
        }
        else{
            AppUtils.hideViews(recommendedSetsCard);
        }

        // Any null or empty check-in id is replaced by AppApplication.checkInId here in every
        // flow, including performanceFlow, so this is the value the log fetch below always uses.
        if(checkInId == null || checkInId.equals("")){
            checkInId = AppApplication.checkInId;
        }

        // clearInputs hides the add set card before the fetch. The card is shown again further
        // down, and updateVisibility may hide it once more when neither performanceFlow nor
        // isDefaultFlag is set.
        clearInputs();
        AppUtils.hideViews(lastLogCard,horizontalSponsoredFeedLayout);
        // The callback is set to this activity; the progress shown after the request starts is
        // dismissed by whichever success or error event arrives.
        WorkoutBo workoutBo = new WorkoutBo(this,this.getClass().getName());
        workoutBo.callback = this;
        workoutBo.fetchExerciseLogs(checkInId, exerciseId,customerWorkoutId);
        AppUtils.showProgress(this);
        applyViewStyles();

        //Button Click Listeners
        addNewSetBtn.setOnClickListener(new LogWOClickListener(this, 1));
        dismissBtn.setOnClickListener(new LogWOClickListener(this, 2));
        btnSubmitSet.setOnClickListener(new LogWOClickListener(this, 3));
        viewDetailsLayout.setOnClickListener(new LogWOClickListener(this, 4));
        checkInLayout.setOnClickListener(new LogWOClickListener(this, 5));
        performanceLayout.setOnClickListener(new LogWOClickListener(this, 6));

        note = "";
        etWeight.setText("");
        etReps.setText("");
        etTime.setText("");
        AppUtils.showViews(addSetCard);

        new ScreenTracker(getClass().getName()).loadSponsoredFeed("LogExercise");
        updateVisibility();
    }

    /**
     * Relies on exerciseLog and the spinner adapters having been set by successResponse, and reads
     * all four spinners even when some are hidden.
     */
    public final void submitSet(){

            // Validation runs only in time-only mode; in the normal mode fields are sent as they
            // are.
            if(logOnlyTime) {
                // Time needs a value and a unit, while distance and calories are optional but need
                // a unit once filled. For example, distance "5" with the spinner on "Select" shows
                // "Select Distance Unit" and sends nothing.
                if (etTime.getText().toString().equals("") || spinnerTime.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    AppUtils.showSnackbar(mainContainer, "Select Time Unit", -1);
                    return;
                } else if (!etDistance.getText().toString().equals("") && (spinnerDistance.getSelectedItem().toString().equalsIgnoreCase("Select"))) {
                    AppUtils.showSnackbar(mainContainer, "Select Distance Unit", -1);
                    return;
                } else if (!etCalories.getText().toString().equals("") && (spinnerCalories.getSelectedItem().toString().equalsIgnoreCase("Select"))) {
                    AppUtils.showSnackbar(mainContainer, "Select Calories Unit", -1);
                    return;
                }
            }

        // Each lookup compares the spinner text with every unit name, and a later match overwrites
        // an earlier one. "Select" matches none, so the field keeps its old value.
        for (int i = 0; i < exerciseLog.getTimeUnits().size(); i++) {
            if (exerciseLog.getTimeUnits().get(i).getUnitName().equals(spinnerTime.getSelectedItem().toString())) {
                timeUnitValue = exerciseLog.getTimeUnits().get(i).getUnitValue();
            }
        }
        for (int i = 0; i < exerciseLog.getDistanceUnits().size(); i++) {
            if (exerciseLog.getDistanceUnits().get(i).getUnitName().equals(spinnerDistance.getSelectedItem().toString())) {
                distanceUnitValue = exerciseLog.getDistanceUnits().get(i).getUnitValue();
            }
        }
        for (int i = 0; i < exerciseLog.getCaloriesUnits().size(); i++) {
            if (exerciseLog.getCaloriesUnits().get(i).getUnitName().equals(spinnerCalories.getSelectedItem().toString())) {
                caloriesUnitValue = exerciseLog.getCaloriesUnits().get(i).getUnitValue();
            }
        }
        // Local and reset on every call, so an unmatched weight unit is sent as "".
        String poundageUnitValue = "";
        for (int i = 0; i < exerciseLog.getPoundageUnits().size(); i++) {
            if (exerciseLog.getPoundageUnits().get(i).getUnitName().equals(spinnerWeight.getSelectedItem().toString())) {
                poundageUnitValue = exerciseLog.getPoundageUnits().get(i).getUnitValue();
            }
        }

            // This WorkoutBo gets no callback. Its result shows up as the BaseResponseDO event,
            // which refetches the log; progress is shown until then.
            WorkoutBo workoutLogBo = new WorkoutBo(this, this.getClass().getName());
            workoutLogBo.logExercise(exerciseId, note
                    , androidx.activity.b.i(etReps), androidx.activity.b.i(etWeight), androidx.activity.b.i(etTime)
                    , checkInId, extraValue,
                    sets,
                    timeUnitValue,
                    androidx.activity.b.i(etDistance), androidx.activity.b.i(etCalories), distanceUnitValue, caloriesUnitValue, poundageUnitValue, "", "", "","","","","","");
            AppUtils.showProgress(this);
    }

    /**
     * Runs at setup, on every resume and after every log load, so a change to
     * AppApplication.isDefaultFlag made elsewhere is picked up at those points.
     */
    public final void updateVisibility(){
        if(performanceFlow || AppApplication.isDefaultFlag){
            AppUtils.hideViews(notCheckedInLayout);
            AppUtils.showViews(addNewSetBtn);
        }
        else{
            // Without performanceFlow or the default flag, the add set card is hidden and its
            // fields emptied, and only the not-checked-in notice remains.
            clearInputs();
            AppUtils.showViews(notCheckedInLayout);
            AppUtils.hideViews(addNewSetBtn);
        }

        if(personalized){
            AppUtils.showViews(recommendedSetsCard);
        }
        else{
            AppUtils.hideViews(recommendedSetsCard);
        }
    }

    /**
     * Only the weight, reps and time fields and the note are reset; distance, calories and all
     * spinners keep their current values.
     */
    public final void clearInputs(){
        AppUtils.hideViews(addSetCard);
        note = "";
        etWeight.setText("");
        etReps.setText("");
        etTime.setText("");
    }

    public final void applyViewStyles(){
        AppUtils.applyBoldFont(this, currentLogTitleTxt, addSetTitle, addNewSetBtn, btnSubmitSet, lastLogTitleTxt, workoutReps,
                workoutSets, workoutTime, workoutWeight);
        AppUtils.applyRegularFont(this, lastLogDateTxt, etReps, etTime, etWeight,txtViewDetails, recommendedSetsLabel, setsLabel
                , repsLabel, timeLabel, weightLabel);
    }

    /**
     * Rebuilds both lists and all four spinners from exerciseLog each time a log event arrives.
     */
    public final void setupAdapters(){

        try{

            // The current log adapter's boolean is true when the default flag or performanceFlow
            // is set, the same condition that shows the add button.
            currentLogRecycler.setAdapter(new ExerciseLogAdapter(this, this,
                    exerciseLog.getCurrentRecordLogs(), AppApplication.isDefaultFlag || performanceFlow, logOnlyTime));

            // Previous logs appear only when there is at least one and the default flag is set,
            // and their adapter always gets false.
            if(exerciseLog.getPreviousRecordLogs().size() > 0 && AppApplication.isDefaultFlag) {
                lastLogRecycler.setAdapter(new ExerciseLogAdapter(this, this,
                        exerciseLog.getPreviousRecordLogs(), false, logOnlyTime));
                AppUtils.showViews(lastLogCard);
                lastLogDateTxt.setText(exerciseLog.getLastDate());
            } else {
                AppUtils.hideViews(lastLogCard);
            }


            final ArrayList<String> dataWeight = new ArrayList<>();
            final ArrayList<String> dataTime = new ArrayList<>();
            final ArrayList<String> dataDistance = new ArrayList<>();
            final ArrayList<String> dataCalories = new ArrayList<>();


            // Each spinner starts with the "Select" entry at index 0, followed by unit names in
            // list order; two poundage units give three entries. submitSet's validation tests for
            // this "Select" text.
            dataWeight.add("Select");
            for (int i = 0; i < exerciseLog.getPoundageUnits().size(); i++) {
                if(exerciseLog.getPoundageUnits().size() != 0) {
                    dataWeight.add(String.valueOf(exerciseLog.getPoundageUnits().get(i).getUnitName()));
                }
            }
            ArrayAdapter dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, dataWeight);
            spinnerWeight.setAdapter(dataAdapter);

            dataTime.add("Select");
            for (int i = 0; i < exerciseLog.getTimeUnits().size(); i++) {
                if(exerciseLog.getTimeUnits().size() != 0) {
                    dataTime.add(String.valueOf(exerciseLog.getTimeUnits().get(i).getUnitName()));
                }
            }
            ArrayAdapter dataAdapterTime = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, dataTime);
            spinnerTime.setAdapter(dataAdapterTime);

            dataDistance.add("Select");
            for (int i = 0; i < exerciseLog.getDistanceUnits().size(); i++) {
                if(exerciseLog.getDistanceUnits().size() != 0) {
                    dataDistance.add(String.valueOf(exerciseLog.getDistanceUnits().get(i).getUnitName()));
                }
            }
            ArrayAdapter dataAdapterDistance = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, dataDistance);
            spinnerDistance.setAdapter(dataAdapterDistance);
            dataCalories.add("Select");
            for (int i = 0; i < exerciseLog.getCaloriesUnits().size(); i++) {
                if (exerciseLog.getCaloriesUnits().size() != 0) {
                    dataCalories.add(String.valueOf(exerciseLog.getCaloriesUnits().get(i).getUnitName()));
                }
            }
            ArrayAdapter dataAdapterCalories = new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item, dataCalories);
            spinnerCalories.setAdapter(dataAdapterCalories);

        }catch (Exception e){
            b.f(e.getLocalizedMessage());
        }

    }

    /**
     * Switches the add set form between the time, distance and calories fields and the reps and
     * weight fields.
     */
    public final void updateInputVisibility(){
        if(logOnlyTime)
        {
            AppUtils.hideViews(etReps, etWeight, spinnerWeight,etRepsLayout);
            AppUtils.showViews(etDistance, spinnerDistance, etCalories, spinnerCalories);
            // The hidden reps field still holds 1 when submitSet reads it in time-only mode.
            etReps.setText("1");
        }
        else
        {
            // Leaving time-only mode empties reps so the 1 is not sent as a real value.
            etReps.setText("");
            AppUtils.showViews(etReps, etWeight, spinnerWeight,etRepsLayout);
            AppUtils.hideViews(etDistance, spinnerDistance, etCalories, spinnerCalories);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request 9001 turns showAdditionalInfo on and resets the check-in
        // id to AppApplication.checkInId.
        if (requestCode == 9001) {
            if (resultCode == RESULT_CANCELED) {
                AppApplication.showAdditionalInfo = true;
                checkInId = AppApplication.checkInId;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the content view, which blocks screenshots and hides the
        // window in the recents preview.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // If layout or setup throws, the exception is caught and the screen stays partly set up.
        try{
            setContentView(R.layout.activity_log_wo);
            setUpInitialComponents();
        }catch (Exception e){
            b.f(e.getLocalizedMessage());

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Progress may still be showing if the screen closes before a response arrives.
        AppUtils.dismissProgressDialog(this);

        // Removing the pending post keeps the carousel runnable from running after the screen is
        // gone.
        if(sponsoredFeedRunnable != null)
            handler.removeCallbacks(sponsoredFeedRunnable);

    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Looks up the player view in the carousel item at currentVideoPosition. When no feed
            // adapter was set or that item is not laid out, the exception is caught and nothing
            // else happens.
            if (horizontalRecycler.getAdapter().getItemCount() > 0) {
                PlayerView playerView = horizontalRecycler.getLayoutManager().findViewByPosition(currentVideoPosition).findViewById(R.id.videoView);
                if (playerView.getPlayer() != null) {
                    ((c2) playerView.getPlayer()).o(false);
                }
            }
        } catch(Exception e) {
            b.r(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume(){
        super.onResume();
        // Refreshes the check-in dependent views each time the screen comes back.
        updateVisibility();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Events are delivered only between onStart and onStop. A non-sticky log or submit
        // response posted while the screen is stopped does not reach these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(final SponsoredFeedDO sponsoredFeedDO) {
        try {
            // Only feeds for this screen's name are shown. The name must match the one passed to
            // loadSponsoredFeed in setup.
            if(sponsoredFeedDO.getScreenName().equals("LogExercise")){
                // A null or empty feed hides the carousel layout.
                if (sponsoredFeedDO.getSponsoredFeed() != null && sponsoredFeedDO.getSponsoredFeed().size() > 0) {
                    AppUtils.showViews(horizontalSponsoredFeedLayout);

                    horizontalRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                    HomeContentAdapter sponsoredFeedAdapter = new HomeContentAdapter(this, sponsoredFeedDO.getSponsoredFeed(), true, 0, new MultiCallbackHandler(this, 11), 0);
                    horizontalRecycler.setAdapter(sponsoredFeedAdapter);
                    // A single item gets its adapter but no snap helper, page indicator or
                    // auto-advance.
                    if (sponsoredFeedDO.getSponsoredFeed().size() <= 1) {
                        return;
                    }

                    horizontalRecycler.setItemAnimator(new DefaultItemAnimator());
                    a1 snapHelper2 = new a1();

                    snapHelper2.a(horizontalRecycler);
                    pageIndicator.setCount(sponsoredFeedAdapter.getItemCount());
                    horizontalRecycler.addOnScrollListener(new w(this, 20));

                    // The pending post is removed before posting again so repeated feed events
                    // leave only one post, 3000 ms out.
                    if (sponsoredFeedRunnable != null)
                        handler.removeCallbacks(sponsoredFeedRunnable);
                    if (sponsoredFeedRunnable == null)
                        sponsoredFeedRunnable = new DispatchRunnable(this, 18);
                    handler.postDelayed(sponsoredFeedRunnable, 3000);

                }
                else {
                    AppUtils.hideViews(horizontalSponsoredFeedLayout);
                }
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * logOnlyTime is true only when the flag string is exactly "1"; null or any other value means
     * false. It is set before setupAdapters because both adapters receive it.
     */
    @Subscribe
    public void successResponse(final ExercisesLogDO exerciseLogDO) {
        try {
            AppUtils.dismissProgressDialog(this);
            this.exerciseLog = exerciseLogDO;
            if(exerciseLog.getLogOnlyTime() != null && exerciseLog.getLogOnlyTime().equals("1"))
            {
                logOnlyTime = true;
                updateInputVisibility();
            }
            else
            {
                logOnlyTime = false;
                updateInputVisibility();
            }
            setupAdapters();
            updateVisibility();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * After a successful submit, clears the form and fetches the log again with the same check-in,
     * exercise and workout ids, so the new set appears in the current log.
     */
    @Subscribe
    public void successResponse(final BaseResponseDO baseResponseDO) {
        try {
                AppUtils.dismissProgressDialog(this);
                clearInputs();
                WorkoutBo workoutBo = new WorkoutBo(this,this.getClass().getName());
                workoutBo.callback = this;
                workoutBo.fetchExerciseLogs(checkInId, exerciseId, customerWorkoutId);
                AppUtils.showProgress(this);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * A failed request only dismisses progress; inputs and lists stay as they were.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUtils.dismissProgressDialog(this);

    }

    /**
     * These callback methods have empty bodies; in the code here, data reaches the screen through
     * the EventBus handlers above.
     */
    @Override
    public final void onEmptyResponse() {

    }

    @Override
    public final void onRecordLoaded(RecordDO recordDO) {

    }

    @Override
    public final void onExerciseLogLoaded(ExercisesLogDO exerciseLogDO) {

    }

    @Override
    public final void onErrorMessage(String message) {

    }

}
