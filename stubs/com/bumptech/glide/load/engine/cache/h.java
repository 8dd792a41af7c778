// Stand-in for the class under which R8 placed Play Services' DynamiteModule.VersionPolicy.SelectionResult:
// b is the remote version and c the selection (1 remote, 0 none).
package com.bumptech.glide.load.engine.cache;

public final class h {
    public int b;
    public int c;
}
