/*
 * Turns each incoming Firebase message into a notification. onMessageReceived stores the service
 * in serviceContext and calls showNotification with true when W() is non-null, or false when only
 * V() is. showNotification reads the title, message and image URL, builds a SplashScreen intent
 * from the V() map via buildLinkIntent and tries to download the image. It then picks
 * showImageNotification when a bitmap decodes, or showPlainNotification otherwise. Both wrap the
 * intent in a PendingIntent, post on the "General" channel under an id from
 * CommonUtils.nextNotificationId and play the default ringtone. serviceContext must be set before
 * a show method reads it.
 */
package com.zaldeto.arccustomerapp.fcmnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.collection.j;
import androidx.core.app.w;
import androidx.core.app.z;
import androidx.core.graphics.drawable.IconCompat;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.CommonUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.facebook.imagepipeline.nativecode.b;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.p;
import com.ydl.gsfitness.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Null until onMessageReceived runs. Both show methods read its resources for the accent
     * colour, so calling one before any message arrives throws inside the outer catch and posts
     * nothing.
     */
    public MyFirebaseMessagingService serviceContext;

    /**
     * Rewritten by every show call with its newly built PendingIntent before being copied into the
     * builder, so it refers to the most recent notification's intent.
     */
    public PendingIntent contentIntent;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        p remoteMessage = new p(message);

        Log.e("FCM:// ", "From: " + remoteMessage.a.getString("from"));
        serviceContext = this;

        // Tested first, so a message where both W() and V() are non-null takes the true branch. If
        // both are null, nothing is shown.
        if (remoteMessage.W() != null) {
            Log.e("FCM:// ", "Notif:// " + remoteMessage.W().b_2);
            showNotification(remoteMessage, true);
        } else if (remoteMessage.V() != null) {
            showNotification(remoteMessage, false);
        }
    }

    /**
     * Copies seven data keys into extras on a SplashScreen intent, plus ScreenType "notification".
     * Apart from Link, a missing or whitespace-only value becomes "", and any other value is kept
     * untrimmed: {"LinkId":"  "} gives LinkId "", while {"LinkId":" 42 "} gives " 42 ".
     * serviceContext must be set first because it is the intent's context.
     */
    public final Intent buildLinkIntent(Map<String, String> remoteMessageData) {
        String Link = "", LinkId = "", CustomerUserType = "", LinkSubId = "", PAYLOAD = "", Trainer_id = "", TrainerUserId = "";


        Intent intent = new Intent(serviceContext, SplashScreen.class);
        try {


            // Link only gets a null check further down, so a whitespace-only Link is passed
            // through unchanged.
            Link = remoteMessageData.get("Link");
            LinkId = (remoteMessageData.get("LinkId") == null || remoteMessageData.get("LinkId").trim().equalsIgnoreCase("")) ? "" : remoteMessageData.get("LinkId");
            LinkSubId = (remoteMessageData.get("LinkSubId") == null || remoteMessageData.get("LinkSubId").trim().equalsIgnoreCase("")) ? "" : remoteMessageData.get("LinkSubId");
            CustomerUserType = (remoteMessageData.get("CustomerUserType") == null || remoteMessageData.get("CustomerUserType").trim().equalsIgnoreCase("")) ? "" : remoteMessageData.get("CustomerUserType");
            PAYLOAD = (remoteMessageData.get("PAYLOAD") == null || remoteMessageData.get("PAYLOAD").trim().equalsIgnoreCase("")) ? "" : remoteMessageData.get("PAYLOAD");
            // The map key and the extra name are both "Trainer_ID"; only the local variable is
            // spelled differently.
            Trainer_id = (remoteMessageData.get("Trainer_ID") == null || remoteMessageData.get("Trainer_ID").trim().equalsIgnoreCase("")) ? "" : remoteMessageData.get("Trainer_ID");
            TrainerUserId = (remoteMessageData.get("TrainerUserId") == null || remoteMessageData.get("TrainerUserId").trim().equalsIgnoreCase("")) ? "" : remoteMessageData.get("TrainerUserId");

            Link = (Link == null) ? "" : Link;

            intent.putExtra("Link", Link);
            intent.putExtra("LinkId", LinkId);
            intent.putExtra("LinkSubId", LinkSubId);
            intent.putExtra("CustomerUserType", CustomerUserType);
            intent.putExtra("PAYLOAD", PAYLOAD);
            intent.putExtra("Trainer_ID", Trainer_id);
            intent.putExtra("TrainerUserId", TrainerUserId);
            intent.putExtra("ScreenType", "notification");
        } catch (Exception e) {
            // Every map read happens before the first putExtra. If a read throws, for example on a
            // null map, the intent comes back with no extras at all.
            b.f(e.getLocalizedMessage());
        }
        return intent;
    }

    /**
     * When isPlainNotification is true, title and message come from W() fields a_2 and b_2 instead
     * of the map's "title" and "message" keys. The image URL and link extras still come from the
     * V() map.
     */
    public final void showNotification(p remoteMessage, boolean isPlainNotification) {
        Bitmap largeIcon = null;

        try {
            String message, title, imageUrl;
            Intent intent;

            // The data path needs field c of the V() map, cast to j, to be above zero. Otherwise
            // the else branch opens AppHomePageActitvity with no link extras, and a null W() there
            // throws into the outer catch so nothing is shown.
            if (((j) remoteMessage.V()).c > 0) {

                message = (String) ((j) remoteMessage.V()).getOrDefault("message", null);
                title = (String) ((j) remoteMessage.V()).getOrDefault("title", null);

                if (isPlainNotification) {
                    message = remoteMessage.W().b_2;
                    title = remoteMessage.W().a_2;
                }
                imageUrl = (String) ((j) remoteMessage.V()).getOrDefault("image", null);

                b.f("Data " + title + "--" + message);

                // A null message stops here, before the intent or the download; a null title is
                // not checked and still goes on.
                if (message == null) {
                    return;
                }

                String linkType = (title == null) ? "" : title.toLowerCase();
                String target = (message == null) ? "" : message.toLowerCase();

                intent = buildLinkIntent(remoteMessage.V());

                b.f("Notif:// " + intent.getStringExtra("Link") + " ---- " + intent.getStringExtra("LinkId") + " ---- " + intent.getStringExtra("LinkSubId") + " ---- " + intent.getStringExtra("CustomerUserType") + " --- " + intent.getStringExtra("ScreenType"));

                try {
                    // A null or malformed imageUrl makes the URL constructor throw. The inner
                    // catch absorbs it, largeIcon stays null and the plain notification is used
                    // instead. The download runs synchronously on the calling thread.
                    URL url = new URL(imageUrl);
                    HttpURLConnection connection = (HttpURLConnection) url
                            .openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    // decodeStream returns null when the bytes are not a decodable image, which
                    // also leads to the plain path.
                    largeIcon = BitmapFactory.decodeStream(input);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (largeIcon != null) {
                    showImageNotification(title, message, largeIcon, intent);
                } else {
                    showPlainNotification(intent, title, message);
                }
            } else {
                // Title and message come from W() fields a_2 and b_2, in the same order the true
                // branch uses.
                showPlainNotification(new Intent(this, AppHomePageActitvity.class), remoteMessage.W().a_2, remoteMessage.W().b_2);

            }

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Same steps as showPlainNotification, plus a w style whose b field holds bigPicture as an
     * IconCompat. The PendingIntent is built before the builder so contentIntent is ready to be
     * copied into it.
     */
    public final void showImageNotification(String title, String message, Bitmap bigPicture, Intent intent) {
        try {
            Bitmap notificationIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            if (AppApplication.appContext.getPackageName().equalsIgnoreCase("com.ydl.fitspunk")) {
                notificationIcon = BitmapFactory.decodeResource(getResources(), R.drawable.custom_notifcation_icon);
            } else {
                notificationIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            }
            // Flags and category are added before addNextIntentWithParentStack, so they belong to
            // the intent stack that getPendingIntent turns into a PendingIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(intent);


            // The notification id doubles as the request code, so each notification keeps its
            // own PendingIntent and extras. FLAG_IMMUTABLE is required from Android
            // 12 on.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

            int notificationId = CommonUtils.nextNotificationId();
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(notificationId,
                    flags);
            this.contentIntent = resultPendingIntent;

            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            z notificationBuilder = new z(this, "General");
            Notification notification = notificationBuilder.u;
            notificationBuilder.d(title);
            notificationBuilder.c(message);
            notificationBuilder.e(16, true);

            w style = new w();
            IconCompat picture = IconCompat.createWithBitmap(bigPicture);
            style.b = picture;
            notificationBuilder.i(style);

            notificationBuilder.h(notificationSound);
            notificationBuilder.g = contentIntent;

            // Values alternate off and on durations in milliseconds, starting with off: wait 500,
            // vibrate 500, wait 500, vibrate 500, wait 500.
            notification.vibrate = new long[]{500, 500, 500, 500, 500};
            notification.when = System.currentTimeMillis();
            notificationBuilder.k = true;
            notificationBuilder.g(Color.GREEN, 2000, 2000);
            notificationBuilder.q = serviceContext.getResources().getColor(R.color.colorPrimary);
            notificationBuilder.r = 1;
            // Exactly one hard-coded package name gets custom_notifcation_icon as the small icon;
            // any other package gets the launcher mipmap.
            if (AppApplication.appContext.getPackageName().equalsIgnoreCase("com.ydl.fitspunk")) {
                notification.icon = R.drawable.custom_notifcation_icon;
            } else {
                notification.icon = R.mipmap.ic_launcher;
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from API 26. The builder was created with channel id "General",
            // which matches this channel. Creating an existing channel again on each call is
            // allowed and does not reset an importance the user has changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = "General";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel("General", name, importance);

                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);

                // Register the mChannel with the system; you can't change the importance
                // or other notification behaviors after this
                notificationManager.createNotificationChannel(mChannel);

            }


            // Posted only after the channel is created, since on API 26 and later a notification
            // on a channel that does not exist is not shown.
            notificationManager.notify(notificationId, notificationBuilder.a());
            try {
                Uri notification1 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // getRingtone may return null. r.play() would then throw, but the inner catch
                // keeps that from reaching the outer one, so the posted notification stays.
                Ringtone r = RingtoneManager.getRingtone(this, notification1);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Anything thrown before notify means no notification is posted for this message.
            b.f(e.getLocalizedMessage());
        }

    }

    /**
     * Same sequence as showImageNotification without the picture style. The argument order
     * (intent, title, message) differs from showImageNotification's (title, message, bitmap,
     * intent).
     */
    public final void showPlainNotification(Intent intent, String title, String message) {
        try {
            Bitmap notificationIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            if (AppApplication.appContext.getPackageName().equalsIgnoreCase("com.ydl.fitspunk")) {
                notificationIcon = BitmapFactory.decodeResource(getResources(), R.drawable.custom_notifcation_icon);
            } else {
                notificationIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(intent);


            int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;


            int notificationId = CommonUtils.nextNotificationId();
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(notificationId, flag);

            contentIntent = resultPendingIntent;

            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            z notificationBuilder = new z(this, "General");
            Notification notification = notificationBuilder.u;
            notificationBuilder.d(title);
            notificationBuilder.c(message);
            notificationBuilder.e(16, true);
            notificationBuilder.h(notificationSound);
            notificationBuilder.g = contentIntent;

            notification.vibrate = new long[]{500, 500, 500, 500, 500};
            notification.when = System.currentTimeMillis();
            notificationBuilder.k = true;
            notificationBuilder.g(Color.GREEN, 2000, 2000);
            notificationBuilder.q = serviceContext.getResources().getColor(R.color.colorPrimary);
            notificationBuilder.r = 1;
            if (AppApplication.appContext.getPackageName().equalsIgnoreCase("com.ydl.fitspunk")) {
                notification.icon = R.drawable.custom_notifcation_icon;
            } else {
                notification.icon = R.mipmap.ic_launcher;
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Same channel settings as in showImageNotification, so either method may be the first
            // to create "General".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = "General";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel("General", name, importance);

                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);

                // Register the mChannel with the system; you can't change the importance
                // or other notification behaviors after this
                notificationManager.createNotificationChannel(mChannel);

            }

            notificationManager.notify(notificationId, notificationBuilder.a());
            try {
                Uri notification1 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(this, notification1);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

}
