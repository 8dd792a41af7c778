// Stand-in for the obfuscated name of Firebase transport's BatchedLogRequest; the app only names its class.
package com.google.android.datatransport.cct.internal;

public abstract class o extends BatchedLogRequest {
}
