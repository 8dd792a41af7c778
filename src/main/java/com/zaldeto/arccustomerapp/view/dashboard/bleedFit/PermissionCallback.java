/*
 * Handles the result of a permission request for one of four image-picking screens, chosen by
 * kind. a() casts host to that screen's class, sets its permissionGranted flag where the screen
 * has one, and calls its onSelectImageClick with the stored view. b() instead shows a short denial
 * message: a snackbar on the community profile's rootLayout, and a toast on the other screens. Any
 * kind other than 0, 1 or 2 is treated as NewMeasurementMainActivity, so a host that does not
 * match kind fails with a ClassCastException when a callback runs.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity;

public final class PermissionCallback implements com.gun0912.tedpermission.a {
    // Selects the host screen whose image picker is opened once permission is granted
    public final int kind;
    public final AppCompatActivity host;
    /**
     * Passed unchanged to the host's onSelectImageClick.
     */
    public final View view;

    public PermissionCallback(AppCompatActivity host, View view, int kind) {
        this.kind = kind;
        this.host = host;
        this.view = view;
    }

    @Override
    public final void a() {
        // The flag is set before onSelectImageClick, so it already holds true during that call;
        // kind 1 writes no flag and only opens the picker.
        switch (kind) {
            case 0:
                OTMeasurementActivity activity2 = (OTMeasurementActivity) host;
                activity2.permissionGranted = true;
                activity2.onSelectImageClick(view);
                break;
            case 1:
                ((CommunityProfileActivity) host).onSelectImageClick(view);
                break;
            case 2:
                AddMeasurementActivity activity = (AddMeasurementActivity) host;
                activity.permissionGranted = true;
                activity.onSelectImageClick(view);
                break;
            default:
                NewMeasurementMainActivity activity1 = (NewMeasurementMainActivity) host;
                activity1.permissionGranted = true;
                activity1.onSelectImageClick(view);
                break;
        }
    }

    @Override
    public final void b() {
        switch (kind) {
            case 0:
                Toast.makeText((OTMeasurementActivity) host, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // The community screen reports denial through AppUtils.showSnackbar on its
                // rootLayout instead of a toast.
                AppUtils.showSnackbar(((CommunityProfileActivity) host).rootLayout, "Permission denied!", Toast.LENGTH_SHORT);
                break;
            case 2:
                Toast.makeText((AddMeasurementActivity) host, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText((NewMeasurementMainActivity) host, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
