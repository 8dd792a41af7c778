// Stand-in for an obfuscated library class that the app's merged handler takes as its target; the app only
// names it as a type.
package com.dropbox.core.oauth;

public class b {
}
