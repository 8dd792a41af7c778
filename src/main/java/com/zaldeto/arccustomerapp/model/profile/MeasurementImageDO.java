package com.zaldeto.arccustomerapp.model.profile;

import android.graphics.Bitmap;

/**
 * A measurement image.
 */
public class MeasurementImageDO {
    private String imageUrl;
    // A picture taken on the phone, before it is uploaded
    private transient Bitmap bitmap;

    public String getImageUrl() {
        return imageUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
