package com.zaldeto.arccustomerapp.fcmnotification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.c;

import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.viewModel.notification.bo.NotificationTokenSender;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        // This is a one-element array so the listener below can write into it. It holds the token
        // that FCM handed in until the token task completes successfully and the listener has run.
        String[] tokenHolder = {token};

        // Requesting the current token; the listener fills tokenHolder when the task completes
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                tokenHolder[0] = task.getResult();
            }
        });
        // Storage, the server call and the broadcast below all use whatever tokenHolder holds when
        // this line runs.
        String refreshedToken = tokenHolder[0];

        // Saving reg id to shared preferences
        storeRegIdInPref(refreshedToken);

        // Saving reg id to preference manage
        PrefsManager.getInstance().putString("device_token", refreshedToken);

        // sending reg id to your server
        sendRegistrationToServer(tokenHolder[0]);

        // Subscribing to the general topic
        FirebaseMessaging topicMessaging = FirebaseMessaging.getInstance();
        topicMessaging.subscribeToTopic("General");

        // Notify UI that registration has completed
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", tokenHolder[0]);
        // This is a local broadcast with action "registrationComplete" and the token under
        // "token". Receivers must match both names.
        c.a(this).c(registrationComplete);

        PrefsManager.getInstance().putBoolean("IS_TOKEN_UPDATED", true);

    }

    private void sendRegistrationToServer(final String token) {
        // sending gcm token to server
        Log.e("MyFirebaseInstanceIDService", "sendRegistrationToServer: " + token);


        NotificationTokenSender sender = new NotificationTokenSender();
        sender.sendToken(token);

    }

    private void storeRegIdInPref(String token) {
        // MODE_PRIVATE keeps the file private to the app. commit() writes synchronously and blocks
        // until the write finishes.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        editor.commit();
    }
}
