package com.zaldeto.arccustomerapp;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;

/**
 * Robolectric keeps the app's static state (the preferences PrefsManager opened first, the chosen
 * club) from one test to the next in the same sandbox: each test starts from a fresh install.
 */
public final class AppTestSupport {

    static {
        // No test reaches the hosts written in the code: a closed loopback port refuses at once.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:9/api/v1/");
    }

    public static void freshInstall() {
        PrefsManager.editor.clear();
        PrefsManager.commit();
        AppConstants.apiKey = "";
        AppConstants.fcName = "";
        AppConstants.fcImage = "";
        AppConstants.cachedFcData = "";
        AppApplication.fitnessCenterInfo = null;
    }

    /** A club chosen on the club listing, as the app stores it, then read back as at start. */
    public static void chooseClub(String key, String name) {
        PrefsManager.putString("APP_API_KEY", key);
        PrefsManager.putString("FC_NAME", name);
        SettingsManager.loadSettings();
    }
}
