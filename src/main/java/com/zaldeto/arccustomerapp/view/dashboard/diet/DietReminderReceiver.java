/*
 * Builds and posts the meal-reminder notification when the broadcast arrives. It wraps an intent
 * for DietPlanActivity in an immutable PendingIntent, makes sure the "General" channel exists on
 * Android 8.0 and later, and notifies with the meal name taken from the broadcast in the title.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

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
 * The meal reminder that DietPlanActivity.enableDietReminder sets 5 minutes before each meal (the
 * meal's name in "mealName"); it posts on the app's "General" channel, and a tap opens the day's plan.
 */
public class DietReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, DietPlanActivity.class);
        // NEW_TASK is needed because a receiver's context has no activity task to start in;
        // CLEAR_TOP brings an already open DietPlanActivity forward instead of stacking another.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        open.putExtra("screen", "notification");
        // Request code 7101 with FLAG_UPDATE_CURRENT keeps a single PendingIntent whose extras are
        // refreshed by each reminder.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 7101, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(
                    new NotificationChannel("General", "General", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "General")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(intent.getStringExtra("mealName") + " in 5 minutes")
                .setContentText("Time to get your meal ready as your diet plan says.")
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // The fixed id 7101 makes a later reminder replace an earlier one still showing, so at
        // most one meal reminder is visible.
        notificationManager.notify(7101, builder.build());
    }
}
