// Stand-in for the obfuscated name the app uses for Glide's RequestListener. The app's listeners override
// neither callback, so both leave the request to Glide (false: the target shows the result or the error).
package com.bumptech.glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface e extends RequestListener<Object> {

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        return false;
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
