// Stand-in for the obfuscated name the app uses for TedPermission's Builder (TedPermission is not served here):
// a is the listener, b the permissions, c, d and e the denial texts. a() (check) asks the system whether each
// permission is granted and tells the listener; no dialog can ask the member here, so one not granted is denied.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;

public class b {
    public a a;
    public String[] b;
    public String c;
    public String d;
    public String e;
    private final Context context;

    public b(Context context) {
        this.context = context;
    }

    public void a() {
        for (String permission : b)
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                a.b();
                return;
            }
        a.a();
    }
}
