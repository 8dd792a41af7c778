package androidx.appcompat.app;

import android.view.View;

/**
 * App click handlers that the build merged under this short name; type picks the case. The
 * first commit's callers so far: 14, a challenge card of the home tab (DashboardItemAdapter's
 * challenge images). No case is written yet: the screens they open belong to the areas that
 * bring in their callers (challenges, classes, campaigns, calculators).
 */
public final class e implements View.OnClickListener {
    public final Object target;
    public final int type;

    public e(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
    }
}
