// Stand-in for React Native's ViewState of the mounting manager (React Native is not in this build).
package com.facebook.react.fabric.mounting;

public class d {
    public android.view.View a;
    public boolean c;
    public com.facebook.react.uimanager.ViewManager d;
    public com.facebook.react.fabric.events.EventEmitterWrapper f;
}
