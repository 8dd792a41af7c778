/*
 * When its broadcast arrives, it builds an intent for the measurements list, wraps it in a
 * PendingIntent, makes sure the General channel exists and posts one auto-cancelling notification.
 * Both the PendingIntent's request code and the notification id are 7002.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ydl.gsfitness.R;

/**
 * The monthly body-measurement reminder (HomeFragment.cancelReminderAlarms cancels its alarms). It
 * posts the reminder on the app's "General" channel; a tap opens the measurements list.
 */
public class MeasurementNotifReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, MeasurementsListActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP reuses a
        // list screen that is already open and closes anything above it.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with request code 7002 instead
        // of keeping the old one; recent Android versions require a mutability flag such as
        // IMMUTABLE.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 7002, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0. Creating a channel that already exists keeps it,
        // so this may run on every broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel("General", "General", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "General")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Body measurements")
                .setContentText("It is time to add your body measurements.")
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Reusing id 7002 replaces an earlier reminder still on screen rather than adding a second
        // one.
        notificationManager.notify(7002, builder.build());
    }
}
