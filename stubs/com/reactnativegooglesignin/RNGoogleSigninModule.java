// Stand-in for react-native-google-signin's RNGoogleSigninModule (React Native is not in this
// build): Google sign-in can't be had here, so a sign-in task's result has no one to go to.
package com.reactnativegooglesignin;

import com.google.android.gms.tasks.Task;

public class RNGoogleSigninModule {

    public void handleSignInTaskResult(Task task) {
    }
}
