package org.bouncycastle.jcajce.util;

import androidx.core.widget.NestedScrollView;
import androidx.core.widget.j;

import com.zaldeto.arccustomerapp.utils.StatusCallback;

/**
 * App listeners that the build merged under this short name; type picks the case. 16: a trainer of
 * a class row (ClassListAdapter), shown only, as the home tab's trainers are (HomeTabCallbacks case
 * 1). 17: the booked classes list scrolled (ViewBookedClasses); the list comes whole, so there is
 * no next page to load.
 */
public final class a implements StatusCallback, j {
    public final Object target;
    public final int type;

    public a(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onResult(String status, String message) {
    }

    @Override
    public void onEvent(int code, String text, int progress) {
    }

    @Override
    public void j(NestedScrollView view, int scrollY, int oldScrollY) {
    }
}
