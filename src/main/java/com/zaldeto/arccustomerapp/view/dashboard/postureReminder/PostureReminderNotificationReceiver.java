/*
 * Checks whether the current time of day falls inside the member's stored window and, if it does,
 * posts one notification. The public constructor passes fixed text, the prefs prefix and id 7201
 * to the protected one, so a subclass can reuse doWork with its own prefix, wording and id. The
 * times are read from PrefsManager under prefix + "_START_TIME" and prefix + "_END_TIME".
 */
package com.zaldeto.arccustomerapp.view.dashboard.postureReminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.utils.PrefsManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The posture reminder's periodic work (ReminderSettingActivity, "PostureReminder"): each run between
 * the start and end times that the member set posts the reminder on the app's "General" channel.
 */
public class PostureReminderNotificationReceiver extends Worker {
    private final String prefix, title, text;
    private final int notificationId;

    public PostureReminderNotificationReceiver(Context context, WorkerParameters params) {
        this(context, params, "LOG_POSTURE_REMINDER", "Sit up straight", "Time to check your posture and take a short break.", 7201);
    }

    protected PostureReminderNotificationReceiver(Context context, WorkerParameters params, String prefix, String title,
                                                  String text, int notificationId) {
        super(context, params);
        this.prefix = prefix;
        this.title = title;
        this.text = text;
        this.notificationId = notificationId;
    }

    /**
     * Keeps only hours and minutes, so a parsed time and the current moment compare regardless of
     * their date part; 1:30 PM gives 13 * 60 + 30 = 810.
     */
    private static int minuteOfDay(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    @Override
    public Result doWork() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
            int start = minuteOfDay(format.parse(PrefsManager.getInstance().getString(prefix + "_START_TIME", "")));
            int end = minuteOfDay(format.parse(PrefsManager.getInstance().getString(prefix + "_END_TIME", "")));
            int now = minuteOfDay(new Date());
            // Both ends count. With start 09:00 AM (540) and end 06:00 PM (1080), a run at 810
            // posts and a run at 1140 returns here.
            if (now < start || now > end)
                return Result.success();
        } catch (Exception e) {
            // No times stored: the reminder has been cancelled
            return Result.success();
        }
        Context context = getApplicationContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0 (O). Creating a channel that already
        // exists leaves it in place, so this runs on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(
                    new NotificationChannel("General", "General", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "General")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        // A fixed id means a newer reminder replaces one that is still showing rather than
        // stacking beside it.
        notificationManager.notify(notificationId, builder.build());
        return Result.success();
    }
}
