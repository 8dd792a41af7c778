// Stand-in for the class under which R8 placed Glide's DecodeJob.DiskCacheProvider; the app only names it as a
// type.
package com.google.android.gms.common;

public interface k {
}
