/*
 * Tests the workout features a signed-in member reaches from the home tab and its tiles. They
 * cover the exercise library's categories, the reminder notification and a push link, the check-in
 * timer, My Activities, logging and deleting sets, a workout plan and its PDF, filtering by body
 * part, removing an exercise, auto-play and checkout. The helpers chain together: `homeTab`
 * launches the dashboard and waits for its home page, and `exerciseLog` and `todaysExercises` go
 * on from it to My Activities. `workoutCategories` launches a WorkoutActivity and waits for its
 * categories. The server store keeps changes between tests, so rows are found by name and counts
 * are taken before acting, and the checkout test puts back what it changed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.workout.ExercisesDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FilterBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.MyActivitiesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileFormsTest;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutListHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.LogWOActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters.WeightRepsViewHolder;
import com.ydl.gsfitness.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The workout jobs, each from its tap after sign-in, served by the backend replacement. */
@RunWith(AppTestRunner.class)
public class WorkoutJobsTest {

    /**
     * This holds the dashboard launched last, by `homeTab` or by a test, so that the intents its
     * clicks started can be read from its shadow.
     */
    private AppHomePageActitvity dashboard;

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    /** The home tab, once its home page (and with it the member's check-in) has come. */
    private HomeFragment homeTab() throws Exception {
        dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // The tab is ready only once the fragment exists and its home-page data has arrived, and
        // idling then runs whatever work that data posted to the main looper.
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment) dashboard.homeFragment;
    }

    /**
     * This is the same measure and layout as MembershipsTest.row, needed before
     * findViewHolderForAdapterPosition can return a holder.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** A slow drag up the list and a release, as a finger makes it. */
    private static void drag(RecyclerView list) {
        // All three events share the down time t. The move goes 100 px up at t + 500 ms and the
        // release comes at the same point at t + 5000 ms, so the list scrolls by the drag without
        // a fast release.
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    /** The row of the named exercise (the server keeps what other tests changed). */
    private static View row(RecyclerView list, String exercise) {
        layOut(list);
        // Every position is laid out and named, and the first row whose name matches is returned.
        // If none matches, an AssertionError names the missing exercise.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (rowName(list, i).equals(exercise))
                return list.findViewHolderForAdapterPosition(i).itemView;
        throw new AssertionError(exercise + " not listed");
    }

    private static String rowName(RecyclerView list, int position) {
        layOut(list);
        // This casts to WorkoutListHolder, so the lists it is used on must bind that holder.
        return ((WorkoutListHolder) list.findViewHolderForAdapterPosition(position)).nameText.getText().toString();
    }

    /** The workout categories of the WorkoutActivity that this intent opens. */
    private static WorkoutActivity workoutCategories(Intent opened) throws Exception {
        // The target is checked before launching, so a wrong screen fails here with a clear
        // message.
        assertEquals(WorkoutActivity.class.getName(), opened.getComponent().getClassName());
        WorkoutActivity screen = AppTestSupport.launch(WorkoutActivity.class, opened);
        // The categories load asynchronously, and the list is laid out only after they arrive, so
        // their holders exist for `tapCategory`.
        AppTestSupport.waitFor(() -> !screen.categories.isEmpty());
        layOut(screen.categoryRecycler);
        return screen;
    }

    /** Taps the category at position: the screen that it starts. */
    private static Intent tapCategory(WorkoutActivity screen, int position) {
        // The click only records the start, and the recorded intent is returned for the caller to
        // check or launch.
        screen.categoryRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theExerciseLibraryTileListsTheCategoriesAndEachKindOpensItsScreen() throws Exception {
        WorkoutActivity library = workoutCategories(ProfileFormsTest.tapHomeTile("Exercise Library"));
        // The three categories lead to three kinds of screen: exercises, other fitness, and a
        // deeper category list.
        assertEquals(3, library.categoryRecycler.getAdapter().getItemCount());

        // A body-part category opens its exercises with the body-part id and the member's check-in
        // id.
        Intent back = tapCategory(library, 0);
        assertEquals(ExercisesActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("BP2", back.getStringExtra("ids"));
        assertEquals("CI-101-1", back.getStringExtra("checkInID"));
        // An other-fitness category opens its own screen, named by the category.
        Intent swimming = tapCategory(library, 1);
        assertEquals(OtherFitnessDetailsActivity.class.getName(), swimming.getComponent().getClassName());
        assertEquals("Swimming", swimming.getStringExtra("name"));
        // This category has children, so it opens another WorkoutActivity for category 33, whose
        // children are Chest and Legs.
        WorkoutActivity strength = workoutCategories(tapCategory(library, 2));
        assertEquals("33", strength.categoryId);
        assertEquals("Chest", strength.categories.get(0).getTitle());
        assertEquals("Legs", strength.categories.get(1).getTitle());

        strength.findViewById(R.id.closeBtn).performClick();
        // The close button finishes the screen.
        assertTrue(strength.isFinishing());
    }

    @Test
    public void theWorkoutReminderAndATrackWorkoutLinkOpenTheWorkoutCategories() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // the reminder's alarm posts its notification, and the member taps it
        new WorkoutReminderNotificationReceiver().onReceive(app, new Intent());
        // Sending the notification's content intent records the started activity on the
        // application's shadow.
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().get(0).contentIntent.send();
        assertEquals(3, workoutCategories(shadowOf(app).getNextStartedActivity()).categories.size());

        // a push message's TRACK_WORKOUT link, as the splash hands it to the dashboard
        dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent().putExtra("Link", "TRACK_WORKOUT")
                .putExtra("LinkId", "").putExtra("LinkSubId", "").putExtra("CustomerUserType", ""));
        // The dashboard acts on the link only after its own startup, so the test waits until it
        // starts something.
        AppTestSupport.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        WorkoutActivity linked = workoutCategories(shadowOf(dashboard).getNextStartedActivity());
        // The linked screen shows the top-level categories, so its first is Back, the same as the
        // library's.
        assertEquals("Back", linked.categories.get(0).getTitle());
    }

    @Test
    public void theOtherFitnessScreenShowsTheTimeSinceTheCheckInMinuteByMinute() throws Exception {
        WorkoutActivity library = workoutCategories(ProfileFormsTest.tapHomeTile("Exercise Library"));
        OtherFitnessDetailsActivity swimming = AppTestSupport.launch(OtherFitnessDetailsActivity.class, tapCategory(library, 1));
        assertEquals("Swimming", ((android.widget.TextView) swimming.findViewById(R.id.nameTxt)).getText().toString());
        // The timer shows because the member is checked in.
        assertEquals(View.VISIBLE, swimming.timerLayout.getVisibility());
        // member 101 checked in 45 minutes ago
        assertTrue(swimming.durationText.getText().toString().matches("4[56] mins"));
        // The start time is lastSyncDate formatted as "hh:mm a", so the test formats the same
        // value to compare.
        assertEquals(new java.text.SimpleDateFormat("hh:mm a").format(com.zaldeto.arccustomerapp.application.AppApplication.lastSyncDate),
                swimming.startTimeText.getText().toString());

        // a minute on, the time is counted again
        com.zaldeto.arccustomerapp.application.AppApplication.lastSyncDate = new java.util.Date(System.currentTimeMillis() - 60 * 60_000L);
        // Advancing the main looper by one minute runs the screen's per-minute update, and with
        // lastSyncDate moved to 60 × 60,000 ms = 60 minutes ago it shows "60 mins".
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        assertEquals("60 mins", swimming.durationText.getText().toString());
    }

    @Test
    public void startWorkoutOpensMyActivitiesWithTheWorkoutOfTheDay() throws Exception {
        // The Start Workout button on the home tab opens My Activities.
        homeTab().getView().findViewById(R.id.startWorkoutBtn).performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MyActivitiesActivity.class.getName(), opened.getComponent().getClassName());

        MyActivitiesActivity screen = AppTestSupport.launch(MyActivitiesActivity.class, opened);
        // The workout list fragment is found by the tag the activity adds it under.
        WorkoutListFragment list = (WorkoutListFragment) screen.getSupportFragmentManager().findFragmentByTag("111");
        AppTestSupport.waitFor(() -> list.adapter != null);
        // The row count must equal the size of the `workouts` array the store holds for member 101
        // when the last two arguments are empty.
        assertEquals(AppTestSupport.SERVER.store().workout("club-andheri", "101", "", "").getAsJsonArray("workouts").size(),
                list.adapter.getItemCount());
        assertEquals("Flat bench press", rowName(list.workoutRecycler, 0));
    }

    /** The log of an exercise of the day, opened from its row in My Activities. */
    private LogWOActivity exerciseLog(String exercise) throws Exception {
        homeTab().getView().findViewById(R.id.startWorkoutBtn).performClick();
        MyActivitiesActivity screen = AppTestSupport.launch(MyActivitiesActivity.class, shadowOf(dashboard).getNextStartedActivity());
        WorkoutListFragment list = (WorkoutListFragment) screen.getSupportFragmentManager().findFragmentByTag("111");
        AppTestSupport.waitFor(() -> list.adapter != null);
        // The row is found by name, because earlier tests may have changed the order.
        row(list.workoutRecycler, exercise).performClick();
        LogWOActivity log = AppTestSupport.launch(LogWOActivity.class, shadowOf(screen).getNextStartedActivity());
        // `exerciseLog` is set once the log has loaded from the server.
        AppTestSupport.waitFor(() -> log.exerciseLog != null);
        return log;
    }

    @Test
    public void aSetLoggedForAnExerciseShowsUnderTodaysLogBesideTheLastOnes() throws Exception {
        LogWOActivity log = exerciseLog("Flat bench press");
        // the sets of the member's last chest day show as the last log
        assertEquals(View.VISIBLE, log.lastLogCard.getVisibility());
        // The member's last chest day holds two sets, which show under the last log.
        assertEquals(2, log.lastLogRecycler.getAdapter().getItemCount());
        // Sets already in today's log are counted first, so the new set's index is known even when
        // other tests have logged sets.
        int logged = log.currentLogRecycler.getAdapter().getItemCount();

        log.addNewSetBtn.performClick();
        log.etReps.setText("10");
        log.etWeight.setText("42.5");
        // The current log object is kept, so the wait can tell when a reload has replaced it.
        ExercisesLogDO shown = log.exerciseLog;
        log.btnSubmitSet.performClick();
        AppTestSupport.waitFor(() -> log.exerciseLog != shown);

        JsonArray stored = AppTestSupport.SERVER.store().setLogs("club-andheri", "101", "EX1", "CI-101-1");
        // The set is appended, so it is stored at index `logged`.
        assertEquals(logged + 1, stored.size());
        assertEquals("42.5", stored.get(logged).getAsJsonObject().get("poundage").getAsString());
        layOut(log.currentLogRecycler);
        // The list must be laid out again before the new row's holder exists.
        WeightRepsViewHolder row = (WeightRepsViewHolder) log.currentLogRecycler.findViewHolderForAdapterPosition(logged);
        assertEquals("42.5 kg", row.weightValue.getText().toString());
        assertEquals("10", row.repsValue.getText().toString());

        // a set weighed in pounds is sent with its unit
        log.addNewSetBtn.performClick();
        log.etReps.setText("8");
        log.etWeight.setText("20");
        // The unit spinner's position 2 is the unit that the server stores as "lbs".
        log.spinnerWeight.setSelection(2);
        ExercisesLogDO first = log.exerciseLog;
        log.btnSubmitSet.performClick();
        AppTestSupport.waitFor(() -> log.exerciseLog != first);
        // Index logged + 1 is the second set this test added.
        assertEquals("lbs", AppTestSupport.SERVER.store().setLogs("club-andheri", "101", "EX1", "CI-101-1")
                .get(logged + 1).getAsJsonObject().get("poundageUnit").getAsString());
    }

    @Test
    public void theWorkoutPlanTileOpensThePlansDaysAndADayItsExercisesAndThePlanItsPdf() throws Exception {
        HomeFragment home = homeTab();
        // Position 0 of the fitness actions list is the workout plan tile.
        layOut(home.fitnessActionsList);
        home.fitnessActionsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        WorkoutDaysActivity days = AppTestSupport.launch(WorkoutDaysActivity.class, shadowOf(dashboard).getNextStartedActivity());
        // The plan loads asynchronously, and its header and days are read only after it arrives.
        AppTestSupport.waitFor(() -> days.plan != null);
        assertEquals("Strength builder", days.headerView.getText().toString());
        assertEquals(3, days.daysList.getAdapter().getItemCount());

        layOut(days.daysList);
        days.daysList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first day is the chest day, whose body-part id is BP1.
        ExercisesActivity chestDay = AppTestSupport.launch(ExercisesActivity.class, shadowOf(days).getNextStartedActivity());
        AppTestSupport.waitFor(() -> chestDay.adapter != null);
        assertEquals("BP1", chestDay.bodyPartIds);
        assertEquals("Flat bench press", rowName(chestDay.exercisesRecycler, 0));

        // The action button opens the plan's PDF.
        days.actionButton.performClick();
        WorkoutPdfActivity pdf = AppTestSupport.launch(WorkoutPdfActivity.class, shadowOf(days).getNextStartedActivity());
        // The WebView loads asynchronously, so the test waits for a loaded URL before comparing
        // it.
        AppTestSupport.waitFor(() -> shadowOf(pdf.webView).getLastLoadedUrl() != null);
        assertEquals("https://media.gsfitness.example/plans/strength-builder.pdf", shadowOf(pdf.webView).getLastLoadedUrl());
    }

    /** The exercises of today's workout, from the edit button of My Activities. */
    private ExercisesActivity todaysExercises() throws Exception {
        homeTab().getView().findViewById(R.id.startWorkoutBtn).performClick();
        MyActivitiesActivity screen = AppTestSupport.launch(MyActivitiesActivity.class, shadowOf(dashboard).getNextStartedActivity());
        // The edit button of My Activities opens the exercises of today's workout.
        screen.findViewById(R.id.editWorkoutBtn).performClick();
        ExercisesActivity exercises = AppTestSupport.launch(ExercisesActivity.class, shadowOf(screen).getNextStartedActivity());
        AppTestSupport.waitFor(() -> exercises.adapter != null);
        return exercises;
    }

    @Test
    public void theFilterSheetPagesTheBodyPartsAndShowsThePickedOnesExercises() throws Exception {
        ExercisesActivity exercises = todaysExercises();
        // `filters` is static and keeps what earlier opens of the sheet added, so it is cleared
        // here and the counts start from the first page.
        FilterBottomSheet.filters.clear();
        exercises.findViewById(R.id.filterBtn).performClick();
        // Idling commits the sheet's fragment transaction, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        FilterBottomSheet sheet = (FilterBottomSheet) exercises.getSupportFragmentManager().findFragmentByTag("FILTER");
        // The first page holds five body parts.
        AppTestSupport.waitFor(() -> FilterBottomSheet.filters.size() == 5);
        assertEquals(5, sheet.recyclerView.getAdapter().getItemCount());
        // the list's end in view asks for the next page of body parts
        layOut(sheet.recyclerView);
        // Dragging brings the list's end into view and asks for the next page, which adds one body
        // part for a total of six.
        drag(sheet.recyclerView);
        AppTestSupport.waitFor(() -> FilterBottomSheet.filters.size() == 6);
        assertEquals(6, sheet.recyclerView.getAdapter().getItemCount());

        // Cardio, on the second page
        sheet.recyclerView.scrollToPosition(5);
        // After the scroll, the list is laid out again so a holder exists at position 5.
        layOut(sheet.recyclerView);
        sheet.recyclerView.findViewHolderForAdapterPosition(5).itemView.performClick();
        sheet.getView().findViewById(R.id.btnSubmit).performClick();
        // The reference is taken after Submit, but the reload answers later, so it still points to
        // the old response.
        ExercisesDO before = exercises.workoutResponse;
        AppTestSupport.waitFor(() -> exercises.workoutResponse != before);
        // The filter now selects only the picked body part, whose id is BP6.
        assertEquals("BP6", exercises.bodyPartIds);
        assertEquals(1, exercises.adapter.getItemCount());
        assertEquals("Treadmill run", rowName(exercises.exercisesRecycler, 0));
    }

    @Test
    public void anExerciseRemovedFromItsMenuLeavesTodaysWorkout() throws Exception {
        ExercisesActivity exercises = todaysExercises();
        // The count is taken first, because the exercise list depends on what earlier tests left
        // in the store.
        int listed = exercises.adapter.getItemCount();
        ((WorkoutListHolder) exercises.exercisesRecycler.getChildViewHolder(row(exercises.exercisesRecycler, "Barbell squat")))
                .menuAnchor.performClick();
        // Robolectric does not show the popup, so the latest PopupMenu is taken from its shadow.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's click listener is called directly with the delete item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete));
        // The positive button confirms the removal.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // a reload that the first load left pending may come first: wait for the list without the exercise
        AppTestSupport.waitFor(() -> exercises.adapter.getItemCount() == listed - 1);

        assertEquals(listed - 1, exercises.adapter.getItemCount());
        // After the removal, the store's first BP3 workout has an empty customerWorkoutId.
        assertEquals("", AppTestSupport.SERVER.store().workout("club-andheri", "101", "BP3", "").getAsJsonArray("workouts")
                .get(0).getAsJsonObject().get("customerWorkoutId").getAsString());
    }

    @Test
    public void aLoggedSetDeletedFromTodaysLogLeavesIt() throws Exception {
        LogWOActivity log = exerciseLog("Incline dumbbell press");
        // Only the reps are entered for this set.
        log.addNewSetBtn.performClick();
        log.etReps.setText("8");
        ExercisesLogDO before = log.exerciseLog;
        log.btnSubmitSet.performClick();
        AppTestSupport.waitFor(() -> log.exerciseLog != before);
        // This exercise had no set logged today, so the new one is the only one.
        assertEquals(1, log.currentLogRecycler.getAdapter().getItemCount());

        layOut(log.currentLogRecycler);
        // The row's delete button asks for confirmation first.
        log.currentLogRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteBtn).performClick();
        // The log is captured before confirming, so the wait can tell when the reload has replaced
        // it.
        ExercisesLogDO logged = log.exerciseLog;
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> log.exerciseLog != logged);

        assertEquals(0, log.currentLogRecycler.getAdapter().getItemCount());
        // The set is gone from the store too, not only from the screen.
        assertEquals(0, AppTestSupport.SERVER.store().setLogs("club-andheri", "101", "EX2", "CI-101-1").size());
    }

    @Test
    public void aTimedSetWithoutItsTimeIsRefusedOnTheScreen() throws Exception {
        LogWOActivity log = exerciseLog("Treadmill run");
        // the treadmill logs time, distance and calories
        assertEquals(View.VISIBLE, log.etDistance.getVisibility());
        // A timed exercise hides the weight field.
        assertEquals(View.GONE, log.etWeight.getVisibility());

        log.addNewSetBtn.performClick();
        // Only the distance is entered, so the time is missing.
        log.etDistance.setText("3");
        log.btnSubmitSet.performClick();
        // A refusal changes nothing that can be waited on, so the test idles, sleeps 300 ms and
        // idles again to let any request and its callback finish before checking the store.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was stored for the treadmill.
        assertEquals(0, AppTestSupport.SERVER.store().setLogs("club-andheri", "101", "EX5", "CI-101-1").size());
    }

    @Test
    public void anExercisesDetailsOpenFromItsLog() throws Exception {
        LogWOActivity log = exerciseLog("Flat bench press");
        // The View Details area of the log opens the exercise's details.
        log.viewDetailsLayout.performClick();
        WorkoutDetailsActivity details = AppTestSupport.launch(WorkoutDetailsActivity.class, shadowOf(log).getNextStartedActivity());
        // The details load asynchronously, and `exercise` is set once they arrive.
        AppTestSupport.waitFor(() -> details.exercise != null);
        assertEquals("Flat bench press", details.nameText.getText().toString());
        assertEquals("Chest", details.bodyPartText.getText().toString());
    }

    @Test
    public void playingTheWorkoutMovesOnToTheNextExerciseWhenOnesTimeIsUp() throws Exception {
        ExercisesActivity exercises = todaysExercises();
        // The play button opens the auto-play screen.
        exercises.findViewById(R.id.playBtn).performClick();
        AutoPlayExerciseScreenActivity play = AppTestSupport.launch(AutoPlayExerciseScreenActivity.class,
                shadowOf(exercises).getNextStartedActivity());
        // The workouts load asynchronously, and `workouts` is set once they arrive.
        AppTestSupport.waitFor(() -> play.workouts != null);
        assertEquals("Flat bench press", play.exerciseText.getText().toString());
        // The target shows the exercise's sets and reps.
        assertEquals("4 sets x 12 reps", play.targetText.getText().toString());

        // a minute a set: the bench press's four sets take four minutes
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(4));
        // The next exercise is read from row 1 of the same exercises list, so the test follows the
        // screen's own order.
        assertEquals(rowName(exercises.exercisesRecycler, 1), play.exerciseText.getText().toString());
        assertEquals(View.VISIBLE, play.timerText.getVisibility());
        // Between exercises the timer shows in a digits:digits:digits form.
        assertTrue(play.timerText.getText().toString().matches("\\d+:\\d+:\\d+"));
    }

    @Test
    public void checkingOutShowsTheWorkoutsSummaryAndTrackingABodyPartOutsideTheWorkoutListsTheClubsExercises() throws Exception {
        // One map is reused for both logs. The second log changes ExerciseId, Reps and Poundage
        // and adds Time and TimeUnit, while CustomerUserId and CheckInId stay the same.
        java.util.Map<String, String> set = new java.util.HashMap<>();
        set.put("CustomerUserId", "101");
        set.put("ExerciseId", "EX1");
        set.put("CheckInId", "CI-101-1");
        set.put("Reps", "12");
        set.put("Poundage", "45");
        // This seeds a bench press set of 12 reps at 45 kg under the member's check-in.
        AppTestSupport.SERVER.store().logExercise("club-andheri", set);
        set.put("ExerciseId", "EX5");
        set.put("Reps", "1");
        set.put("Poundage", "");
        set.put("Time", "25");
        set.put("TimeUnit", "mins");
        // This seeds a treadmill set with 1 rep, no weight and 25 minutes.
        AppTestSupport.SERVER.store().logExercise("club-andheri", set);
        HomeFragment home = homeTab();
        // The finally block sets isCheckedIn back to "1" and deletes the EX5 logs, so later tests
        // find the member checked in and without these treadmill sets, even if an assertion fails.
        try {
            home.checkoutButton.performClick();
            // The positive button confirms the checkout.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The checkout screen starts only after the server has answered, so the test waits for
            // the start.
            AppTestSupport.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
            Intent opened = shadowOf(dashboard).getNextStartedActivity();
            AppTestSupport.closeAll();
            // The dashboard was closed just above, and the checkout screen is launched from the
            // intent it recorded.
            CheckoutActivity checkout = AppTestSupport.launch(CheckoutActivity.class, opened);
            AppTestSupport.waitFor(() -> checkout.checkInData != null);
            // the bench press beat the 40 kg of the last chest day
            assertEquals("1 PRs", checkout.prsText.getText().toString());
            // The list is laid out so that its children exist for getChildAt.
            layOut(checkout.exerciseRecycler);
            // The first row is the seeded bench press set of 12 reps at 45 kg.
            assertEquals("12Reps x 45kg", ((android.widget.TextView) checkout.exerciseRecycler.getChildAt(0)
                    .findViewById(R.id.exerciseDetailsTxt)).getText().toString());

            // the treadmill run, logged in time-only mode (reps fixed at 1), shows its time
            assertEquals("25 mins", ((android.widget.TextView) checkout.exerciseRecycler.getChildAt(1)
                    .findViewById(R.id.exerciseDetailsTxt)).getText().toString());

            // Back, of which the member's workout holds no exercise: the club's back exercises
            checkout.findViewById(R.id.trackWorkoutBtn).performClick();
            // The Track Workout button opens the body-part categories.
            TrackWOActivity track = AppTestSupport.launch(TrackWOActivity.class, shadowOf(checkout).getNextStartedActivity());
            AppTestSupport.waitFor(() -> !track.categories.isEmpty());
            layOut(track.categoryRecycler);
            // Position 1 is Back, and tapping it asks for confirmation first.
            track.categoryRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling runs the start that the confirmation triggers.
            shadowOf(Looper.getMainLooper()).idle();
            Intent backDay = shadowOf(track).getNextStartedActivity();
            // The exercises screen gets Back's id and the same check-in id.
            assertEquals("BP2", backDay.getStringExtra("ids"));
            assertEquals("CI-101-1", backDay.getStringExtra("checkInID"));
            ExercisesActivity exercises = AppTestSupport.launch(ExercisesActivity.class, backDay);
            AppTestSupport.waitFor(() -> exercises.adapter != null);
            // Back has two club exercises, which are listed in this order.
            assertEquals(2, exercises.adapter.getItemCount());
            assertEquals("Lat pulldown", rowName(exercises.exercisesRecycler, 0));
            assertEquals("Seated cable row", rowName(exercises.exercisesRecycler, 1));
        } finally {
            // This puts the check-in flag back to "1".
            AppTestSupport.SERVER.store().setHomePageValue("club-andheri", "101", "isCheckedIn", "1");
            // Every treadmill log under the check-in is deleted by its recordId. The seeded EX1
            // set stays.
            for (com.google.gson.JsonElement log : AppTestSupport.SERVER.store().setLogs("club-andheri", "101", "EX5", "CI-101-1"))
                AppTestSupport.SERVER.store().deleteExerciseLog("club-andheri", "101", log.getAsJsonObject().get("recordId").getAsString());
        }
    }
}
