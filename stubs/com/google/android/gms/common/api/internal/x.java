// Stand-in for an obfuscated Play Services api-internal interface that the app's merged handler names; it
// declares nothing that the app calls.
package com.google.android.gms.common.api.internal;

public interface x {
}
