// Stand-in for the obfuscated name the app uses for Glide's Priority; f.k(i) hands it on as that Priority.
package com.bumptech.glide;

public enum i {
    HIGH
}
