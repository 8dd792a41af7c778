// Stand-in for the obfuscated name of Firebase transport's AutoValue_LogEvent; the app only names its class.
package com.google.android.datatransport.cct.internal;

public abstract class k extends r {
}
