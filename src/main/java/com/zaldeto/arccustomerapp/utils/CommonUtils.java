package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The helpers some screens call under this name; they are AppUtils' own.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showConfirmDialog(Context context, String content, String title, String positiveLabel, String cancelLabel, DialogInterface.OnClickListener listener) {
        AppUtils.showConfirmDialog(context, content, title, positiveLabel, cancelLabel, listener);
    }

    public static String getCurrentTimeMillisString() {
        return AppUtils.getCurrentTimeMillisString();
    }

    public static int nextNotificationId() {
        return AppUtils.generateRandomId();
    }
}
