// Stand-in for the obfuscated name of Firebase transport's AutoValue_NetworkConnectionInfo; the app only names its class.
package com.google.android.datatransport.cct.internal;

public abstract class n extends v {
}
