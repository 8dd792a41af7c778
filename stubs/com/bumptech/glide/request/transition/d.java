// Stand-in for the obfuscated name the app uses for Glide's Transition; the targets hand Glide's own
// transition on through it.
package com.bumptech.glide.request.transition;

public interface d extends Transition<Object> {
}
