/*
 * Loads the last seven days of sleep when the screen opens, then shows today's minutes against the
 * target and one row per day. The log button adds today's total, sent in minutes. Both calls go
 * through the shared API on SleepTrackerRequest with a SleepTrackerCallback, code 0 for loading
 * and 1 for logging, and each callback gets the request whose host is this screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.sleepTracker;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.sleepTracker.SleepTrackerDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo.SleepTrackerCallback;
import com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo.SleepTrackerHost;
import com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo.SleepTrackerRequest;

import java.util.Calendar;

/**
 * The member's sleep: today's against the target and the last seven days (sleep-tracker/); a log
 * adds the hours and minutes typed for today (log-sleep-hours/, in minutes).
 */
public class SleepTrackerActivity extends AppCompatActivity implements SleepTrackerHost {
    public TextView sleepText;
    public EditText hoursInput, minutesInput;
    public LinearLayout daysLayout;
    public final SleepTrackerRequest request = new SleepTrackerRequest();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_tracker);
        // The host is set before the first call is enqueued, so the request given to the callbacks
        // already names this screen.
        request.host = this;
        sleepText = findViewById(R.id.txtSleep);
        hoursInput = findViewById(R.id.etHours);
        minutesInput = findViewById(R.id.etMinutes);
        daysLayout = findViewById(R.id.daysLayout);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        findViewById(R.id.btnLogSleep).setOnClickListener(v -> logSleepHours());
        // onSleepTrackerLoaded hides the progress shown here.
        AppUtils.showProgress(this);
        fetchSleepTracker();
    }

    /** The last seven days, today included. */
    public final void fetchSleepTracker() {
        Calendar start = Calendar.getInstance();
        // Six days back plus today make seven days: opened on the 10th, the range runs from the
        // 4th to the 10th.
        start.add(Calendar.DATE, -6);
        SleepTrackerRequest.api.sleepTracker(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), AppUtils.formatDate("yyyy-MM-dd", start.getTime()),
                AppUtils.formatDate("yyyy-MM-dd", Calendar.getInstance().getTime()), AppUtils.getCurrentTimeMillisString())
                .enqueue(new SleepTrackerCallback(request, 0));
    }

    private static String hours(String minutes) {
        int m = Integer.parseInt(minutes);
        // Whole hours and the remainder: "450" reads "7 h 30 min". The string must be an integer,
        // or parseInt throws.
        return (m / 60) + " h " + (m % 60) + " min";
    }

    public final void onSleepTrackerLoaded(SleepTrackerDO tracker) {
        AppUtils.hideProgressDialog(this);
        sleepText.setText(hours(tracker.getTodayMinutes()) + " of " + hours(tracker.getTargetMinutes()));
        // Old rows are removed first, so a repeat load does not add the days twice.
        daysLayout.removeAllViews();
        for (SleepTrackerDO.DaySleep day : tracker.getSleepList()) {
            TextView row = new TextView(this);
            row.setText(AppUtils.formatDate("EEE, dd MMM", AppUtils.parseDate(day.getRecordDate(), "yyyy-MM-dd"))
                    + ": " + hours(day.getMinutes()));
            daysLayout.addView(row);
        }
    }

    private static int number(EditText input) {
        String text = input.getText().toString().trim();
        // A blank field counts as 0, so the member may fill in only hours or only minutes.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    public final void logSleepHours() {
        // For example, 7 hours and 30 minutes give 450.
        int minutes = number(hoursInput) * 60 + number(minutesInput);
        // Only 1 to 1440 minutes pass: 0 h 0 min or 25 h is refused with an error on the hours
        // field, before any progress or request.
        if (minutes <= 0 || minutes > 24 * 60) {
            hoursInput.setError("Enter the hours you slept");
            return;
        }
        AppUtils.showProgress(this);
        SleepTrackerRequest.api.logSleepHours(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), AppUtils.formatDate("yyyy-MM-dd", Calendar.getInstance().getTime()),
                Integer.toString(minutes), AppUtils.getCurrentTimeMillisString()).enqueue(new SleepTrackerCallback(request, 1));
    }
}
