// Stand-in for the obfuscated name the app uses for Lottie's LottieTask, whose result runnable R8 placed in
// androidx.activity.j (case 11): a are its listeners, b its failure listeners, d its result.
package com.airbnb.lottie;

import java.util.LinkedHashSet;
import java.util.Set;

public class x {
    public final Set<u> a = new LinkedHashSet<>();
    public final Set<u> b = new LinkedHashSet<>();
    public volatile w d;
}
