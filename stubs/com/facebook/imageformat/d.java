// Stand-in for the class under which R8 placed Glide's Engine.DecodeJobFactory (among others): the app's
// merged handler reads c_2, its disk cache provider, and d, its job pool.
package com.facebook.imageformat;

public class d {
    public Object c_2;
    public Object d;
}
