// Stand-in for React Native's frame scheduler (React Native is not in this build).
package com.facebook.react.modules.core;

public class k {
    public com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.MultiCallbackHandler a_2;
    public a b;
    public boolean f;
}
