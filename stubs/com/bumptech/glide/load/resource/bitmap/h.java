// Stand-in for the obfuscated name the app uses for Glide's CenterCrop; it is the real transformation.
package com.bumptech.glide.load.resource.bitmap;

public class h extends CenterCrop {
}
