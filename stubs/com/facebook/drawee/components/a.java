// Stand-in for Fresco's DeferredReleaser.Releasable (Fresco is not served here).
package com.facebook.drawee.components;

public class a {
}
