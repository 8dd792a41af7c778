// Stand-in for the obfuscated name the app uses for the image cropper's CropImage.ActivityResult (the
// cropper is not served here): b is the cropped image's uri.
package com.canhub.cropper;

import android.net.Uri;

public class o {
    public final Uri b;

    public o(Uri uri) {
        this.b = uri;
    }
}
