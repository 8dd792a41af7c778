// Stand-in for the GIPHY SDK's content type (the SDK is not served here): the kind of media a
// media-type tab picks.
package com.giphy.sdk.ui;

public enum GPHContentType {
}
