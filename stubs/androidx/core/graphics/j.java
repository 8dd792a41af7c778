// Stand-in for the obfuscated name the app uses for Glide's DrawableCrossFadeFactory.Builder (R8 moved it
// here): b_2 is the duration and a whether cross-fading is on; the app builds the factory from them.
package androidx.core.graphics;

public final class j {

    public int b_2;
    public boolean a;

    // kind 1: a new Builder(), with Glide's defaults of 300 ms and no cross-fade
    public j(int kind) {
        b_2 = 300;
        a = false;
    }
}
