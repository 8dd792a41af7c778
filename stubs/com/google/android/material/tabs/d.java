// Stand-in for the obfuscated name the app uses for Material's TabLayout.OnTabSelectedListener; it is
// the real interface.
package com.google.android.material.tabs;

public interface d extends TabLayout.OnTabSelectedListener {
}
