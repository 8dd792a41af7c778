// Stand-in for React Native's Timing frame state (React Native is not in this build).
package com.facebook.react.modules.core;

public class a {
    public androidx.databinding.d a_2;
}
