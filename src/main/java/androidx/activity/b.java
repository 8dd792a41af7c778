package androidx.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zaldeto.arccustomerapp.utils.PrefsManager;

/**
 * App helpers that the build merged under this short name: a stored preference read, the
 * string joins the code calls in place of StringBuilder chains, a group's child counted from
 * its end (-1 the last) and that child's measured height, and a fragment manager's transaction.
 */
public final class b {

    public static String n(String key, String defaultValue) {
        return PrefsManager.getInstance().getString(key, defaultValue);
    }

    public static String i(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static StringBuilder y(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder v(String first, int second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    public static View g(ViewGroup group, int fromEnd) {
        return group.getChildAt(group.getChildCount() + fromEnd);
    }

    public static androidx.fragment.app.a h(androidx.fragment.app.FragmentManager fragmentManager,
                                            androidx.fragment.app.FragmentManager manager) {
        return new androidx.fragment.app.a(manager);
    }

    public static int f(ViewGroup group, int fromEnd) {
        return g(group, fromEnd).getMeasuredHeight();
    }

    // R8 merged a library's not-null check here (androidx.activity.j case 7 runs it on its target)
    public static void A(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
