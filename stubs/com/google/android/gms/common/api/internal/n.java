// Stand-in for the obfuscated name the app uses for Play Services' ListenerHolder.Notifier (not served here).
package com.google.android.gms.common.api.internal;

public interface n {

    void notifyListener(Object listener);

    void onNotifyListenerFailed();
}
