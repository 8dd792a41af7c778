// Stand-in for the obfuscated name of the holder through which TaskCompleteListener reaches the
// Google sign-in module (React Native is not in this build): b_2 is the module.
package com.facebook.react.modules.network;

public class d {
    public Object b_2;
}
