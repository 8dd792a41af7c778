// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the case that built code creates (0, from
// AppHomePageActitvity), copied from that file with two mends (putStringPreferenceValue read as
// putString; isComplete read as isSuccessful, as getResult throws for a token request that failed,
// which is what FCM gives here), and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard;

import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.viewModel.notification.bo.NotificationTokenSender;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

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
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    // The token is stored under "device_token" before it is sent, so the saved
                    // copy exists even if sending fails.
                    PrefsManager.getInstance().putString("device_token", token);
                    new NotificationTokenSender().sendToken(token);
                    
                }
                break;
        }
    }
}
