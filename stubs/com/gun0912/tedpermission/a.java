// Stand-in for the obfuscated name the app uses for TedPermission's PermissionListener (TedPermission is not
// served here): a() is called when every permission asked for is granted, b() when one is denied.
package com.gun0912.tedpermission;

public interface a {
    void a();

    void b();
}
