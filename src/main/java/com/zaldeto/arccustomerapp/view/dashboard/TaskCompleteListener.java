/*
 * Serves as a single Task completion listener whose type code chooses both how the result is read
 * and what target is cast to. Type 0 stores and sends a device token, and types 1 and 2 chain a
 * further Task for a course or home fragment. Type 3 completes a sign-in flow on ArcSignIn, type 4
 * counts down a latch, and any other type forwards the task to a Google sign-in module. target
 * must have the type its branch expects, or a ClassCastException is thrown.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.libraries.FailureHandler;
import com.zaldeto.arccustomerapp.libraries.SuccessHandler;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseNotificationFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFailureListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeSuccessListener;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.viewModel.notification.bo.NotificationTokenSender;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.g0;
import com.google.firebase.auth.k;
import com.reactnativegooglesignin.RNGoogleSigninModule;

import java.util.concurrent.CountDownLatch;

public final class TaskCompleteListener implements OnCompleteListener {
    
    public final int callbackType;
    public final Object target;
    
    public TaskCompleteListener(Object target, int callbackType) {
        
        this.callbackType = callbackType;
        this.target = target;
    }
    
    @Override
    public final void onComplete(Task task) {
        
        switch (callbackType) {
            case 0:
                // An unsuccessful task is dropped without logging, and the stored token is left as
                // it was.
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    // The token is saved before it is sent, so it is kept locally whatever the
                    // send does.
                    PrefsManager.getInstance().putString("device_token", token);
                    new NotificationTokenSender().sendToken(token);
                    
                }
                break;
                
            case 1:
                if (task.isSuccessful()) {
                    // Fragment.getActivity() returns null once the fragment is detached, so this
                    // branch relies on the fragment still being attached.
                    Fragment fragment = (CourseNotificationFragment) target;
                    // On success a further Task is started, and its success and failure listeners
                    // are bound to the fragment with code 1; the home branch below uses code 0.
                    com.google.android.gms.fitness.b.a(fragment.getActivity(),
                            kotlin.coroutines.intrinsics.d.R(fragment.getActivity())).c(DataType.e)
                            .addOnSuccessListener(new SuccessHandler(fragment, 1))
                            .addOnFailureListener(new FailureHandler(fragment, 1));
                } else {
                    // A failed task is only logged under the "StepCounter" tag, and nothing
                    // further runs.
                    Log.w("StepCounter", "There was a problem subscribing.", task.getException());
                }
                break;
                
            case 2:
                if (task.isSuccessful()) {
                    HomeFragment homeFragment = (HomeFragment) target;
                    com.google.android.gms.fitness.b.a(homeFragment.getActivity(),
                            kotlin.coroutines.intrinsics.d.R(homeFragment.getActivity())).c(DataType.e)
                            .addOnSuccessListener(new HomeSuccessListener(homeFragment, 0))
                            .addOnFailureListener(new HomeFailureListener(homeFragment, 0));
                } else {
                    Log.w("StepCounter", "There was a problem subscribing.", task.getException());
                }
                break;
                
            case 3: {
                // On success the UI moves to state 6.
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d("PhoneAuthActivity", "signInWithCredential:success");
                    
                    com.google.firebase.auth.internal.c user = ((g0) task.getResult()).a;
                    ((ArcSignIn) target).updateUi(6);
                    
                } else {
                    // Sign in failed, display a message and update the UI
                    Log.w("PhoneAuthActivity", "signInWithCredential:failure", task.getException());
                    // The field error is set only for that exception type.
                    if (task.getException() instanceof k) {
                        // The verification code entered was invalid
                        ((ArcSignIn) target).verificationCodeField.setError("Invalid code.");
                    }
                    
                    // Every failure ends in UI state 5, whether or not the field error was set.
                    ArcSignIn.applyUiState((ArcSignIn) target, 5);
                }
                break;
            }
                
            case 4:
                ((CountDownLatch) target).countDown();
                break;
                
            default:
                ((RNGoogleSigninModule) ((com.facebook.react.modules.network.d) target).b_2).handleSignInTaskResult(task);
                break;
                
        }
        
    }

}
