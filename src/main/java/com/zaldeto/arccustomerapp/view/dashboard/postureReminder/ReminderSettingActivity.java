/*
 * Lets the user pick a reminder interval and a start and end time, then schedules periodic
 * reminder work for posture or, when the "screenType" extra is "waterIntake", for water intake.
 * onCreate fills the duration list and restores saved times. The submit click validates the times,
 * cancels the old reminder, writes the choice to PrefsManager and calls the matching schedule
 * method, which reads those keys back. Scheduling enqueues a PeriodicWorkRequest, delayed to the
 * start time on the next day, as unique work named "PostureReminder" or "WaterReminder".
 * TimeSetListener fills the two time fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.postureReminder;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.zaldeto.arccustomerapp.model.postureReminder.PostureReminderDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterReminderNotificationReceiver;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ReminderSettingActivity extends AppCompatActivity implements View.OnClickListener{

    public ImageButton backButton;

    public TextView titleLabel, timingsLabel;
    public RecyclerView durationList;

    public MixedListAdapter waterAdapter;
    public DashboardAdapter postureAdapter;
    /**
     * Raw list of PostureReminderDO options. Each setup method appends seven entries. Their
     * strings must match the switch cases in the schedule methods exactly, because the chosen
     * entry's duration is saved and then switched on.
     */
    public final ArrayList durationOptions = new ArrayList<>();
    public EditText startTimeInput, endTimeInput;
    public Button submitButton;
    public ImageView infoButton;
    public PeriodicWorkRequest reminderWorkRequest;
    /**
     * Holds minutes for the 20, 30 and 60 options and hours for the 2, 3 and 4 hour options;
     * repeatsHourly says which unit applies. repeatsHourly starts false and is only ever set to
     * true, in the switches below.
     */
    public long intervalHours = 0;
    public boolean repeatsHourly = false;
    /**
     * Each is null in a new activity until its schedule method reaches getId. The matching cancel
     * method passes it to cancelWorkById.
     */
    public UUID postureWorkId,waterWorkId;

    /**
     * Cancels the posture work by its stored ID and resets the four posture keys to false or
     * empty. onCreate treats an empty time as nothing saved. Exceptions are caught and passed to
     * b.f, not rethrown.
     */
    public final void cancelPostureReminder() {
        try {
            WorkManagerImpl.getInstance(this).cancelWorkById(postureWorkId);

            PrefsManager.getInstance().putBoolean("LOG_POSTURE_REMINDER", false);
            PrefsManager.getInstance().putString("LOG_POSTURE_REMINDER_INTERVAL", "");
            PrefsManager.getInstance().putString("LOG_POSTURE_REMINDER_START_TIME", "");
            PrefsManager.getInstance().putString("LOG_POSTURE_REMINDER_END_TIME", "");
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    public final void cancelWaterReminder() {
        try {
            WorkManagerImpl.getInstance(this).cancelWorkById(waterWorkId);

            PrefsManager.getInstance().putBoolean("LOG_WATER_REMINDER", false);
            PrefsManager.getInstance().putString("LOG_WATER_REMINDER_INTERVAL", "");
            PrefsManager.getInstance().putString("LOG_WATER_REMINDER_START_TIME", "");
            PrefsManager.getInstance().putString("LOG_WATER_REMINDER_END_TIME", "");
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Builds the options and preselects the saved interval. indexOf compares entries with
     * PostureReminderDO.equals and gives -1 when none matches, for example on first use when the
     * saved interval is empty. durationList must already be found, so onCreate calls this after
     * its findViewById calls.
     */
    public final void setupPostureDurations() {
        try {
            durationOptions.add(new PostureReminderDO("Never"));
            durationOptions.add(new PostureReminderDO("Every 20 Minutes"));
            durationOptions.add(new PostureReminderDO("Every 30 Minutes"));
            durationOptions.add(new PostureReminderDO("Every 60 Minutes"));
            durationOptions.add(new PostureReminderDO("Every 2 Hours"));
            durationOptions.add(new PostureReminderDO("Every 3 Hours"));
            durationOptions.add(new PostureReminderDO("Every 4 Hours"));

            String interval = PrefsManager.getInstance().getString("LOG_POSTURE_REMINDER_INTERVAL", "");
            int position = durationOptions.indexOf(new PostureReminderDO(interval));
            postureAdapter = new DashboardAdapter(this, this, durationOptions, position);
            durationList.setLayoutManager(new LinearLayoutManager(this));
            durationList.setNestedScrollingEnabled(false);
            durationList.setHasFixedSize(true);
            durationList.setAdapter(postureAdapter);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Turns the saved posture preferences into scheduled work. It parses the start time, sets the
     * first trigger to that clock time tomorrow, maps the saved interval to a period and unit,
     * enqueues unique periodic work, shows a toast and closes the screen. It reads the
     * LOG_POSTURE_REMINDER keys, not the views, so onClick writes them before calling this.
     */
    public final void schedulePostureReminder() {
        try {
            Calendar curTime = Calendar.getInstance();
            long nowMills = curTime.getTimeInMillis();
            // scheduleTime is the same Calendar object as curTime, not a copy, so nowMills has to
            // be read before any field is changed.
            Calendar scheduleTime = curTime;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");
            // The saved text comes from TimeSetListener, e.g. "08:30 AM". An empty or malformed
            // value makes parse throw ParseException; the outer catch logs it and the screen stays
            // open.
            Date scheduleTimeDate = simpleDateFormat.parse(PrefsManager.getInstance().getString("LOG_POSTURE_REMINDER_START_TIME", ""));
            scheduleTime.setTime(new Date());
            // Calendar field 1 is YEAR, 11 is HOUR_OF_DAY and 12 is MINUTE. Seconds and
            // milliseconds keep the values taken from new Date().
            scheduleTime.set(1, Calendar.getInstance().get(Calendar.YEAR));
            scheduleTime.set(11, scheduleTimeDate.getHours());
            scheduleTime.set(12, scheduleTimeDate.getMinutes());
            // Example: start "08:30 AM" at 10:00 today gives 08:30 tomorrow, so the delay
            // scheduleTimeMills1 - nowMills is about 22.5 hours, 81,000,000 ms. A start time still
            // ahead today, such as 18:00, also moves to tomorrow, about 32 hours away.
            scheduleTime.add(Calendar.DATE, 1);
            long scheduleTimeMills1 = scheduleTime.getTimeInMillis();
            b.f("Posture DataReminder " + scheduleTime.getTimeInMillis() + "--" + scheduleTimeDate.toString());
            b.f("Posture Start Time-" + PrefsManager.getInstance().getString("LOG_POSTURE_REMINDER_START_TIME", ""));
            b.f("Posture Millisecond--" + scheduleTime.get(Calendar.DAY_OF_MONTH) + "--" + scheduleTime.get(Calendar.MONTH) + "--" + scheduleTime.get(Calendar.YEAR));
            b.f("Posture Millisecond" + scheduleTimeMills1 + "--" + nowMills + "--" + scheduleTime.getTimeInMillis());

            // Maps the saved label to a period; the labels must equal those added in
            // setupPostureDurations. A value that matches no case, such as an empty string, leaves
            // intervalHours and repeatsHourly unchanged and goes to the minutes branch.
            switch (PrefsManager.getInstance().getString("LOG_POSTURE_REMINDER_INTERVAL", "")) {
                case "Every 20 Minutes":
                    intervalHours = 20;
                    break;
                case "Every 30 Minutes":
                    intervalHours = 30;
                    break;
                case "Every 60 Minutes":
                    intervalHours = 60;
                    break;
                case "Every 2 Hours":
                    repeatsHourly = true;
                    intervalHours = 2;
                    break;
                case "Every 3 Hours":
                    repeatsHourly = true;
                    intervalHours = 3;
                    break;
                case "Every 4 Hours":
                    repeatsHourly = true;
                    intervalHours = 4;
                    break;
                // Cancels by the stored ID and by the unique work name, clears the keys and
                // returns before any request is built.
                case "Never":
                    intervalHours = 0;
                    cancelPostureReminder();
                    WorkManagerImpl.getInstance(this).cancelUniqueWork("PostureReminder");
                    AppUtils.showToast(Toast.LENGTH_LONG, Color.RED, ReminderSettingActivity.this, "Reminders are deactivated");
                    finish();
                    return;
            }

            // Adds a week if the computed time is still earlier than now. scheduleTimeMills1 was
            // read before this step, so the initial delay does not change; only the day logged
            // next can.
            if (scheduleTime.before(Calendar.getInstance())) {
                scheduleTime.add(Calendar.DATE, 7);
            }
            b.r("Date pr " + scheduleTime.get(Calendar.DAY_OF_MONTH));
            Set contentUriTriggers = kotlin.collections.r.r2(new LinkedHashSet<>());
            // NetworkType.NOT_REQUIRED with all four boolean flags false, so the work has no
            // network condition. Both branches below use this object.
            Constraints constraints = new Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, contentUriTriggers);

            // Hour based choices repeat in hours, the others in minutes
            if (repeatsHourly) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // Example: "Every 2 Hours" gives a 2-hour period here. "Every 30 Minutes"
                    // takes the other branch and gives 30 in TimeUnit.MINUTES.
                    WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(PostureReminderNotificationReceiver.class, intervalHours, TimeUnit.HOURS);
                    // The same "PostureReminder" string names the unique work below.
                    builder.addTag("PostureReminder");
                    builder.setConstraints(constraints);
                    // builder is declared as the raw WorkRequest.Builder, so casts recover
                    // PeriodicWorkRequest.Builder and the built request.
                    this.reminderWorkRequest = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) builder
                            .setInitialDelay(scheduleTimeMills1 - nowMills, TimeUnit.MILLISECONDS)))
                            .build();
                }
                // REPLACE cancels any work already enqueued under this unique name before adding
                // the new request. The request is built only on API 26 and above; enqueue and the
                // later getId use whatever reminderWorkRequest holds.
                WorkManagerImpl.getInstance(this).enqueueUniquePeriodicWork("PostureReminder", ExistingPeriodicWorkPolicy.REPLACE, this.reminderWorkRequest);
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    // Here intervalHours is in minutes, e.g. 20 for "Every 20 Minutes".
                    WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(PostureReminderNotificationReceiver.class, intervalHours, TimeUnit.MINUTES);
                    builder.addTag("PostureReminder");
                    // setInitialDelay returns the same builder, so setting constraints after the
                    // delay gives the same request as the hourly branch.
                    WorkRequest.Builder delayedBuilder = (PeriodicWorkRequest.Builder) builder.setInitialDelay(scheduleTimeMills1 - nowMills, TimeUnit.MILLISECONDS);
                    delayedBuilder.setConstraints(constraints);
                    this.reminderWorkRequest = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) delayedBuilder)
                            .build();
                }
                WorkManagerImpl.getInstance(this).enqueueUniquePeriodicWork("PostureReminder", ExistingPeriodicWorkPolicy.REPLACE, this.reminderWorkRequest);
            }


            postureWorkId = this.reminderWorkRequest.getId();
                // Rereads the selected row from the adapter, using parentWidth as the index into
                // items. When it is -1, data is null and getDuration throws into the outer catch.
                // The work is already enqueued by then, and finish() is skipped.
                PostureReminderDO data = postureAdapter.parentWidth != -1 ? (PostureReminderDO) postureAdapter.items.get(postureAdapter.parentWidth) : null;

                // Any duration other than "Never" or empty counts as activated. "Never" has
                // already returned in the switch.
                if (!data.getDuration().equals("Never") && !data.getDuration().equals("")) {
                    AppUtils.showSuccessToast(ReminderSettingActivity.this, "Reminders have been activated");
                } else {
                    AppUtils.showToast(Toast.LENGTH_LONG, Color.RED, ReminderSettingActivity.this, "Reminders are deactivated");
                }

            finish();
        } catch (Exception e) {
            Log.e("Posture Error ", e.getLocalizedMessage());
        }
    }

    /**
     * Builds the same options and preselection as setupPostureDurations, keyed on
     * LOG_WATER_REMINDER_INTERVAL and shown through MixedListAdapter. onClick and
     * scheduleWaterReminder later read the selected index from waterAdapter.screenWidth.
     */
    public final void setupWaterDurations() {
        try {
            durationOptions.add(new PostureReminderDO("Never"));
            durationOptions.add(new PostureReminderDO("Every 20 Minutes"));
            durationOptions.add(new PostureReminderDO("Every 30 Minutes"));
            durationOptions.add(new PostureReminderDO("Every 60 Minutes"));
            durationOptions.add(new PostureReminderDO("Every 2 Hours"));
            durationOptions.add(new PostureReminderDO("Every 3 Hours"));
            durationOptions.add(new PostureReminderDO("Every 4 Hours"));

            String interval = PrefsManager.getInstance().getString("LOG_WATER_REMINDER_INTERVAL", "");
            int position = durationOptions.indexOf(new PostureReminderDO(interval));
            waterAdapter = new MixedListAdapter(this, durationOptions, position, 1);
            durationList.setLayoutManager(new LinearLayoutManager(this));
            durationList.setNestedScrollingEnabled(false);
            durationList.setHasFixedSize(true);
            durationList.setAdapter(waterAdapter);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Water counterpart of schedulePostureReminder. It reads the LOG_WATER_REMINDER keys and
     * names its unique work "WaterReminder".
     */
    public final void scheduleWaterReminder() {
        try {
            Calendar curTime = Calendar.getInstance();
            long nowMills = curTime.getTimeInMillis();
            Calendar scheduleTime = curTime;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");
            Date scheduleTimeDate = simpleDateFormat.parse(PrefsManager.getInstance().getString("LOG_WATER_REMINDER_START_TIME", ""));
            scheduleTime.setTime(new Date());
            scheduleTime.set(1, Calendar.getInstance().get(Calendar.YEAR));
            scheduleTime.set(11, scheduleTimeDate.getHours());
            scheduleTime.set(12, scheduleTimeDate.getMinutes());
            scheduleTime.add(Calendar.DATE, 1);
            long scheduleTimeMills1 = scheduleTime.getTimeInMillis();
            b.f("Water DataReminder " + scheduleTime.getTimeInMillis() + "--" + scheduleTimeDate.toString());
            b.f("Water Start Time-" + PrefsManager.getInstance().getString("LOG_WATER_REMINDER_START_TIME", ""));
            b.f("Water Millisecond--" + scheduleTime.get(Calendar.DAY_OF_MONTH) + "--" + scheduleTime.get(Calendar.MONTH) + "--" + scheduleTime.get(Calendar.YEAR));
            b.f("Water Millisecond" + scheduleTimeMills1 + "--" + nowMills + "--" + scheduleTime.getTimeInMillis());

            // Same label-to-period mapping as the posture switch; the cases must match the strings
            // in setupWaterDurations.
            switch (PrefsManager.getInstance().getString("LOG_WATER_REMINDER_INTERVAL", "")) {
                case "Every 20 Minutes":
                    intervalHours = 20;
                    break;
                case "Every 30 Minutes":
                    intervalHours = 30;
                    break;
                case "Every 60 Minutes":
                    intervalHours = 60;
                    break;
                case "Every 2 Hours":
                    repeatsHourly = true;
                    intervalHours = 2;
                    break;
                case "Every 3 Hours":
                    repeatsHourly = true;
                    intervalHours = 3;
                    break;
                case "Every 4 Hours":
                    repeatsHourly = true;
                    intervalHours = 4;
                    break;
                case "Never":
                    intervalHours = 0;
                    // Clears the water keys, cancels by the stored ID and by the name
                    // "WaterReminder", and returns.
                    cancelWaterReminder();
                    WorkManagerImpl.getInstance(this).cancelUniqueWork("WaterReminder");
                    AppUtils.showToast(Toast.LENGTH_LONG, Color.RED, ReminderSettingActivity.this, "Reminders are deactivated");
                    finish();
                    return;
            }

            if (scheduleTime.before(Calendar.getInstance())) {
                scheduleTime.add(Calendar.DATE, 7);
            }
            b.r("Date pr " + scheduleTime.get(Calendar.DAY_OF_MONTH));
            Set contentUriTriggers = kotlin.collections.r.r2(new LinkedHashSet<>());


            Constraints constraints = new Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, contentUriTriggers);


            // Hour based choices repeat in hours, the others in minutes
            if (repeatsHourly) {
                if (Build.VERSION.SDK_INT >= 26) {
                    WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WaterReminderNotificationReceiver.class, intervalHours, TimeUnit.HOURS);
                    builder.addTag("WaterReminder");
                    // Here the delay is set before the constraints, the reverse of the posture
                    // hourly branch; both calls act on one builder, so the request is the same.
                    WorkRequest.Builder delayedBuilder = (PeriodicWorkRequest.Builder) builder.setInitialDelay(scheduleTimeMills1 - nowMills, TimeUnit.MILLISECONDS);
                    delayedBuilder.setConstraints(constraints);
                    this.reminderWorkRequest = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) delayedBuilder)
                            .build();
                }
                WorkManagerImpl.getInstance(this).enqueueUniquePeriodicWork("WaterReminder", ExistingPeriodicWorkPolicy.REPLACE, this.reminderWorkRequest);
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WaterReminderNotificationReceiver.class, intervalHours, TimeUnit.MINUTES);
                    builder.addTag("WaterReminder");
                    builder.setConstraints(constraints);
                    this.reminderWorkRequest = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) builder
                            .setInitialDelay(scheduleTimeMills1 - nowMills, TimeUnit.MILLISECONDS)))
                            .build();
                }
                WorkManagerImpl.getInstance(this).enqueueUniquePeriodicWork("WaterReminder", ExistingPeriodicWorkPolicy.REPLACE, this.reminderWorkRequest);
            }


            waterWorkId = this.reminderWorkRequest.getId();
                // screenWidth is the index into the water adapter's items. -1 gives a null data,
                // and getDuration throws into the catch as in the posture method.
                PostureReminderDO data = waterAdapter.screenWidth != -1 ? (PostureReminderDO) waterAdapter.items.get(waterAdapter.screenWidth) : null;

                if (!data.getDuration().equals("Never") && !data.getDuration().equals("")) {
                    AppUtils.showSuccessToast(ReminderSettingActivity.this, "Reminders have been activated");
                } else {
                    AppUtils.showToast(Toast.LENGTH_LONG, Color.RED, ReminderSettingActivity.this, "Reminders are deactivated");
                }

            finish();
        } catch (Exception e) {
            Log.e("Water Error ", e.getLocalizedMessage());
        }
    }


    /**
     * Opens a 12-hour TimePickerDialog preset to the current hour and minute. TimeSetListener
     * writes the chosen time into the start field when isStartTime is true and into the end field
     * otherwise.
     */
    public final void showTimePicker(final boolean isStartTime) {
        Calendar cldr = Calendar.getInstance();

        int hour = cldr.get(Calendar.HOUR_OF_DAY);
        int minutes = cldr.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimeSetListener(this,isStartTime), hour , minutes, false);
        timePickerDialog.show();
    }

    /**
     * Checks that both fields are filled and that the start is not later than the end, showing a
     * toast and returning false at the first failure. Both times are placed on today's date, so
     * only hour and minute count. Example: start "09:00 PM" and end "08:00 AM" compare 21:00 with
     * 08:00 and fail. Equal times pass because after is strict. If parsing throws, the trace is
     * printed and the method returns true.
     */
    public final boolean validateTimes() {
        if (startTimeInput.getText().toString().equals("")) {
            AppUtils.showToast(Toast.LENGTH_LONG, getResources().getColor(R.color.closeColor), ReminderSettingActivity.this, "Please enter start time");
            return false;
        } else if (endTimeInput.getText().toString().equals("")) {
            AppUtils.showToast(Toast.LENGTH_LONG, getResources().getColor(R.color.closeColor), ReminderSettingActivity.this, "Please enter end time");
            return false;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            Date now = new Date();
            Calendar scheduleTime = Calendar.getInstance();
            Date time1 = new Date();
            Date time2 = new Date();
            try {
                time1 = sdf.parse(startTimeInput.getText().toString());
                scheduleTime.setTime(now);
                scheduleTime.set(Calendar.HOUR_OF_DAY, time1.getHours());
                scheduleTime.set(Calendar.MINUTE, time1.getMinutes());
                // getTime returns a new Date, so time1 keeps the start time while scheduleTime is
                // reused for the end time.
                time1 = scheduleTime.getTime();


                time2 = sdf.parse(endTimeInput.getText().toString());
                scheduleTime.setTime(now);
                scheduleTime.set(Calendar.HOUR_OF_DAY, time2.getHours());
                scheduleTime.set(Calendar.MINUTE, time2.getMinutes());

                if (time1.after(scheduleTime.getTime())) {
                    AppUtils.showToast(Toast.LENGTH_LONG, getResources().getColor(R.color.closeColor), ReminderSettingActivity.this, "Please enter valid end time");
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;

            case R.id.imginfo:
                AppUtils.showAlert(this, getResources().getString(R.string.info_about_reminders), "Alert");

                break;

            case R.id.btnSubmit:
                try {
                    // Order matters. The cancel method empties the preference keys, so it runs
                    // first; then the selected interval and trimmed times are written; then the
                    // schedule method reads those keys back.
                    if (validateTimes())
                    {
                    // Water mode needs the screenType extra to equal "waterIntake", ignoring case.
                    // A missing or different extra means posture, the same choice onCreate makes.
                    if (getIntent().getStringExtra("screenType") != null && getIntent().getStringExtra("screenType").equalsIgnoreCase("waterIntake")) {
                        cancelWaterReminder();
                        // Saves the selected row's duration string, which the schedule method's
                        // switch compares exactly.
                        PrefsManager.getInstance().putString("LOG_WATER_REMINDER_INTERVAL", (waterAdapter.screenWidth != -1 ? (PostureReminderDO) waterAdapter.items.get(waterAdapter.screenWidth) : null).getDuration());
                        PrefsManager.getInstance().putString("LOG_WATER_REMINDER_START_TIME", startTimeInput.getText().toString().trim());
                        PrefsManager.getInstance().putString("LOG_WATER_REMINDER_END_TIME", endTimeInput.getText().toString().trim());
                        scheduleWaterReminder();
                    } else {
                        cancelPostureReminder();
                        PrefsManager.getInstance().putString("LOG_POSTURE_REMINDER_INTERVAL", (postureAdapter.parentWidth != -1 ? (PostureReminderDO) postureAdapter.items.get(postureAdapter.parentWidth) : null).getDuration());
                        PrefsManager.getInstance().putString("LOG_POSTURE_REMINDER_START_TIME", startTimeInput.getText().toString().trim());
                        PrefsManager.getInstance().putString("LOG_POSTURE_REMINDER_END_TIME", endTimeInput.getText().toString().trim());
                        schedulePostureReminder();
                    }
                    }

                } catch (Exception e) {
                    // An exception from saving or scheduling ends here, and the screen stays open.
                    b.f(e.getLocalizedMessage());
                }
                break;
            case R.id.etStartTime:
                showTimePicker(true);
                break;
            case R.id.etEndTime:
                showTimePicker(false);
                break;
        }
    }

    /**
     * Inflates the layout and binds views and click listeners, all handled by this activity's
     * onClick. It then picks water or posture mode from the screenType extra. The setup method
     * runs after durationList is found, and saved start and end times fill the fields only when
     * non-empty. Any exception is caught and discarded, so views set up before the failure keep
     * their state.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_setting);

        try {
            backButton = findViewById(R.id.backBtn);
            infoButton = findViewById(R.id.imginfo);
            titleLabel = findViewById(R.id.lblPostureReminder);
            timingsLabel = findViewById(R.id.txtTimings);

            startTimeInput = findViewById(R.id.etStartTime);
            endTimeInput = findViewById(R.id.etEndTime);

            durationList = findViewById(R.id.rvDuration);

            backButton = findViewById(R.id.backBtn);
            submitButton = findViewById(R.id.btnSubmit);

            backButton.setOnClickListener(this);
            infoButton.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            startTimeInput.setOnClickListener(this);
            endTimeInput.setOnClickListener(this);

            if (getIntent().getStringExtra("screenType") != null && getIntent().getStringExtra("screenType").equalsIgnoreCase("waterIntake")) {
                // Only water mode sets the title; posture mode keeps the text the layout gives it.
                titleLabel.setText("Water Reminder");
                setupWaterDurations();

                if (!PrefsManager.getInstance().getString("LOG_WATER_REMINDER_START_TIME", "").equalsIgnoreCase("")) {
                    startTimeInput.setText(PrefsManager.getInstance().getString("LOG_WATER_REMINDER_START_TIME", ""));
                }

                if (!PrefsManager.getInstance().getString("LOG_WATER_REMINDER_END_TIME", "").equalsIgnoreCase("")) {
                    endTimeInput.setText(PrefsManager.getInstance().getString("LOG_WATER_REMINDER_END_TIME", ""));
                }
            } else {
                setupPostureDurations();

                if (!PrefsManager.getInstance().getString("LOG_POSTURE_REMINDER_START_TIME", "").equalsIgnoreCase("")) {
                    startTimeInput.setText(PrefsManager.getInstance().getString("LOG_POSTURE_REMINDER_START_TIME", ""));
                }

                if (!PrefsManager.getInstance().getString("LOG_POSTURE_REMINDER_END_TIME", "").equalsIgnoreCase("")) {
                    endTimeInput.setText(PrefsManager.getInstance().getString("LOG_POSTURE_REMINDER_END_TIME", ""));
                }
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }
}
