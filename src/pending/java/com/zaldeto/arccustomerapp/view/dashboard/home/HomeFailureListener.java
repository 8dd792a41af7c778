// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.google.android.gms.tasks.OnFailureListener;

public final class HomeFailureListener implements OnFailureListener {
    public final int kind;
    public final HomeFragment homeFragment;

    public HomeFailureListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.homeFragment = homeFragment;
    }

    // The real listener reports the failed steps request here.
    @Override
    public final void onFailure(Exception exception) {
    }
}
