// Stand-in for the obfuscated name the app uses for Firebase Messaging's RemoteMessage (the real class is final):
// it wraps the message that FCM hands the service. a is the message's bundle, V() its data (getData) as the
// SimpleArrayMap that the app reads (androidx.collection.j), W() its notification part (getNotification), whose
// a_2 is the title and b_2 the body, or null for a data message.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.j;

import java.util.Map;

public class p {
    public final Bundle a;
    private final RemoteMessage message;
    private final j<String, String> data;

    public p(RemoteMessage message) {
        this.message = message;
        a = message.toIntent().getExtras();
        data = new j<>(message.getData());
    }

    public Map<String, String> V() {
        return data;
    }

    public Notification W() {
        RemoteMessage.Notification notification = message.getNotification();
        return notification == null ? null : new Notification(notification.getTitle(), notification.getBody());
    }

    public static final class Notification {
        public final String a_2;
        public final String b_2;

        Notification(String title, String body) {
            a_2 = title;
            b_2 = body;
        }
    }
}
