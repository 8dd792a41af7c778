// Stand-in for a class under which R8 placed the app's image picker helper: n(activity) is the Intent that lets
// the member pick a picture from the device.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;

public final class d {

    public static Intent n(Activity activity) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }
}
