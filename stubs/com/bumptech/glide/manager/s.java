// Stand-in for the obfuscated name the app uses for Glide's RequestManagerFragment; the app only names it as
// the fragment of a request manager tree node, in its text.
package com.bumptech.glide.manager;

public class s {
}
