/*
 * Creates Retrofit service proxies once, when the class is first loaded, and offers static methods
 * that each build one form-encoded POST and enqueue it without waiting for the reply. The general
 * proxy serves sign-up and login, while three separate proxies for the OTP calls use base URLs
 * read from preferences. Every method gives its call a DispatchingHandler with a fixed request
 * code: 0 for customer login, 1 for international sign-up, 2 for sign-up, 3 for member login and 5
 * for send OTP. No method needs an instance, and the constructor only replaces the shared static
 * context.
 */
package com.zaldeto.arccustomerapp.viewModel.authentication.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.viewModel.authentication.interfaces.AuthenticationInterface;

import retrofit2.Call;

/**
 * Entry point for sign-up, login and OTP calls. Each method only enqueues a request, and the
 * result arrives through DispatchingHandler, which is keyed by the integer passed to
 * it.
 */
public final class AuthenticationManager {

    public static final AuthenticationInterface authApi;
    public static final AuthenticationInterface sendOtpApi;
    public static final AuthenticationInterface verifyOtpApi;
    public static final AuthenticationInterface resendOtpApi;
    /**
     * Shared by all instances, so each construction overwrites it; none of the static methods here
     * reads it.
     */
    public static Context appContext;

    public AuthenticationManager(Context appContext) {
        AuthenticationManager.appContext = appContext;
    }

    static {
        // Runs once per class load, so the preference values below are read only at that moment;
        // changing them later leaves the already built proxies on their old base URLs until the
        // class is loaded again.
        authApi = ApiClient.getClient().create(AuthenticationInterface.class);

        // The OTP services may live on their own base URLs, read from the preferences
        PrefsManager prefsManager = PrefsManager.getInstance();
        // When a key is absent the same fallback base URL is used, so all three OTP proxies may
        // end up pointing at one server.
        String sendOtpBaseUrl = prefsManager.getString("BASE_URL_SEND_OTP", "https://otp.example/api/v1/");
        sendOtpApi = ApiClient.getClientForBaseUrl(sendOtpBaseUrl).create(AuthenticationInterface.class);

        String verifyOtpBaseUrl = prefsManager.getString("BASE_URL_VERIFY_OTP", "https://otp.example/api/v1/");
        verifyOtpApi = ApiClient.getClientForBaseUrl(verifyOtpBaseUrl).create(AuthenticationInterface.class);

        String resendOtpBaseUrl = prefsManager.getString("BASE_URL_RE_SEND_OTP", "https://otp.example/api/v1/");
        resendOtpApi = ApiClient.getClientForBaseUrl(resendOtpBaseUrl).create(AuthenticationInterface.class);
    }


    public static void signUpCustomer(String firstName, String lastName, String customerphoneNumber, String customerEmail, String customerGender,
                                String customerDOB, String applyOffer, String refernceCode, String isd){

        // The API key and the form content type go as headers, and EntryPoint is always sent as
        // "ANDROID".
        Call<BaseResponseDO> signUpDOCall = authApi.signUpCustomer(AppConstants.apiKey,
                "application/x-www-form-urlencoded" ,firstName, lastName, customerphoneNumber, customerEmail, customerGender, customerDOB, "ANDROID",
                applyOffer,refernceCode, isd, androidx.activity.b.n("device_id", ""));
        signUpDOCall.enqueue(new DispatchingHandler(2));
    }

    public static void sendOtp(String mobileNumber, String isdCode, String otpLength, String otpExpiryMin, String appName, String appHash, String templateId) {

        // Unlike the sign-up and login calls, this request carries no authorization or
        // content-type header, and every argument is sent as the string it was given.
        Call<BaseResponseDO> informParentsDOCall = sendOtpApi.sendOTP(mobileNumber, isdCode, otpLength, otpExpiryMin, appName, appHash,templateId);

        informParentsDOCall.enqueue(new DispatchingHandler(5));
    }

    public static void    loginMember(String memberId, String password){

        Call<BaseResponseDO> loginMemberDOCall = authApi.loginMember(AppConstants.apiKey,
                "application/x-www-form-urlencoded" ,memberId, password);
        loginMemberDOCall.enqueue(new DispatchingHandler(3));
    }
    public static void loginCustomer(String customerPhone){

        Call<BaseResponseDO> loginDOCall = authApi.loginCustomer(AppConstants.apiKey,
                "application/x-www-form-urlencoded" ,customerPhone, androidx.activity.b.n("device_id", ""));
        loginDOCall.enqueue(new DispatchingHandler(0));
    }

public  static void internationalSignUp(String firstName, String lastName, String phoneNumber,
                                        String email, String gender, String applyOffer, String referenceCode, String isdCode, String refId, String password) {

    System.out.println("EMAIL ADDRESS : " + email);
    System.out.println("REFERENCE ID : " + refId);


    // Posts to the same register path as signUpCustomer, but also sends ReferenceId and
    // UserPassword.
    Call<BaseResponseDO> signUpDOCall = authApi.internationalCustomerSignup(
            AppConstants.apiKey,
            "application/x-www-form-urlencoded",
            firstName,
            lastName,
            phoneNumber,
            email,
            gender,
            "", // DOB is sent empty
            "ANDROID",
            applyOffer,
            referenceCode,
            isdCode,
            androidx.activity.b.n("device_id", ""),
            refId,
            password
    );
    signUpDOCall.enqueue(new DispatchingHandler(1));
}
}
