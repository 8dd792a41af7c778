// Stand-in for the obfuscated name of Firebase transport's ClientInfo; the app only names its class.
package com.google.android.datatransport.cct.internal;

public abstract class q extends ClientInfo {
}
