// Helper for the stand-in com.facebook.react.views.text.p: reaches NotificationParams' getLightSettings, which is
// package-private in Firebase Messaging.
package com.google.firebase.messaging;

public final class NotificationParamsAccess {

    private NotificationParamsAccess() {
    }

    public static int[] lightSettings(NotificationParams params) {
        return params.getLightSettings();
    }
}
