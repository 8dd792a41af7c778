package com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue. Its photo is picked as the other
// measurement screens pick theirs, once PermissionCallback has the permission.
public class NewMeasurementMainActivity extends AppCompatActivity {
    public boolean permissionGranted = false;

    public void onSelectImageClick(View view) {
        com.bumptech.glide.d.G(this);
    }
}
