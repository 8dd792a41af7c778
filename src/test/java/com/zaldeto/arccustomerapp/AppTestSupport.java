package com.zaldeto.arccustomerapp;

import backend.BackendServer;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

/**
 * Robolectric keeps the app's static state (the preferences PrefsManager opened first, the chosen
 * club) from one test to the next in the same sandbox: each test starts from a fresh install.
 */
public final class AppTestSupport {

    /** The backend replacement, on a loopback port; the app reaches it instead of the hosts in the code. */
    public static final BackendServer SERVER;

    static {
        try {
            SERVER = BackendServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(ApiClient.BASE_URL_PROPERTY, SERVER.baseUrl());
    }

    public static void freshInstall() {
        PrefsManager.editor.clear();
        PrefsManager.commit();
        AppConstants.apiKey = "";
        AppConstants.fcName = "";
        AppConstants.fcImage = "";
        AppConstants.cachedFcData = "";
        AppConstants.loginType = "";
        AppApplication.fitnessCenterInfo = null;
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> LAUNCHED = new java.util.ArrayList<>();

    /** Starts a screen as the system would; closeAll() closes it again. */
    public static <T extends android.app.Activity> T launch(Class<T> screen, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = org.robolectric.Robolectric.buildActivity(screen, intent).setup();
        LAUNCHED.add(controller);
        return controller.get();
    }

    /** Closes the screens a test opened, so that none stays subscribed to the app's events. */
    public static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> controller : LAUNCHED)
            controller.pause().stop().destroy();
        LAUNCHED.clear();
        // what closing posted (a detached view's clean-up) runs in this test, not in the next one
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // a progress dialog a closed screen left showing would stand in for the next test's own
        com.zaldeto.arccustomerapp.utils.AppUtils.dismissProgressDialog(null);
    }

    /** Lets the main looper run until the condition holds: server replies arrive on it. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** A club chosen on the club listing, as the app stores it, then read back as at start. */
    public static void chooseClub(String key, String name) {
        PrefsManager.putString("APP_API_KEY", key);
        PrefsManager.putString("FC_NAME", name);
        // the club's OTP service, as the club info that the splash or walk-through fetches stores it
        PrefsManager.putString("BASE_URL_SEND_OTP", SERVER.baseUrl());
        PrefsManager.putString("BASE_URL_VERIFY_OTP", SERVER.baseUrl());
        PrefsManager.putString("BASE_URL_RE_SEND_OTP", SERVER.baseUrl());
        PrefsManager.putString("OTP_LENGTH", "4");
        SettingsManager.loadSettings();
    }

    /**
     * A fresh install on club-andheri with seed member 101 signed in, stored as the sign-in screens
     * store the server's reply; the notification-policy permission is granted before, so the
     * dashboard asks for nothing.
     */
    public static void signedInMember() {
        signedInMember("9800000001");
    }

    /** The same with another seed member of club-andheri signed in, by mobile number. */
    public static void signedInMember(String mobile) {
        freshInstall();
        chooseClub("club-andheri", "GS Fitness Andheri");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.ACCESS_NOTIFICATION_POLICY");
        AuthenticationDO member = new Gson().fromJson(
                SERVER.store().loginByMobile("club-andheri", mobile, ""), AuthenticationDO.class);
        PrefsManager.saveAuthentication(member);
        PrefsManager.saveChecklist(member.getChecklist());
        PrefsManager.commit();
    }

    /**
     * The dashboard with its My Account tab tapped, as the member does once the home tab has shown
     * the home page and its live trainers; the tab's menu laid out.
     */
    public static AppHomePageActitvity myAccount() throws InterruptedException {
        AppHomePageActitvity dashboard = launch(AppHomePageActitvity.class, new android.content.Intent());
        waitFor(() -> dashboard.homeFragment instanceof HomeFragment && ((HomeFragment) dashboard.homeFragment).homePage != null
                && ((HomeFragment) dashboard.homeFragment).liveTrainersList.getAdapter() != null);
        dashboard.findViewById(com.ydl.gsfitness.R.id.settings).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.view.View menu = dashboard.settingsFragment.settingsRecyclerView;
        menu.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        return dashboard;
    }

    /** The titles of the My Account menu's rows. */
    public static java.util.List<String> myAccountRows(AppHomePageActitvity dashboard) {
        androidx.recyclerview.widget.RecyclerView menu = dashboard.settingsFragment.settingsRecyclerView;
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++)
            titles.add(((android.widget.TextView) menu.getChildAt(i).findViewById(com.ydl.gsfitness.R.id.txtTitle)).getText().toString());
        return titles;
    }

    /** The dashboard after its My Account tab and then that row of its menu were tapped. */
    public static AppHomePageActitvity myAccountRow(String title) throws InterruptedException {
        AppHomePageActitvity dashboard = myAccount();
        int row = myAccountRows(dashboard).indexOf(title);
        if (row < 0)
            throw new AssertionError("no row " + title + " in " + myAccountRows(dashboard));
        dashboard.settingsFragment.settingsRecyclerView.getChildAt(row).performClick();
        return dashboard;
    }
}
