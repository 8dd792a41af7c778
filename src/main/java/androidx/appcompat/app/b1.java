package androidx.appcompat.app;

import com.zaldeto.arccustomerapp.utils.StatusCallback;

/**
 * App listeners that the build merged under this short name; type picks the case. 17: a trainer of
 * a class card (ClassListAdapter2), shown only, as the home tab's trainers are (HomeTabCallbacks
 * case 1).
 */
public final class b1 implements StatusCallback {
    public final Object target;
    public final int type;

    public b1(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    public Object getB_2() {
        return target;
    }

    @Override
    public void onResult(String status, String message) {
    }

    @Override
    public void onEvent(int code, String text, int progress) {
    }
}
