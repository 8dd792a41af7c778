package com.zaldeto.arccustomerapp.model.fitnesscenter;

import java.util.List;

/**
 * The club's information as the server sends it (fitness-center info): name, logo, place,
 * sign-in settings, terms links and the OTP settings. Gson fills it from keys named like the
 * fields.
 */
public class FCInfoDO {

    private String fitnessCenterName;
    private String fitnessCenterEmail;
    private String fitnessCenterLogo;
    private String fitnessCenterLat;
    private String fitnessCenterLng;
    private String loginType;
    private String canSignUp;
    private String isReferenceCodeCompulsory;
    private String isWhtasAppReferenceCode;
    private String getReferalCodeURL;
    private List introSliders;
    private String termsMessage;
    private String fitnessCenterPrivacyTermsURL;
    private String fitnessCenterTermsUserURL;
    private String yDLTermsURL;
    private FitnessCenterOTPManagerDO fitnessCenterOTPManager;
    private String fitnessCenterMobile;
    private List<FitnessCenterSocialLinkDO> fitnessCenterSocialLinks;

    public String getFitnessCenterName() {
        return fitnessCenterName;
    }

    public String getFitnessCenterEmail() {
        return fitnessCenterEmail;
    }

    public String getFitnessCenterLogo() {
        return fitnessCenterLogo;
    }

    public String getFitnessCenterLat() {
        return fitnessCenterLat;
    }

    public String getFitnessCenterLng() {
        return fitnessCenterLng;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getCanSignUp() {
        return canSignUp;
    }

    public String getIsReferenceCodeCompulsory() {
        return isReferenceCodeCompulsory;
    }

    public String getIsWhtasAppReferenceCode() {
        return isWhtasAppReferenceCode;
    }

    public String getGetReferalCodeURL() {
        return getReferalCodeURL;
    }

    public List getIntroSliders() {
        return introSliders;
    }

    public String getTermsMessage() {
        return termsMessage;
    }

    public String getFitnessCenterPrivacyTermsURL() {
        return fitnessCenterPrivacyTermsURL;
    }

    public String getFitnessCenterTermsUserURL() {
        return fitnessCenterTermsUserURL;
    }

    public String getyDLTermsURL() {
        return yDLTermsURL;
    }

    public FitnessCenterOTPManagerDO getFitnessCenterOTPManager() {
        return fitnessCenterOTPManager;
    }

    public String getFitnessCenterMobile() {
        return fitnessCenterMobile;
    }

    public List<FitnessCenterSocialLinkDO> getFitnessCenterSocialLinks() {
        return fitnessCenterSocialLinks;
    }
}
