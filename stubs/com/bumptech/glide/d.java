// Stand-in for the class under which R8 placed the app's image picker and the image cropper's static helpers (the
// cropper is not served here): n(activity) is the Intent that lets the member pick a picture from the device; G
// starts picking one (request 200), o gives the picked picture's uri, t whether reading it needs the storage
// permission (a content uri needs none), a the crop builder for a uri, j the crop's result.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.work.impl.model.l;

import com.canhub.cropper.o;

public final class d {

    public static Intent n(Activity activity) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    public static void G(Activity activity) {
        activity.startActivityForResult(n(activity), 200);
    }

    public static Uri o(Context context, Intent data) {
        return data.getData();
    }

    public static boolean t(Context context, Uri uri) {
        return "file".equals(uri.getScheme())
                && context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0;
    }

    public static l a(Uri uri) {
        return new l(uri);
    }

    public static o j(Intent data) {
        return new o(data == null ? null : data.getData());
    }
}
