// Stand-in for the obfuscated name of Firebase transport's AndroidClientInfo; the app only names its class.
package com.google.android.datatransport.cct.internal;

public abstract class a extends AndroidClientInfo {
}
