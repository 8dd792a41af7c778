package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Hears how the chat sign-in ended (type 0): TaskResultHandler's case 0 reads the member's chat
 * document when it succeeded and signs the member up otherwise.
 */
public final class ChatSignInCompleteListener implements OnCompleteListener {
    public final HomeFragment fragment;
    public final FirebaseAuth auth;
    public final int type;

    public ChatSignInCompleteListener(HomeFragment fragment, FirebaseAuth auth, int type) {
        this.fragment = fragment;
        this.auth = auth;
        this.type = type;
    }

    @Override
    public void onComplete(Task task) {
        new TaskResultHandler(fragment, auth, type).onComplete(task);
    }
}
