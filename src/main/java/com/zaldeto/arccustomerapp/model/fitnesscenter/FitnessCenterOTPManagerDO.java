package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * The club's OTP settings inside FCInfoDO: code length and expiry, the app hash and name, the
 * vendor template and the send, verify and re-send URLs.
 */
public class FitnessCenterOTPManagerDO {

    private String OTPLength;
    private String OTPExpiryMinutes;
    private String customerAppHash;
    private String customerAppName;
    private String vendorOTPTemplateId;
    private String baseURLSendOTP;
    private String baseURLVerifyOTP;
    private String baseURLReSendOTP;
    private String allowAbroadOTPs;

    public String getOTPLength() {
        return OTPLength;
    }

    public String getOTPExpiryMinutes() {
        return OTPExpiryMinutes;
    }

    public String getCustomerAppHash() {
        return customerAppHash;
    }

    public String getCustomerAppName() {
        return customerAppName;
    }

    public String getVendorOTPTemplateId() {
        return vendorOTPTemplateId;
    }

    public String getBaseURLSendOTP() {
        return baseURLSendOTP;
    }

    public String getBaseURLVerifyOTP() {
        return baseURLVerifyOTP;
    }

    public String getBaseURLReSendOTP() {
        return baseURLReSendOTP;
    }

    public String getAllowAbroadOTPs() {
        return allowAbroadOTPs;
    }
}
