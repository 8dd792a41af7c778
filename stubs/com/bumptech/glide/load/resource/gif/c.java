// Stand-in for the obfuscated name the app uses for Glide's GifDrawable. The app only names its class,
// as the type a RequestBuilder decodes to; o hands that on as GifDrawable.class.
package com.bumptech.glide.load.resource.gif;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;

public abstract class c extends GifDrawable {

    protected c(Context context, GifDecoder gifDecoder, Transformation<Bitmap> frameTransformation,
                int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        super(context, gifDecoder, frameTransformation, targetFrameWidth, targetFrameHeight, firstFrame);
    }
}
