// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zaldeto.arccustomerapp.utils.AppUtils;

public abstract class DashboardUtils {

    public static int getTrimmedLength(EditText editText) {
        
        // Whitespace-only input gives 0.
        return editText.getText().toString().trim().length();
    }

    public static View inflateView(ViewGroup viewGroup, int res, ViewGroup root, boolean attachToRoot) {
        
        return LayoutInflater.from(viewGroup.getContext()).inflate(res, root, attachToRoot);
    }

    public static void logContextName(Context context, String message) {
        
        // The message goes first and the context's class name second.
        AppUtils.postErrorWithCode(message, context.getClass().getName());
    }

    public static void logErrorWithContext(Context context, String message, Throwable t) {
        
        AppUtils.postErrorWithCode(message, context.getClass().getName());
        // t must be non-null. Its message is handled only after the error has been posted.
        com.facebook.imagepipeline.nativecode.b.f(t.getLocalizedMessage());
    }
}
