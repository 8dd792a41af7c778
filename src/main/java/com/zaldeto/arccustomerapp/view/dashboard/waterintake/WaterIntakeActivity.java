/*
 * Fetches the last seven days of water intake when the screen opens and lists them under today's
 * total, and logs a typed quantity for today. Both requests go through WaterIntakeRequest's shared
 * service, with callbacks that receive this screen's request object, whose host is set to this
 * screen before any request. The reminder switch is set from stored preferences on every resume,
 * so a change made in the reminder settings shows on return.
 */
package com.zaldeto.arccustomerapp.view.dashboard.waterintake;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.waterIntake.WaterIntakeTrackerDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietReminderCheckListener;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.ReminderSettingActivity;
import com.zaldeto.arccustomerapp.viewModel.waterintake.bo.WaterIntakeCallback;
import com.zaldeto.arccustomerapp.viewModel.waterintake.bo.WaterIntakeHost;
import com.zaldeto.arccustomerapp.viewModel.waterintake.bo.WaterIntakeRequest;

import java.util.Calendar;

/**
 * The member's water intake: today's total against the day's target and the last seven days
 * (water-intake-tracker/). A log adds the quantity typed for today (log-water-intake/), counted for
 * the challenge task that a HYDRATION link names (challengeId, taskId). The reminder row opens the
 * water reminder's settings; its switch (DietReminderCheckListener) tells whether reminders are on.
 */
public class WaterIntakeActivity extends AppCompatActivity implements WaterIntakeHost {
    public TextView reminderTitle, reminderSubtitle, intakeText;
    public EditText quantityInput;
    public Switch reminderSwitch;
    public LinearLayout daysLayout;
    public boolean showAddedToast = true;
    /**
     * Empty unless the opening intent carries them. Both are sent with every log, left empty when
     * the screen was not opened for a challenge task.
     */
    public String challengeId = "", taskId = "";
    public final WaterIntakeRequest request = new WaterIntakeRequest();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_intake);
        // Set before the first request in this method, so the callbacks' request object already
        // has its host.
        request.host = this;
        reminderTitle = findViewById(R.id.txtReminderTitle);
        reminderSubtitle = findViewById(R.id.txtReminderSubtitle);
        intakeText = findViewById(R.id.txtIntake);
        quantityInput = findViewById(R.id.etQuantity);
        reminderSwitch = findViewById(R.id.switchReminder);
        daysLayout = findViewById(R.id.daysLayout);
        if (getIntent().getStringExtra("challengeId") != null)
            challengeId = getIntent().getStringExtra("challengeId");
        if (getIntent().getStringExtra("taskId") != null)
            taskId = getIntent().getStringExtra("taskId");
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        findViewById(R.id.btnAddWater).setOnClickListener(v -> logWaterIntake());
        findViewById(R.id.reminderLayout).setOnClickListener(v -> startActivity(
                new Intent(this, ReminderSettingActivity.class).putExtra("screenType", "waterIntake")));
        // Attached once here. The setChecked call in onResume also runs this listener whenever it
        // changes the switch's state.
        reminderSwitch.setOnCheckedChangeListener(new DietReminderCheckListener(this, 2));
        fetchWaterIntakeTracker();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On while an interval other than "Never" is stored (ReminderSettingActivity)
        String interval = PrefsManager.getInstance().getString("LOG_WATER_REMINDER_INTERVAL", "");
        reminderSwitch.setChecked(!interval.isEmpty() && !interval.equals("Never"));
    }

    /** The last seven days, today included. */
    public final void fetchWaterIntakeTracker() {
        // Starts six days back so that, with today, the range covers seven days; on the 10th it
        // asks for the 4th through the 10th.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -6);
        WaterIntakeRequest.api.waterIntakeTracker(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), AppUtils.formatDate("yyyy-MM-dd", start.getTime()),
                AppUtils.formatDate("yyyy-MM-dd", Calendar.getInstance().getTime()), AppUtils.getCurrentTimeMillisString())
                .enqueue(new WaterIntakeCallback(request, 0));
    }

    public final void onWaterIntakeTrackerLoaded(WaterIntakeTrackerDO tracker) {
        // Shows today's and the target quantity as the server sent them, for example "750 ml of
        // 2000 ml".
        intakeText.setText(tracker.getTodayQty() + " ml of " + tracker.getTargetQty() + " ml");
        // Cleared first so that a reload replaces the day rows rather than adding to them.
        daysLayout.removeAllViews();
        for (WaterIntakeTrackerDO.DayIntake day : tracker.getWaterIntakeList()) {
            TextView row = new TextView(this);
            // Each day's date is parsed from yyyy-MM-dd and shown as, for example, "Mon, 04 Mar",
            // followed by its quantity in ml.
            row.setText(AppUtils.formatDate("EEE, dd MMM", AppUtils.parseDate(day.getRecordDate(), "yyyy-MM-dd"))
                    + ": " + day.getConsumptionQty() + " ml");
            daysLayout.addView(row);
        }
    }

    public final void logWaterIntake() {
        // Blank input is rejected first so that parseInt never sees an empty string; zero or a
        // negative quantity is refused too.
        if (quantityInput.getText().toString().trim().isEmpty() || Integer.parseInt(quantityInput.getText().toString().trim()) <= 0) {
            quantityInput.setError("Enter the quantity in ml");
            return;
        }
        // The progress dialog shows only after the input passes. The quantity is sent trimmed as
        // typed, with today's date and the challenge and task ids.
        AppUtils.showProgress(this);
        WaterIntakeRequest.api.logWaterIntake(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), quantityInput.getText().toString().trim(),
                AppUtils.formatDate("yyyy-MM-dd", Calendar.getInstance().getTime()), AppUtils.getCurrentTimeMillisString(),
                challengeId, taskId).enqueue(new WaterIntakeCallback(request, 1));
    }
}
