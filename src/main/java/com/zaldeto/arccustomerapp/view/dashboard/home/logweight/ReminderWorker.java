package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Data;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.d0;

import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementNotifReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The log-weight and measurement reminders' work (WeightListsActivity and MeasurementsListActivity
 * enqueue it for the time the member set): each run posts the reminder through its notification
 * receiver.
 */
public class ReminderWorker extends Worker {

    public ReminderWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        if ("measurementReminder".equals(getInputData().getString("reminderType")))
            new MeasurementNotifReceiver().onReceive(getApplicationContext(), new Intent());
        else
            new LogWeightReminderNotificationReceiver().onReceive(getApplicationContext(), new Intent());
        return Result.success();
    }

    /**
     * Replaces the reminder's work of id previousId (if any) with one first run at firstRun, then
     * every periodDays; WorkStatusLogger logs its status. Returns the new work's id.
     */
    public static String schedule(AppCompatActivity activity, String reminderType, Calendar firstRun, int periodDays, String previousId) {
        WorkManager workManager = WorkManager.getInstance(activity);
        if (!previousId.isEmpty())
            workManager.cancelWorkById(UUID.fromString(previousId));
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ReminderWorker.class, periodDays, TimeUnit.DAYS)
                .setInitialDelay(Math.max(0, firstRun.getTimeInMillis() - System.currentTimeMillis()), TimeUnit.MILLISECONDS)
                .setInputData(new Data.Builder().putString("reminderType", reminderType).build())
                .build();
        workManager.enqueue(request);
        WorkStatusLogger logger = new WorkStatusLogger(reminderType.equals("logWeightReminder") ? 0 : 1);
        workManager.getWorkInfoByIdLiveData(request.getId()).observe(activity, info -> {
            if (info != null)
                logger.onChanged(new d0(info));
        });
        return request.getId().toString();
    }

    /** Today at the time that ReminderTimeBottomSheet wrote ("hh:mm AM"). */
    public static Calendar todayAt(String time) throws ParseException {
        Calendar picked = Calendar.getInstance();
        picked.setTime(new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(time));
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY));
        at.set(Calendar.MINUTE, picked.get(Calendar.MINUTE));
        at.set(Calendar.SECOND, 0);
        return at;
    }
}
