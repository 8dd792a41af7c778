// Stand-in for an obfuscated Glide manager interface that the app's merged handler names; it declares nothing
// that the app calls.
package com.bumptech.glide.manager;

public interface n {
}
