// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.Activity;
import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int tag;

    public ClickDispatcher(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    // Case 19, the club listing's back button
    @Override
    public void onClick(View view) {
        if (tag == 19)
            ((Activity) target).finish();
    }
}
