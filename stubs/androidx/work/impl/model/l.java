// Stand-in for the class under which R8 placed the image cropper's activity builder (the cropper is not served
// here): K, H, M, N, L, J and I set the crop options, which the stand-in keeps in the intent, and O starts the
// crop for the result code 203 with the picture's uri.
package androidx.work.impl.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class l {
    public final Intent intent = new Intent("com.canhub.cropper.CROP");

    public l(Uri uri) {
        intent.setData(uri);
    }

    public void K() {
        intent.putExtra("guidelines", "on");
    }

    public void H() {
        intent.putExtra("cropShape", "rectangle");
    }

    public void M() {
        intent.putExtra("multiTouch", true);
    }

    public void N() {
        intent.putExtra("outputCompress", "jpeg");
    }

    public void L(boolean fixAspectRatio) {
        intent.putExtra("fixAspectRatio", fixAspectRatio);
    }

    public void J(boolean autoZoom) {
        intent.putExtra("autoZoom", autoZoom);
    }

    public void I(int x, int y) {
        intent.putExtra("aspectRatio", new int[]{x, y});
    }

    public void O(Activity activity) {
        activity.startActivityForResult(intent, 203);
    }
}
