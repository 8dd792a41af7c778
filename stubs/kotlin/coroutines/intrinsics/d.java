// Stand-in for the obfuscated name of kotlin-stdlib's Intrinsics.areEqual; hands on to the real one.
// R8 also put Play Services' GoogleSignIn.getLastSignedInAccount here (R): no Google account can be
// signed in here, so it gives null; and GoogleSignIn.hasPermissions (c0), false for that same reason.
package kotlin.coroutines.intrinsics;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.jvm.internal.Intrinsics;

public final class d {

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static GoogleSignInAccount R(Context context) {
        return null;
    }

    public static boolean c0(GoogleSignInAccount account, com.google.android.gms.fitness.c fitnessOptions) {
        return account != null;
    }
}
