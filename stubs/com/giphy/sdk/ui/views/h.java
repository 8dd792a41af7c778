// Stand-in for the name under which R8 placed the GIPHY SDK's media type tabs (the SDK is not served
// here): the picked content type and the listener told of it.
package com.giphy.sdk.ui.views;

import com.giphy.sdk.ui.GPHContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class h {
    public GPHContentType gphContentType;
    public Function1<GPHContentType, Unit> mediaConfigListener;
}
