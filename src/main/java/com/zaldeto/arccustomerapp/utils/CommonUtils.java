package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The helpers some screens call under this name; they hand on to AppUtils' own.
 */
public final class CommonUtils {
    /** Notification ids: AppUtils' time-based id at start, then one more each, so two in one second differ. */
    private static final AtomicInteger lastNotificationId = new AtomicInteger(AppUtils.generateRandomId());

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
        return lastNotificationId.incrementAndGet();
    }
}
