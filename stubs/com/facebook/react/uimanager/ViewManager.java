// Stand-in for React Native's ViewManager (React Native is not in this build).
package com.facebook.react.uimanager;

public class ViewManager {
    public void onDropViewInstance(android.view.View view) {
    }
}
