// Stand-in for the obfuscated name the app uses for Glide's ResourceTranscoder: q is transcode.
package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.engine.g0;
import com.bumptech.glide.load.m;

public interface a {

    g0 q(g0 resource, m options);
}
