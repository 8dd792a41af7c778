// Stand-in for the class under which R8 placed the client builder of Play Services' SignIn API (not served here);
// see com.google.android.gms.common.api.a.
package com.google.android.gms.auth.account;

public class g extends com.google.android.gms.common.api.a {
}
