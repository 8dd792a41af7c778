/*
 * Exercises the health tools and trackers as a member reaches them, each screen except the step
 * counter opened through its tile on the home tab. tapHomeTile lays out the home lists and clicks
 * the matching tile, and the returned intent is then launched as a real activity. Reminders are
 * checked in two ways: WorkManager work is looked up in an in-memory WorkManager run on the test
 * thread, then run through runWork to catch the notification it posts, while the workout reminder
 * is checked through Robolectric's alarm manager. shown and setReminder fill the shared reminder
 * time sheet, and layout forces RecyclerViews to bind their rows so their view holders can be
 * found.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureViewHolder;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.CalculatorsListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters.CalculatorViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.adapter.ToolViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.TitleDescriptionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.InfoDialogFragment;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderTimeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightReminderDaySheet;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutReminderNotificationReceiver;
import com.zaldeto.arccustomerapp.view.dashboard.general.WorkoutReportBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.ReminderSettingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.SleepTrackerActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** The health tools and trackers, each from its tile on the home tab after sign-in. */
@RunWith(AppTestRunner.class)
public class HealthToolsTest {
    /**
     * Both executors run tasks at once on the calling thread, so enqueued work and its database
     * writes finish before the next line of the test.
     */
    private final Configuration workConfig = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();

