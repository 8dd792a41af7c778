/*
 * Wraps one private SharedPreferences file, "arc_prefs_", opened from AppApplication.appContext
 * when the class loads, with a single shared Editor that every method writes through. The typed
 * put methods commit after each write, so a run of puts is a run of synchronous writes, while
 * saveChecklist only stages its value until the next commit. getInstance hands out a lazily
 * created object, but every member is static, so calls through it act like calls on the class.
 * resetToDefaults clears the file while carrying over the device, terms, OTP and app-setting
 * values.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.model.generic.CheckList;

public final class PrefsManager {
    // Class members
    public static PrefsManager instance;
    /**
     * Loaded with the class, so AppApplication.appContext must already be set the first time any
     * PrefsManager member is used.
     */
    public static final SharedPreferences preferences = AppApplication.appContext.getSharedPreferences("arc_prefs_", Context.MODE_PRIVATE);
    /**
     * All callers share this one editor, so changes staged by one caller are committed by
     * whichever commit comes next.
     */
    public static final SharedPreferences.Editor editor = preferences.edit();

    /**
     * synchronized makes the lazy creation happen once even with concurrent callers; the instance
     * holds no state of its own.
     */
    public static synchronized PrefsManager getInstance() {
        if (instance == null)
            instance = new PrefsManager();
        return instance;
    }

    public static void putString(String key, String value) {
        editor.putString(key, value);
        commit();
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    /**
     * Takes the value before the key, unlike putString and putBoolean.
     */
    public static void putInt(int value, String key) {
        editor.putInt(key, value);
        commit();
    }

    public static void saveChecklist(CheckList checkList) {
        com.google.gson.j gson = new com.google.gson.j();
        String json = gson.h(checkList);
        // Not committed here: the string is written with the next commit from any put or commit
        // call.
        editor.putString("CHECKLIST", json);
    }

    public static CheckList getChecklist() {
        com.google.gson.j gson = new com.google.gson.j();
        String json = preferences.getString("CHECKLIST", "");
        return (CheckList) gson.c(CheckList.class, json);
    }

    public static void commit() {
        // commit writes synchronously on the calling thread, and its boolean result is discarded.
        editor.commit();
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key) {
        // A missing key reads as 0, the same value resetToDefaults writes for the reminder
        // counters.
        return preferences.getInt(key, 0);
    }


    /**
     * Each of the fourteen writes commits separately. customerDO and its getChecklist() result
     * must be non-null. USER_ID and OG_USER_ID both get getCustomerUserId, and USER_NAME joins the
     * first and last names with a space, so A and B give "A B".
     */
    public static void saveAuthentication(AuthenticationDO customerDO) {
        PrefsManager.getInstance().putBoolean("IS_USER_LOGGED_IN", true);
        PrefsManager.getInstance().putString("USER_ID", customerDO.getCustomerUserId());
        PrefsManager.getInstance().putString("DEMO_USER_ID", customerDO.getDemoUserId());
        PrefsManager.getInstance().putString("OG_USER_ID", customerDO.getCustomerUserId());
        PrefsManager.getInstance().putString("IS_MEMBERSHIP_ACTV", customerDO.getChecklist().getIsSubscribed());
        PrefsManager.getInstance().putString("USER_NAME", customerDO.getCustomerFirstName() + " " + customerDO.getCustomerLastName());
        PrefsManager.getInstance().putString("USER_F_NAME", customerDO.getCustomerFirstName());
        PrefsManager.getInstance().putString("USER_DP_URL", customerDO.getCustomerProfilePic());
        PrefsManager.getInstance().putString("USER_STATUS", customerDO.getMotivationStatus());
        PrefsManager.getInstance().putString("USER_COVER_URL", customerDO.getCustomerCoverPic());
        PrefsManager.getInstance().putString("IS_PERSONALIZED", customerDO.getChecklist().getIsPersonalized());
        PrefsManager.getInstance().putString("USER_MOBILE", customerDO.getCustomerMobile());
        PrefsManager.getInstance().putString("USER_EMAIL", customerDO.getCustomerEmail());
        PrefsManager.getInstance().putString("USER_GENDER", customerDO.getCustomerGender());
    }

    /**
     * Every value to keep is read before editor.clear(), because the clear would otherwise drop
     * it. The clear takes effect at the first commit, inside the PROFILE_ID write. Android applies
     * a clear before the puts of the same commit, so that first value survives.
     */
    public static void resetToDefaults() {

        // The empty blocks take the SettingsManager lock, as its synchronized accessors do
        synchronized (SettingsManager.class) {}
        // Each app setting prefers its in-memory AppConstants value. Only when that equals "" does
        // it fall back to androidx.activity.b.n, called with the same key and an "" default.
        String fCId = AppConstants.fcName.equals("") ? androidx.activity.b.n("FC_NAME", "") : AppConstants.fcName;
        synchronized (SettingsManager.class) {}
        String fCImage = AppConstants.fcImage.equals("") ? androidx.activity.b.n("FC_IMAGE", "") : AppConstants.fcImage;
        synchronized (SettingsManager.class) {}
        String fCLat = AppConstants.fcLat.equals("") ? androidx.activity.b.n("FC_LAT", "") : AppConstants.fcLat;
        synchronized (SettingsManager.class) {}
        String fCLng = AppConstants.fcLng.equals("") ? androidx.activity.b.n("FC_LNG", "") : AppConstants.fcLng;

        synchronized (SettingsManager.class) {}
        String apiKey = AppConstants.apiKey.equals("") ? androidx.activity.b.n("APP_API_KEY", "") : AppConstants.apiKey;
        synchronized (SettingsManager.class) {}
        String fcBranch = AppConstants.fcBranch.equals("") ? androidx.activity.b.n("FC_BRANCH", "") : AppConstants.fcBranch;
        synchronized (SettingsManager.class) {}
        // The login type, WhatsApp reference code and referral URL come straight from
        // SettingsManager getters, without the AppConstants check.
        String loginType = SettingsManager.getLoginType();
        synchronized (SettingsManager.class) {}
        String canSignup = AppConstants.canSignUp.equals("") ? androidx.activity.b.n("CAN_SIGNUP", "") : AppConstants.canSignUp;
        synchronized (SettingsManager.class) {}
        String referenceCodeCompulsory = AppConstants.isReferenceCodeCompulsory.equals("") ? androidx.activity.b.n("IS_REFERENCE_CODE_COMPULSORY", "") : AppConstants.isReferenceCodeCompulsory;
        synchronized (SettingsManager.class) {}
        String whatsappReferenceCode = SettingsManager.getWhatsappReferenceCode();
        synchronized (SettingsManager.class) {}
        String referralCodeUrl = SettingsManager.getReferralCodeUrl();

        // These keys live in this file and are read with getString so they can be written back
        // after the clear.
        String pushToken = getString("device_token", ""); //push token
        String deviceId = getString("device_id", ""); //device id
        String termMessage = getString("TERM_MESSAGE", ""); //terms and conditions message
        String fitnesscenterPrivacyTermsUrl = getString("FITNESS_CENTER_PRIVACY_TERM_URL", ""); //privacy and terms and conditions
        String fitnessCenterTermsUrl = getString("FITNESS_CENTER_TERM_USER_URL", ""); //terms and conditions for usage of the app
        String ydlTerms = getString("YDL_TERMS", ""); //ydl terms


        String otpLength = getString("OTP_LENGTH", ""); //get otp length
        String otpExpiry = getString("OTP_EXPIRY_MIN", ""); //get otp expiry
        // TEMPLATE_ID, APP_HASH and ALLOW_DLT_ABROAD_OTP_S have non-empty defaults. After a reset,
        // these keys always hold either their stored value or that default, never nothing.
        String otpTemplateId = getString("TEMPLATE_ID", "64da1e4fd6fc05704c6690d2"); //get otp template id
        String appHash = getString("APP_HASH", "FA09qCX9VSu"); //get app Hash
        String sendOtpBase = getString("BASE_URL_SEND_OTP", ""); //get send otp url base
        String verifyOtpBase = getString("BASE_URL_VERIFY_OTP", ""); //get verify otp url base
        String reSendOtpBase = getString("BASE_URL_RE_SEND_OTP", ""); //get re send otp url base
        String allowDltNumberOffShore = getString("ALLOW_DLT_ABROAD_OTP_S", "0"); //get if DLT is allowed for abroad numbers


        editor.clear(); //The values read above are written back after clearing

        PrefsManager.getInstance().putString("PROFILE_ID", "");
        // The walk-through and tooltip flags are written as true rather than removed.
        PrefsManager.getInstance().putBoolean("IS_WALK_THRU_DONE", true);
        PrefsManager.getInstance().putBoolean("IS_TW_TOOLTIP_SHOWN", true);
        PrefsManager.getInstance().putBoolean("IS_CHECKIN_TOOLTIP_SHOWN", true);
        PrefsManager.getInstance().putBoolean("IS_STEP_TOOLTIP_SHOWN", true);
        PrefsManager.getInstance().putBoolean("IS_QA_TOOLTIP_SHOWN", true);
        PrefsManager.getInstance().putBoolean("IS_TRAFFIC_TOOLTIP_SHOWN", true);

        PrefsManager.getInstance().putString("device_token", pushToken);
        PrefsManager.getInstance().putString("device_id", deviceId);
        PrefsManager.getInstance().putString("TERM_MESSAGE", termMessage);
        PrefsManager.getInstance().putString("FITNESS_CENTER_PRIVACY_TERM_URL", fitnesscenterPrivacyTermsUrl);
        PrefsManager.getInstance().putString("FITNESS_CENTER_TERM_USER_URL", fitnessCenterTermsUrl);
        PrefsManager.getInstance().putString("YDL_TERMS", ydlTerms);

        PrefsManager.getInstance().putString("OTP_LENGTH", otpLength);
        PrefsManager.getInstance().putString("OTP_EXPIRY_MIN", otpExpiry);
        PrefsManager.getInstance().putString("TEMPLATE_ID", otpTemplateId);
        PrefsManager.getInstance().putString("APP_HASH", appHash);
        PrefsManager.getInstance().putString("BASE_URL_SEND_OTP", sendOtpBase);
        PrefsManager.getInstance().putString("BASE_URL_VERIFY_OTP", verifyOtpBase);
        PrefsManager.getInstance().putString("BASE_URL_RE_SEND_OTP", reSendOtpBase);

        // Every reminder is switched off: flags are set false, counters 0, and times or ids empty.
        PrefsManager.getInstance().putBoolean("DIET_PLAN_REMINDER", false);
        PrefsManager.getInstance().putInt(0, "NO_OF_DIET_PLAN_REMINDER");
        PrefsManager.getInstance().putString("ALLOW_DLT_ABROAD_OTP_S", allowDltNumberOffShore);

        PrefsManager.getInstance().putBoolean("WORKOUT_PLAN_REMINDER", false);
        PrefsManager.getInstance().putString("WORKOUT_PLAN_REMINDER_TIME", "");
        PrefsManager.getInstance().putInt(0, "NO_OF_WORKOUT_PLAN_REMINDER");

        PrefsManager.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", false);
        PrefsManager.getInstance().putString("BODY_MEASUREMENT_REMINDER_TIME", "");
        PrefsManager.getInstance().putInt(0, "NO_OF_BODY_MEASUREMENT_REMINDER");
        PrefsManager.getInstance().putString("BODY_MEASUREMENT_REMINDER_ID", "");

        PrefsManager.getInstance().putBoolean("LOG_WEIGHT_REMINDER", false);
        PrefsManager.getInstance().putString("LOG_WEIGHT_REMINDER_DAY", "");
        PrefsManager.getInstance().putString("LOG_WEIGHT_REMINDER_TIME", "");
        PrefsManager.getInstance().putInt(0, "NO_OF_LOG_WEIGHT_REMINDER");
        PrefsManager.getInstance().putString("LOG_WEIGHT_REQUEST_ID", "");

        PrefsManager.getInstance().putBoolean("LOG_POSTURE_REMINDER", false);
        PrefsManager.getInstance().putString("LOG_POSTURE_REMINDER_START_TIME", "");
        PrefsManager.getInstance().putString("LOG_POSTURE_REMINDER_END_TIME", "");
        PrefsManager.getInstance().putString("LOG_POSTURE_REMINDER_INTERVAL", "");

        PrefsManager.getInstance().putBoolean("LOG_WATER_REMINDER", false);
        PrefsManager.getInstance().putString("LOG_WATER_REMINDER_START_TIME", "");
        PrefsManager.getInstance().putString("LOG_WATER_REMINDER_END_TIME", "");
        PrefsManager.getInstance().putString("LOG_WATER_REMINDER_INTERVAL", "");

        // G_FIT_IS_ON, the cart pincode and VEG_DAYS are also written with reset values rather
        // than left absent.
        PrefsManager.getInstance().putBoolean("G_FIT_IS_ON", false);
        PrefsManager.getInstance().putString("PRODUCT_CART_PINCODE", "");
        PrefsManager.getInstance().putString("VEG_DAYS", "");

        synchronized (SettingsManager.class) {}
        // The FC name and image go back through SettingsManager setters.
        SettingsManager.setFcName(fCId);
        synchronized (SettingsManager.class) {}
        SettingsManager.setFcImage(fCImage);

        // Only for a non-universal app whose package name differs from the one given here.
        // Otherwise neither the stored key nor AppConstants.apiKey is written in this method.
        if (!AppApplication.isUniversalApp && !AppApplication.packageName.equals("com.zaldeto.arccustomerapp")) {
            synchronized (SettingsManager.class) {}
            j0.v("APP_API_KEY", apiKey);
            AppConstants.apiKey = apiKey;
        }

        synchronized (SettingsManager.class) {}
        SettingsManager.setFcLat(fCLat);
        synchronized (SettingsManager.class) {}
        SettingsManager.setFcLng(fCLng);

        synchronized (SettingsManager.class) {}
        // Each remaining setting is passed to j0.v under its key and also assigned to the matching
        // AppConstants field. The next resetToDefaults then finds it in AppConstants without
        // needing the fallback, unless the value is "".
        j0.v("FC_BRANCH", fcBranch);
        AppConstants.fcBranch = fcBranch;
        synchronized (SettingsManager.class) {}
        j0.v("FC_LOGIN_TYPE", loginType);
        AppConstants.loginType = loginType;
        synchronized (SettingsManager.class) {}
        j0.v("CAN_SIGNUP", canSignup);
        AppConstants.canSignUp = canSignup;
        synchronized (SettingsManager.class) {}
        j0.v("IS_REFERENCE_CODE_COMPULSORY", referenceCodeCompulsory);
        AppConstants.isReferenceCodeCompulsory = referenceCodeCompulsory;
        synchronized (SettingsManager.class) {}
        j0.v("IS_WHATSAPP_REFERENCE_CODE", whatsappReferenceCode);
        AppConstants.isWhatsAppReferenceCode = whatsappReferenceCode;
        synchronized (SettingsManager.class) {}
        j0.v("GET_REFERAL_CODE_URL", referralCodeUrl);
        AppConstants.referralCodeUrl = referralCodeUrl;

        // Commits whatever is still staged on the shared editor after the last put.
        commit();
    }

}
