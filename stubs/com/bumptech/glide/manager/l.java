// Stand-in for the obfuscated name the app uses for Glide's SupportRequestManagerFragment; it is the real
// fragment.
package com.bumptech.glide.manager;

public class l extends SupportRequestManagerFragment {
}
