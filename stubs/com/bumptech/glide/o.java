// Stand-in for the obfuscated name the app uses for Glide's RequestBuilder; hands on to the real class.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.signature.AndroidResourceSignature;

public class o<TranscodeType> extends RequestBuilder<TranscodeType> {

    private final Context context;

    @SuppressWarnings("unchecked")
    public o(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // The app names GifDrawable by its short name c; Glide's registry knows GifDrawable itself.
        super(glide, requestManager,
                (Object) transcodeClass == com.bumptech.glide.load.resource.gif.c.class
                        ? (Class<TranscodeType>) (Class<?>) GifDrawable.class : transcodeClass,
                context);
        this.context = context;
    }

    // load(Uri)
    public o<TranscodeType> D(android.net.Uri uri) {
        return (o<TranscodeType>) load(uri);
    }

    // load(Object): the model is a URL string or, through x, a resource id
    public o<TranscodeType> E(Object model) {
        return (o<TranscodeType>) load(model);
    }

    // load(Uri)
    public o<TranscodeType> D(Object model) {
        return (o<TranscodeType>) load(model);
    }

    // The resource theme and signature that load(Integer) puts on a builder: x(E(id)) is load(id).
    public o<TranscodeType> x(o<TranscodeType> builder) {
        return (o<TranscodeType>) builder.theme(context.getTheme()).signature(AndroidResourceSignature.obtain(context));
    }

    // apply(options)
    public o<TranscodeType> w(BaseRequestOptions<?> options) {
        return (o<TranscodeType>) apply(options);
    }

    // diskCacheStrategy(strategy)
    public o<TranscodeType> d(DiskCacheStrategy strategy) {
        return (o<TranscodeType>) diskCacheStrategy(strategy);
    }

    // transition(options); the app puts the factory of its DrawableTransitionOptions (d) in a field.
    public o<TranscodeType> G(TransitionOptions<?, ? super TranscodeType> options) {
        if (options instanceof com.bumptech.glide.load.resource.drawable.d) {
            com.bumptech.glide.load.resource.drawable.d drawableOptions = (com.bumptech.glide.load.resource.drawable.d) options;
            if (drawableOptions.a != null) {
                drawableOptions.transition(drawableOptions.a);
            }
        }
        return (o<TranscodeType>) transition(options);
    }

    // listener(listener)
    @SuppressWarnings("unchecked")
    public o<TranscodeType> C(RequestListener<?> listener) {
        return (o<TranscodeType>) listener((RequestListener<TranscodeType>) listener);
    }

    // into(imageView)
    public ViewTarget<ImageView, TranscodeType> A(ImageView view) {
        return into(view);
    }

    // into(target), with the request built from the options of the given builder (the app passes this one)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <Y extends Target<?>> Y B(Y target, BaseRequestOptions<?> options) {
        RequestBuilder builder = options == this ? this : clone().apply(options);
        return (Y) builder.into((Target) target);
    }
}
