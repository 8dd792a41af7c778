// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.google.android.gms.tasks.OnSuccessListener;

public final class HomeSuccessListener implements OnSuccessListener {
    public final int kind;
    public final HomeFragment homeFragment;

    public HomeSuccessListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.homeFragment = homeFragment;
    }

    // The real listener shows the day's steps on the home tab here.
    @Override
    public final void onSuccess(Object result) {
    }
}
