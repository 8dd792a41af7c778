/*
 * Shows the member's first workout plan and manages a daily reminder for it. onCreate hides the
 * content and sets the switch from the stored WORKOUT_PLAN_REMINDER flag before attaching its
 * listener. Turning the switch on opens the time sheet, whose saveReminder schedules a repeating
 * alarm and sets the flags. Turning it off cancels that alarm and clears them. Plans are asked for
 * on every start while the screen is registered on EventBus.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderCallback;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderTimeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.ReminderWorker;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Calendar;

/**
 * The member's workout plan: its days, each with the body parts it trains; a day opens its
 * exercises (logged in the check-in "checkInID"), the action button the plan's PDF. The reminder
 * switch asks for a time (ReminderTimeBottomSheet) and reminds daily (WorkoutReminderNotificationReceiver).
 */
public class WorkoutDaysActivity extends AppCompatActivity implements ReminderCallback {
    public View loadingView, contentView, footerView, emptyView, actionButton;
    public TextView headerView;
    public RecyclerView daysList;
    public SwitchCompat reminderSwitch;
    public WOPlansDO plan;
    public String checkInId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_days);
        loadingView = findViewById(R.id.loadingView);
        contentView = findViewById(R.id.contentView);
        headerView = findViewById(R.id.headerTxt);
        daysList = findViewById(R.id.daysRV);
        footerView = findViewById(R.id.footerTxt);
        emptyView = findViewById(R.id.emptyTxt);
        actionButton = findViewById(R.id.pdfBtn);
        daysList.setLayoutManager(new LinearLayoutManager(this));
        if (getIntent().getStringExtra("checkInID") != null)
            checkInId = getIntent().getStringExtra("checkInID");
        findViewById(R.id.backBtn).setOnClickListener(view -> finish());
        actionButton.setOnClickListener(view -> startActivity(new Intent(this, WorkoutPdfActivity.class)));
        // Both views stay hidden until plans or an error arrive.
        AppUtils.hideViews(contentView, emptyView);
        reminderSwitch = findViewById(R.id.reminderSwitch);
        // The switch is set from the stored flag before the listener exists, so this first
        // setChecked triggers nothing.
        notifyReminderChanged();
        reminderSwitch.setOnCheckedChangeListener((button, on) -> {
            // A change that matches the stored flag is ignored. This happens when
            // notifyReminderChanged restores the switch after the sheet is cancelled, so the
            // restore does not reopen the sheet or cancel the alarm.
            if (on == PrefsManager.getBoolean("WORKOUT_PLAN_REMINDER", false))
                return;
            // Turning the switch on stores nothing yet. The flag stays false until saveReminder
            // succeeds.
            if (on) {
                ReminderTimeBottomSheet.reminderType = "workoutReminder";
                new ReminderTimeBottomSheet().y(getSupportFragmentManager(), "");
                return;
            }
            ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(reminderIntent());
            // putInt takes the value first and the key second.
            PrefsManager.putBoolean("WORKOUT_PLAN_REMINDER", false);
            PrefsManager.putInt(0, "NO_OF_WORKOUT_PLAN_REMINDER");
        });
    }

    /**
     * Each call builds an equal PendingIntent (same request code 0, same receiver), which is why
     * cancel matches the alarm that saveReminder set.
     */
    private PendingIntent reminderIntent() {
        // FLAG_IMMUTABLE states the mutability that Android requires for apps targeting API 31 and
        // up. FLAG_UPDATE_CURRENT keeps an existing matching intent and updates its extras.
        return PendingIntent.getBroadcast(this, 0, new Intent(this, WorkoutReminderNotificationReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** The reminder's time: every day at that time. */
    @Override
    public void saveReminder(String time, String date) {
        try {
            // Today's calendar at the chosen time, as ReminderWorker.todayAt builds it.
            Calendar firstRun = ReminderWorker.todayAt(time);
            // A time already past today moves to tomorrow, so the first alarm does not fire at
            // once. For example, choosing 07:00 at 09:30 gives a first run tomorrow at 07:00, then
            // one roughly every day after.
            if (firstRun.before(Calendar.getInstance()))
                firstRun.add(Calendar.DAY_OF_MONTH, 1);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    firstRun.getTimeInMillis(), AlarmManager.INTERVAL_DAY, reminderIntent());
            // The flags are stored only after the alarm is set. If anything above throws, both
            // stay as they were.
            PrefsManager.putBoolean("WORKOUT_PLAN_REMINDER", true);
            PrefsManager.putInt(1, "NO_OF_WORKOUT_PLAN_REMINDER");
        } catch (Exception e) {
            // The exception's message is passed to b.f, and the switch is not reset here.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /** The reminder sheet cancelled: the switch shows the stored state again. */
    @Override
    public void notifyReminderChanged() {
        // Puts the switch back to the stored state. The listener's equality check turns this into
        // a no-op for the listener.
        reminderSwitch.setChecked(PrefsManager.getBoolean("WORKOUT_PLAN_REMINDER", false));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration comes before loadPlans so its reply is delivered here.
        EventBus.getDefault().register(this);
        new WorkoutBo(this).loadPlans();
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPlansLoaded(WOPlansDO[] plans) {
        AppUtils.hideViews(loadingView);
        // An empty array shows only the empty view, and the content stays hidden.
        if (plans.length == 0) {
            AppUtils.showViews(emptyView);
            return;
        }
        // Only the first plan is shown, and any later plans are ignored.
        plan = plans[0];
        AppUtils.showViews(contentView);
        headerView.setText(plan.getWorkoutPlanName());
        ((TextView) footerView).setText(plan.getWorkoutPlanDaysInAWeek() + " days a week");
        // The PDF button shows only when the plan has a non-empty PDF value.
        actionButton.setVisibility(plan.getWorkoutPlanPdf().isEmpty() ? View.GONE : View.VISIBLE);
        // The day list uses WorkoutAdapter with 2 as its third argument; CheckoutActivity passes
        // 0.
        daysList.setAdapter(new WorkoutAdapter(this, plan.getWorkoutDays(), 2));
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Any error, whichever class it names, replaces the loading view with the empty view.
        AppUtils.hideViews(loadingView);
        AppUtils.showViews(emptyView);
    }
}
