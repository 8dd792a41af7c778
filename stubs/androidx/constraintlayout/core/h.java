// Stand-in for the obfuscated name under which R8 placed the values() helper of the app's
// int-coded enums: e(n) gives the codes 1..n.
package androidx.constraintlayout.core;

public final class h {

    public static int[] e(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++)
            values[i] = i + 1;
        return values;
    }
}
