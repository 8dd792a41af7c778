// Stand-in for React Native's DefaultHardwareBackBtnHandler (React Native is not served here): what a back
// press does when the JavaScript side does not handle it.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {

    void invokeDefaultOnBackPressed();
}
