package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;

import retrofit2.Call;

/**
 * App helpers that the build merged under this short name: a stored preference write, an intent
 * with one extra, a coloured toast, the enqueueing of a repository's calls with that
 * repository's callback for the given request code, a StringBuilder capacity (a string's length
 * plus n), a null check, whether a field is left empty
 * and a work's state as text,
 * and a text followed by a number.
 */
public final class j0 {

    public static void v(String key, String value) {
        PrefsManager.getInstance().putString(key, value);
    }

    public static Intent g(Context context, Class<?> target, String key, String value) {
        Intent intent = new Intent(context, target);
        intent.putExtra(key, value);
        return intent;
    }

    public static void r(Context context, int colorRes, int length, Context toastContext, String msg) {
        AppUtils.showToast(length, ContextCompat.getColor(context, colorRes), toastContext, msg);
    }

    public static void t(FitnessCenterRepository repository, int requestCode, Call call) {
        call.enqueue(new FitnessCenterCallback(repository, requestCode));
    }

    public static int e(String text, int n) {
        return text.length() + n;
    }

    // A text followed by a number (the token refresher's log line)
    public static String m(String text, long n) {
        return text + n;
    }

    public static Object u(Object value) {
        if (value == null)
            throw new NullPointerException();
        return value;
    }

    // Whether the field holds nothing but blanks
    public static boolean w(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }

    // The name the macros sheet and the address form call w by
    public static boolean x(EditText field) {
        return w(field);
    }

    // A work's state as the reminder status logs name it (WorkStatusLogger)
    public static String y(Object state) {
        return String.valueOf(state);
    }
}
