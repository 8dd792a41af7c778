/*
 * Holds the club's settings and profile as values set from outside: no field is assigned here and
 * each has only a getter. A key missing from the reply therefore leaves its field null, and a
 * missing list is null rather than empty. Yes/no settings such as canSignUp are strings, not
 * booleans, so readers compare text. Nested parts come as their own types: OTP settings as
 * FitnessCenterOTPManagerDO, the offer as OfferDO, links and facilities as
 * FitnessCenterSocialLinkDO, hours as FCTimingDO and open status as TodayGymOpenstatusDO.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import java.util.List;

/**
 * The club's information as the server sends it (fitness-center info): name, logo, place,
 * sign-in settings, terms links and the OTP settings, and what the club info screen shows (about,
 * address, open status and timings, facilities, gallery, video, website, the sign-up offer).
 * Gson fills it from keys named like the fields.
 */
public class FCInfoDO {

    private String fitnessCenterName;
    private String fitnessCenterEmail;
    private String fitnessCenterLogo;
    /**
     * Latitude and longitude are strings, so a map position or distance needs both parsed to
     * numbers, and either may be null.
     */
    private String fitnessCenterLat;
    private String fitnessCenterLng;
    private String loginType;
    private String canSignUp;
    private String isReferenceCodeCompulsory;
    /**
     * Field names double as the reply's keys, so names such as isWhtasAppReferenceCode,
     * getReferalCodeURL and fitnessCenterTimmings must stay spelled as they are; renaming one
     * leaves it null.
     */
    private String isWhtasAppReferenceCode;
    private String getReferalCodeURL;
    /**
     * introSliders is a raw List with no element type, so a reader casts each element itself and
     * gets no compile-time check of what it holds.
     */
    private List introSliders;
    private String termsMessage;
    private String fitnessCenterPrivacyTermsURL;
    private String fitnessCenterTermsUserURL;
    /**
     * The getter for this field is getyDLTermsURL, with a lower-case y after get, and callers must
     * use that exact name.
     */
    private String yDLTermsURL;
    private FitnessCenterOTPManagerDO fitnessCenterOTPManager;
    private String fitnessCenterMobile;
    /**
     * Social links and facilities share FitnessCenterSocialLinkDO, so each facility also comes as
     * a socialName, a socialImage and a link.
     */
    private List<FitnessCenterSocialLinkDO> fitnessCenterSocialLinks;
    private String fitnessCenterTagLine;
    private String fitnessCenterCity;
    private String fitnessCenterCategory;
    private String fitnessCenterCover;
    private String fitnessCenterDescription;
    /**
     * The address is split into street lines, city, pincode, state and country, each a separate
     * string that may be null; joining them is left to the reader, who must skip the nulls.
     */
    private String fitnessCenterStreet1;
    private String fitnessCenterStreet2;
    private String fitnessCenterPincode;
    private String fitnessCenterState;
    private String fitnessCenterCountry;
    private String fitnessCenterWebsite;
    private String fitnessCenterVideo;
    private String fitnessCenterUserId;
    private String showTransformations;
    private List<TodayGymOpenstatusDO> todayGymOpenStatus;
    private List<FCTimingDO> fitnessCenterTimmings;
    private List<FitnessCenterSocialLinkDO> fitnessCenterFacilities;
    /**
     * gallery is a list of plain strings, one per item, rather than typed objects.
     */
    private List<String> gallery;
    private OfferDO offer;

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

    public String getFitnessCenterTagLine() {
        return fitnessCenterTagLine;
    }

    public String getFitnessCenterCity() {
        return fitnessCenterCity;
    }

    public String getFitnessCenterCategory() {
        return fitnessCenterCategory;
    }

    public String getFitnessCenterCover() {
        return fitnessCenterCover;
    }

    public String getFitnessCenterDescription() {
        return fitnessCenterDescription;
    }

    public String getFitnessCenterStreet1() {
        return fitnessCenterStreet1;
    }

    public String getFitnessCenterStreet2() {
        return fitnessCenterStreet2;
    }

    public String getFitnessCenterPincode() {
        return fitnessCenterPincode;
    }

    public String getFitnessCenterState() {
        return fitnessCenterState;
    }

    public String getFitnessCenterCountry() {
        return fitnessCenterCountry;
    }

    public String getFitnessCenterWebsite() {
        return fitnessCenterWebsite;
    }

    public String getFitnessCenterVideo() {
        return fitnessCenterVideo;
    }

    public String getFitnessCenterUserId() {
        return fitnessCenterUserId;
    }

    public String getShowTransformations() {
        return showTransformations;
    }

    public List<TodayGymOpenstatusDO> getTodayGymOpenStatus() {
        return todayGymOpenStatus;
    }

    public List<FCTimingDO> getFitnessCenterTimmings() {
        return fitnessCenterTimmings;
    }

    public List<FitnessCenterSocialLinkDO> getFitnessCenterFacilities() {
        return fitnessCenterFacilities;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public OfferDO getOffer() {
        return offer;
    }
}
