// Stand-in for the obfuscated name of Firebase transport's LogRequest; the app only names its class.
package com.google.android.datatransport.cct.internal;

public abstract class s extends LogRequest {
}
