package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hears how the read of the member's chat document ended (type 1): DocumentCheckListener's case 1
 * opens the chat when it exists and creates it otherwise.
 */
public final class HomeTaskCompleteListener implements OnCompleteListener {
    public final HomeFragment fragment;
    public final int type;

    public HomeTaskCompleteListener(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onComplete(Task task) {
        new DocumentCheckListener(fragment, type).onComplete(task);
    }
}
