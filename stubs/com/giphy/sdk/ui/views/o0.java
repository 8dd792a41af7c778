// Stand-in for the name under which R8 placed the GIPHY SDK's search-suggestion listener (the SDK is
// not served here): what a tapped suggestion is handed to.
package com.giphy.sdk.ui.views;

public interface o0 {
    void a(com.giphy.sdk.ui.g suggestion);
}