    @Before
    public void setUp() {
        // Every test needs a signed-in member, whose data fills the home tab and the trackers.
        AppTestSupport.signedInMember();
        // WorkManager on this thread, with its database in memory, as its own test helper sets it up
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), workConfig,
                new WorkManagerTaskExecutor(Runnable::run), true));
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    /** The screen that the home tab's tile of this title opens. */
    static Intent tapHomeTile(String title) throws Exception {
        // Launches a fresh dashboard on each call, so every tile tap starts from a new home tab.
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // The tile lists exist only after the home page data has loaded into the fragment.
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        // Drains pending main thread work so that the adapters hold their tiles before layout.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) dashboard.homeFragment;
        // Tiles are searched in this order: features, fitness actions, then diet actions, and the
        // first match wins.
        for (RecyclerView tiles : new RecyclerView[]{home.featuresList, home.fitnessActionsList, home.dietActionsList}) {
            // A list with no adapter has no tiles yet and is skipped.
            if (tiles.getAdapter() == null)
                continue;
            // A 12000 pixel width lays out every tile of a horizontal list, because
            // findViewHolderForAdapterPosition returns null for rows that have not been laid out.
            layout(tiles, 12000);
            for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
                // The null check below covers positions that still fall outside the laid out area.
                FeatureViewHolder holder = (FeatureViewHolder) tiles.findViewHolderForAdapterPosition(i);
                if (holder != null && holder.titleText.getText().toString().equals(title)) {
                    holder.container.performClick();
                    return shadowOf(dashboard).getNextStartedActivity();
                }
            }
        }
        // Fails the test with the missing title when no list has a matching tile.
        throw new AssertionError("no tile " + title);
    }

    /**
     * RecyclerViews in Robolectric are not measured on their own; this gives an exact width and a
     * height of at most 4000 so that rows bind.
     */
    static void layout(RecyclerView list, int width) {
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // The laid out height is the measured one, capped at 4000 by the spec above.
        list.layout(0, 0, width, list.getMeasuredHeight());
    }

    @Test
    public void thePostureReminderIsScheduledAndItsWorkPostsTheReminder() throws Exception {
        // The intent is reused below to open the same reminder screen a second time.
        Intent opened = tapHomeTile("Posture Reminder");
        ReminderSettingActivity screen = AppTestSupport.launch(ReminderSettingActivity.class, opened);
        layout(screen.durationList, 1080);
        // Position 2 of the duration list is the "Every 30 Minutes" choice, as the check on the
        // stored preference confirms.
        screen.durationList.findViewHolderForAdapterPosition(2).itemView.performClick();
        // A start of midnight and an end of 11:59 PM cover the whole day.
        screen.startTimeInput.setText("12:00 AM");
        screen.endTimeInput.setText("11:59 PM");
        screen.submitButton.performClick();
        assertEquals("Every 30 Minutes", PrefsManager.getInstance().getString("LOG_POSTURE_REMINDER_INTERVAL", ""));
        assertTrue(screen.isFinishing());

        WorkManagerImpl work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        // Unique work named PostureReminder; exactly one entry shows the reminder was not enqueued
        // twice.
        List<WorkInfo> infos = work.getWorkInfosForUniqueWork("PostureReminder").get();
        assertEquals(1, infos.size());
        assertTrue(!infos.get(0).getState().isFinished());
        WorkSpec spec = work.getWorkDatabase().workSpecDao().getWorkSpec(infos.get(0).getId().toString());
        // 30 minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
        assertEquals(30 * 60 * 1000L, spec.intervalDuration);
        // the first reminder comes at the chosen start, midnight ahead
        Calendar firstRun = at(spec.calculateNextRunTime());
        // The first run time must lie in the future and at hour 0, so it is the next midnight
        // rather than one already past.
        assertTrue(firstRun.after(Calendar.getInstance()));
        assertEquals(0, firstRun.get(Calendar.HOUR_OF_DAY));

        // the work, run as WorkManager runs it, posts the reminder
        assertNotNull(runWork(spec));

        // choosing Never cancels it: the stored times are cleared and the work posts nothing
        ReminderSettingActivity again = AppTestSupport.launch(ReminderSettingActivity.class, opened);
        layout(again.durationList, 1080);
        // Position 0 is the Never choice.
        again.durationList.findViewHolderForAdapterPosition(0).itemView.performClick();
        again.submitButton.performClick();
        // Never clears the stored start time, which is why the same work, run again, posts no
        // notification.
        assertEquals("", PrefsManager.getInstance().getString("LOG_POSTURE_REMINDER_START_TIME", ""));
        // runWork still expects the worker to succeed; it just returns null because nothing was
        // posted.
        assertEquals(null, runWork(spec));
        for (WorkInfo info : work.getWorkInfosForUniqueWork("PostureReminder").get())
            assertEquals(WorkInfo.State.CANCELLED, info.getState());
    }

    /** Runs the work as WorkManager runs it; the notification it posted. */
    private Notification runWork(WorkSpec spec) {
        // Builds the worker the way WorkManager does, from its class name and stored input, then
        // calls doWork directly.
        Context context = RuntimeEnvironment.getApplication();
        // The parameters carry the spec's id and input data, no tags, a run attempt of 0, and
        // direct executors so that the work runs synchronously.
        ListenableWorker worker = workConfig.getWorkerFactory().createWorkerWithDefaultFallback(context, spec.workerClassName,
                new WorkerParameters(UUID.fromString(spec.id), spec.input, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                        0, 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run), workConfig.getWorkerFactory(), null, null));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears earlier notifications so that only what this run posts is counted.
        notifications.cancelAll();
        // The worker must report success even when it posts nothing, as in the cancelled posture
        // case.
        assertEquals(ListenableWorker.Result.success(), ((Worker) worker).doWork());
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Returns the first posted notification, or null when the run posted none.
        return posted.isEmpty() ? null : posted.get(0);
    }

    /** The sheet of this kind that the screen shows. */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> kind) {
        // Fragment transactions commit on the main looper, so it is drained before the fragments
        // are listed.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments())
            if (kind.isInstance(fragment))
                return kind.cast(fragment);
        // Fails with the missing sheet's class name when the screen shows no fragment of that
        // kind.
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** The time (and the date, if the sheet asks for one) typed into the reminder sheet, then Submit. */
    private static void setReminder(FragmentActivity screen, String date, String time) {
        ReminderTimeBottomSheet sheet = shown(screen, ReminderTimeBottomSheet.class);
        // A null date leaves the date field as it is, which is how the missing date test triggers
        // the sheet's error.
        if (date != null)
            sheet.dateField.setText(date);
        sheet.timeField.setText(time);
        sheet.submitButton.performClick();
        // Lets the submit handler and any scheduling it posts run before the caller checks prefs
        // or work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Converts epoch milliseconds to a Calendar in the default time zone, so hours read from it
     * are local.
     */
    private static Calendar at(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    @Test
    public void theWorkoutReminderTimeSetsADailyAlarmWhoseReceiverPostsTheReminder() throws Exception {
        WorkoutDaysActivity plan = AppTestSupport.launch(WorkoutDaysActivity.class, tapHomeTile("Workout Plan"));
        // Switching the reminder on opens the reminder time sheet filled in below.
        plan.reminderSwitch.performClick();
        setReminder(plan, null, "06:15 PM");
        assertEquals("06:15 PM", PrefsManager.getString("WORKOUT_PLAN_REMINDER_TIME", ""));

        Context context = RuntimeEnvironment.getApplication();
        // Robolectric records scheduled alarms; the next one is the workout reminder just set.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // INTERVAL_DAY makes the alarm repeat daily.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // 06:15 PM on the 12-hour sheet is hour 18, minute 15 on the 24-hour clock.
        assertEquals(18, at(alarm.getTriggerAtMs()).get(Calendar.HOUR_OF_DAY));
        assertEquals(15, at(alarm.getTriggerAtMs()).get(Calendar.MINUTE));
        // The alarm's PendingIntent keeps the broadcast intent, which must target the workout
        // reminder receiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(WorkoutReminderNotificationReceiver.class.getName(), fired.getComponent().getClassName());
        // Delivers that intent to a new receiver by hand, as the alarm would, to check the
        // notification it posts.
        new WorkoutReminderNotificationReceiver().onReceive(context, fired);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Workout reminder", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());

        // turning the switch off cancels the alarm
        plan.reminderSwitch.performClick();
        // Turning the switch off cancels the alarm, leaving none scheduled.
        assertEquals(null, shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        // The default of true makes this check fail unless the switch wrote false.
        assertEquals(false, PrefsManager.getBoolean("WORKOUT_PLAN_REMINDER", true));
    }

    @Test
    public void theLogWeightReminderTakesADayThenATimeAndItsWeeklyWorkPostsTheReminder() throws Exception {
        WeightListsActivity log = AppTestSupport.launch(WeightListsActivity.class, tapHomeTile("Log Weight"));
        log.reminderSwitch.performClick();
        // The day sheet shows first; its list needs layout before its rows can be clicked.
        RecyclerView days = shown(log, WeightReminderDaySheet.class).getView().findViewById(R.id.list);
        layout(days, 1080);
        // Position 2 is Wednesday, as the stored day confirms below.
        days.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((AlertDialog) shown(log, InfoDialogFragment.class).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        setReminder(log, null, "07:30 AM");
        // The day sheet, an info dialog and then the time sheet must be passed in this order
        // before the day and time are stored.
        assertEquals("Wednesday", PrefsManager.getString("LOG_WEIGHT_REMINDER_DAY", ""));

        // The work request id is kept in prefs, and here it is used to read the stored WorkSpec
        // directly.
        WorkSpec spec = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getWorkDatabase().workSpecDao()
                .getWorkSpec(PrefsManager.getString("LOG_WEIGHT_REQUEST_ID", ""));
        // Weekly: 7 × 86,400,000 ms = 604,800,000 ms.
        assertEquals(7 * AlarmManager.INTERVAL_DAY, spec.intervalDuration);
        Calendar firstRun = at(spec.calculateNextRunTime());
        // The first run falls on the chosen weekday at the chosen local time, 07:30.
        assertEquals(Calendar.WEDNESDAY, firstRun.get(Calendar.DAY_OF_WEEK));
        assertEquals(7, firstRun.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, firstRun.get(Calendar.MINUTE));
        assertEquals("Log your weight", shadowOf(runWork(spec)).getContentTitle());
    }

    @Test
    public void aMeasurementReminderWithoutADateIsRefusedOnTheSheetAndNothingIsScheduled() throws Exception {
        MeasurementsListActivity measurements = AppTestSupport.launch(MeasurementsListActivity.class, tapHomeTile("Measurements"));
        measurements.reminderSwitch.performClick();
        // No date is given, so the sheet refuses the submit.
        setReminder(measurements, null, "06:00 AM");
        ReminderTimeBottomSheet sheet = shown(measurements, ReminderTimeBottomSheet.class);
        // The sheet stays open with "Select Date" as the date field's error.
        assertEquals("Select Date", sheet.dateField.getError().toString());
        // Neither a work id nor the enabled flag is stored, so nothing was scheduled.
        assertEquals("", PrefsManager.getString("BODY_MEASUREMENT_REMINDER_ID", ""));
        assertEquals(false, PrefsManager.getBoolean("BODY_MEASUREMENT_REMINDER", false));
    }

    @Test
    public void theMeasurementReminderTakesADateAndTimeAndItsWorkPostsTheReminder() throws Exception {
        MeasurementsListActivity measurements = AppTestSupport.launch(MeasurementsListActivity.class, tapHomeTile("Measurements"));
        measurements.reminderSwitch.performClick();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, 3);
        // Three days ahead in the sheet's dd/MM/yyyy format, with 06:00 AM as the time.
        setReminder(measurements, new SimpleDateFormat("dd/MM/yyyy").format(date.getTime()), "06:00 AM");
        assertTrue(PrefsManager.getBoolean("BODY_MEASUREMENT_REMINDER", false));

        WorkSpec spec = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getWorkDatabase().workSpecDao()
                .getWorkSpec(PrefsManager.getString("BODY_MEASUREMENT_REMINDER_ID", ""));
        // Repeats every 30 days: 30 × 86,400,000 = 2,592,000,000 ms.
        assertEquals(30 * AlarmManager.INTERVAL_DAY, spec.intervalDuration);
        Calendar firstRun = at(spec.calculateNextRunTime());
        // The first run is on the entered date, compared by day of year, at 06:00.
        assertEquals(date.get(Calendar.DAY_OF_YEAR), firstRun.get(Calendar.DAY_OF_YEAR));
        assertEquals(6, firstRun.get(Calendar.HOUR_OF_DAY));
        assertEquals("Body measurements", shadowOf(runWork(spec)).getContentTitle());
    }

    @Test
    public void theCalculatorsTileListsTheCalculatorsAndOneOpensItsPage() throws Exception {
        // The calculators tile opens the listing screen launched below.
        Intent opened = tapHomeTile("Calculators");
        CalculatorsListingActivity screen = AppTestSupport.launch(CalculatorsListingActivity.class, opened);
        RecyclerView grid = screen.findViewById(R.id.rvCalculators);
        layout(grid, 1080);
        // The grid lists 11 calculators.
        assertEquals(11, grid.getAdapter().getItemCount());
        ((CalculatorViewHolder) grid.findViewHolderForAdapterPosition(0)).cardView.performClick();
        // The first card, the BMI calculator, opens a web page screen, not a native one.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArcWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("BMI Calculator - Body Mass Index", page.getStringExtra("title"));
        // The page body is HTML that names its calculator in a data-calculator attribute.
        assertTrue(page.getStringExtra("body").contains("data-calculator=\"health/bmi\""));
    }

    /** The tool that the tools list's row of this title opens. */
    private static Intent tapTool(FitnessToolsListActivity list, String title) {
        // Binds every row so that findViewHolderForAdapterPosition returns a holder for each
        // position.
        layout(list.toolsList, 1080);
        for (int i = 0; i < list.toolsList.getAdapter().getItemCount(); i++) {
            ToolViewHolder row = (ToolViewHolder) list.toolsList.findViewHolderForAdapterPosition(i);
            // Every row whose title matches is clicked; the returned intent is the next started
            // activity, which is null if none matched.
            if (row.title.getText().toString().equals(title))
                row.container.performClick();
        }
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void theFitnessToolsWorkOutBmiTdeeAndMacros() throws Exception {
        // All three tools below are opened from the same list screen through tapTool.
        FitnessToolsListActivity list = AppTestSupport.launch(FitnessToolsListActivity.class, tapHomeTile("Fitness Tools"));
        ToolActivity bmi = AppTestSupport.launch(ToolActivity.class, tapTool(list, "Body Mass Index (BMI)"));
        bmi.weightInput.setText("70");
        bmi.heightInput.setText("175");
        bmi.findViewById(R.id.btnCalculate).performClick();
        // BMI is 70 / 1.75² = 22.857, shown to one decimal as 22.9, which is in the normal range.
        assertEquals("22.9", bmi.resultText.getText().toString());
        assertEquals("Normal weight", bmi.resultInfo.getText().toString());
        // Calorie Intake leaves the tool screen and opens CalorieGoalActivity instead.
        assertEquals(CalorieGoalActivity.class.getName(), tapTool(list, "Calorie Intake").getComponent().getClassName());

        // TDEE: the BMR (male, 30 years, 70 kg, 175 cm: 1648.75 kcal) times the activity level picked
        ToolActivity tdee = AppTestSupport.launch(ToolActivity.class, tapTool(list, "TDEE"));
        tdee.ageInput.setText("30");
        tdee.weightInput.setText("70");
        tdee.heightInput.setText("175");
        tdee.findViewById(R.id.btnCalculate).performClick();
        // Calculate with no activity level picked shows no result.
        assertEquals(View.GONE, tdee.resultLayout.getVisibility());
        tdee.activityLevelText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity level sheet is taken as the screen's first fragment.
        ActivityLevelBottomSheet levels = (ActivityLevelBottomSheet) tdee.getSupportFragmentManager().getFragments().get(0);
        layout(levels.list, 1080);
        ((TitleDescriptionViewHolder) levels.list.findViewHolderForAdapterPosition(2)).container.performClick();
        assertEquals("Moderately active", tdee.activityLevelText.getText().toString());
        tdee.findViewById(R.id.btnCalculate).performClick();
        // 1648.75 × 1.55 = 2555.56, which rounds to 2556, the shown result.
        assertEquals("2556 kcal", tdee.resultText.getText().toString());

        MacrosCalculatorActivity macros = AppTestSupport.launch(MacrosCalculatorActivity.class, tapTool(list, "Macros Calculator"));
        // The daily calories set the base for every macro amount below.
        macros.caloriesInput.setText("2000");
        macros.dietTypeText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = macros.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list);
        layout(types, 1080);
        // Position 0 of the diet type sheet is Balanced.
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Balanced", macros.dietTypeText.getText().toString());
        // 50% of 2000 kcal is 1000 kcal; at 4 kcal per gram that is 250 g.
        assertEquals("Carbs: 250 g (50%)", macros.carbsText.getText().toString());
        // 30% of 2000 kcal is 600 kcal; at 9 kcal per gram that is 66.7 g, shown as 67.
        assertEquals("Fats: 67 g (30%)", macros.fatsText.getText().toString());
    }

    @Test
    public void waterLoggedShowsOnTheNextLoadAndItsReminderIsScheduled() throws Exception {
        WaterIntakeActivity water = AppTestSupport.launch(WaterIntakeActivity.class, tapHomeTile("My Water Consumption"));
        // The day strip has 7 entries once the week's data loads; the totals are read only after
        // that.
        AppTestSupport.waitFor(() -> water.daysLayout.getChildCount() == 7);
        // The screen opens with nothing logged against a 3000 ml goal.
        assertEquals("0 ml of 3000 ml", water.intakeText.getText().toString());
        water.quantityInput.setText("500");
        water.findViewById(R.id.btnAddWater).performClick();
        // Logging goes through the server; the text updates once the screen reloads, so the test
        // waits for it.
        AppTestSupport.waitFor(() -> water.intakeText.getText().toString().startsWith("500"));
        assertEquals("500 ml of 3000 ml", water.intakeText.getText().toString());

        water.findViewById(R.id.reminderLayout).performClick();
        ReminderSettingActivity reminder = AppTestSupport.launch(ReminderSettingActivity.class, shadowOf(water).getNextStartedActivity());
        layout(reminder.durationList, 1080);
        // Position 4 of the duration list is "Every 2 Hours", with reminders between 8 AM and 8
        // PM.
        reminder.durationList.findViewHolderForAdapterPosition(4).itemView.performClick();
        reminder.startTimeInput.setText("08:00 AM");
        reminder.endTimeInput.setText("08:00 PM");
        reminder.submitButton.performClick();
        // The water reminder has its own unique work name, WaterReminder, apart from the posture
        // one.
        List<WorkInfo> infos = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("WaterReminder").get();
        assertEquals(1, infos.size());
        assertEquals("Every 2 Hours", PrefsManager.getInstance().getString("LOG_WATER_REMINDER_INTERVAL", ""));
    }

    @Test
    public void sleepLoggedShowsOnTheNextLoad() throws Exception {
        SleepTrackerActivity sleep = AppTestSupport.launch(SleepTrackerActivity.class, tapHomeTile("Sleep Tracker"));
        // As with water, the 7 day strip marks the loaded week.
        AppTestSupport.waitFor(() -> sleep.daysLayout.getChildCount() == 7);
        sleep.hoursInput.setText("7");
        sleep.minutesInput.setText("30");
        sleep.findViewById(R.id.btnLogSleep).performClick();
        // Waits for the reload that shows the logged sleep.
        AppTestSupport.waitFor(() -> sleep.sleepText.getText().toString().startsWith("7 h"));
        // 7 h 30 min logged against an 8 hour goal.
        assertEquals("7 h 30 min of 8 h 0 min", sleep.sleepText.getText().toString());
    }

    @Test
    public void stepsWithGoogleFitOnAskForTheFitSignInAndTheChartsDateRange() throws Exception {
        // Granting the permission first keeps the screen from asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        // Launched directly, not through a home tile like the other tools.
        StepCountActivity steps = AppTestSupport.launch(StepCountActivity.class, new Intent());
        // no Google account is signed in here: the screen shows Fit as not connected
        assertEquals("Sync With Google Fit", steps.syncText.getText().toString());
        // Tapping sync turns the Fit flag on and starts the Fit sign in for result.
        steps.syncLayout.performClick();
        assertTrue(PrefsManager.getInstance().getBoolean("G_FIT_IS_ON", false));
        // The sign in starts with request code 4097.
        assertEquals(4097, shadowOf(steps).getNextStartedActivityForResult().requestCode);
        steps.filterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter button opens the report sheet, shown as the screen's first fragment.
        assertTrue(steps.getSupportFragmentManager().getFragments().get(0) instanceof WorkoutReportBottomSheet);
    }
}
