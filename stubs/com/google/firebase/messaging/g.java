// Stand-in for a class under which R8 placed the app's chat service (Firebase is not in this build)
package com.google.firebase.messaging;

public class g {
    /** Handles the intent that started the chat service; there is no chat service here. */
    public void a(android.content.Intent intent) {
    }
}
