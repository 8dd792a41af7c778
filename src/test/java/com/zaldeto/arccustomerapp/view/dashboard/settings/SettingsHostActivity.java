package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Test-only host of the settings tab: SettingsFragment requires its activity to implement
 * SettingsCallback, as the dashboard (AppHomePageActitvity) does.
 */
public class SettingsHostActivity extends AppCompatActivity implements SettingsCallback {
    public SettingsFragment settingsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.content + 1);
        setContentView(container);
        settingsFragment = new SettingsFragment();
        getSupportFragmentManager().beginTransaction().add(container.getId(), settingsFragment).commitNow();
    }
}
