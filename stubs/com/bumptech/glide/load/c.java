// Stand-in for the obfuscated name the app uses for Glide's Encoder: l0 is encode, which writes the data to
// the file.
package com.bumptech.glide.load;

import java.io.File;

public interface c {

    boolean l0(Object data, File file, m options);
}
