// Stand-in for React Native's SurfaceMountingManager (React Native is not in this build).
package com.facebook.react.fabric.mounting;

public class e {
    public java.util.Map d;
    public final java.util.Set e = new java.util.HashSet();
    public Object f;
    public Object h;
    public Object i;
    public java.util.Set j;
}
