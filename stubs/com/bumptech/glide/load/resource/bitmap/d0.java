// Stand-in for the obfuscated name the app uses for Glide's VideoDecoder.MediaInitializer: l initializes a
// MediaExtractor and r a MediaMetadataRetriever from the model.
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface d0 {

    void l(MediaExtractor extractor, Object value) throws IOException;

    void r(MediaMetadataRetriever retriever, Object value);
}
