// Stand-in for TedPermission's TedPermissionActivity (io.github.ParkSangGwon:tedpermission, whose 3.4.2 Maven
// Central does not serve; only the tedpermission-normal wrapper that depends on it is there): the app's
// DialogClickListener, in its default mode, is this screen's "go to settings" button and starts the settings
// Intent for result 30; an activity is all it needs.
package com.gun0912.tedpermission;

import androidx.appcompat.app.AppCompatActivity;

public class TedPermissionActivity extends AppCompatActivity {
}
