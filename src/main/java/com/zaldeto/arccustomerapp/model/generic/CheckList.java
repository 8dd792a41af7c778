/*
 * Gives the app one object to read the member's switches and status from, filled by Gson into
 * private String fields by key name, with no setters and only the implicit constructor, so each
 * getter returns the raw text or null when a key was absent.
 */
package com.zaldeto.arccustomerapp.model.generic;

/**
 * The member's checklist: the club's feature switches and the member's status, as the server
 * sends them ("1" or "0" for the switches). Gson fills it from keys named like the fields.
 */
public class CheckList {

    /**
     * The switches are kept as text, not booleans, so Gson copies "1" or "0" straight in; a caller
     * tests one with "1".equals(getIsCommunityAllowed()), which is false on null, whereas calling
     * equals on the getter's result throws when the key was missing.
     */
    private String isCommunityAllowed;
    private String isPTTabAllowed;
    private String isQRTabAllowed;
    private String isWOPlanAllowed;
    private String isDietPlanAllowed;
    private String allowOffers;
    private String allowTraffic;
    private String isAutoCheckInAllowed;
    private String isWeightTrainingAllowed;
    private String isPRAllowed;
    private String isCardioAllowed;
    private String showExerciseVolumeGraph;
    /**
     * isPaymentEnabled also appears in SubscriptionSummaryDO; this one comes with the checklist
     * reply, so the two can differ and a caller reads the one that belongs to its screen.
     */
    private String isPaymentEnabled;
    /**
     * Field names double as JSON keys, so a name such as canCReateWoPlan must keep its exact
     * letters; changing the case of any letter makes Gson find no key and the getter return null.
     */
    private String canCReateWoPlan;
    private String isExpired;
    private String isOnlineTrainingApp;
    private String canTrackDirectly;
    private String multiGym;
    private String canViewPhysioForm;
    private String viewParqForm;
    private String allowRecipes;
    private String allowCourses;
    private String isYoga;
    /**
     * isOnlineSubscribed and isSubscribed are separate values; neither is derived from the other
     * here, so a caller that needs both reads both.
     */
    private String isOnlineSubscribed;
    private String isSubscribed;
    private String isPlansAvailable;
    private String showBatchInfo;
    private String restrictScreenshot;
    private String makeSecondaryBannersHorizontal;
    private String displayDate;
    private String showSubscriptionStartDate;
    private String isCustomFormAvailable;
    private String canChat;
    /**
     * Unlike the switches, chatId carries a value to pass on, so a caller uses it as text rather
     * than testing it against "1" or "0".
     */
    private String chatId;
    private String showAppointment;
    private String showWaterIntake;
    private String showMyActivities;
    private String canUploadVideo;
    private String showClasses;
    private String showWorkshop;
    private String canCallTrainer;
    private String canWhatsAppTrainer;
    private String canChatTrainer;
    private String isAllowedEcommerce;
    private String isAllowedEcommerceCashPayment;
    private String ecommerceProductListType;
    private String showEcommerceSubscribe;
    private String showDietPlanPdfScreen;
    private String showWorkoutPlanPdfScreen;
    private String courseHomePage;
    private String showAssessment;
    private String showServiceBanners;
    private String showBatchesForCheckIn;
    private String showServiceImageOnTop;
    private String editAppointmentAnyTime;
    private String showSubscriptionBuyPrice;
    private String showQuickAction;
    private String showTrackActivity;
    private String showHomeNotification;
    /**
     * From here to videoServerUrl the fields hold text a caller uses directly, a token and two
     * addresses, so a null or empty value has to be handled before it goes into a request.
     */
    private String dropBoxAccessToken;
    private String measurementUrl;
    private String videoServerUrl;
    private String restrictTaskWithTime;
    private String showSleepTracker;
    private String showAddRecipe;
    /**
     * homeFloatBtnWhatsAppNoIntentUrl is also kept exactly as sent; any encoding or checking a
     * caller needs happens where it is used.
     */
    private String homeFloatBtnWhatsAppNoIntentUrl;
    private String disableMeasurementEdit;
    private String showFutureAndHistoryDiets;
    private String showCustomClientForm;
    private String showFindNewFriendsOption;
    private String isCustomScreenTabAllow;
    /**
     * canFreezeSubscription is one club-wide value; the freeze state of each subscription is in
     * FCCustomerSubscriptionDO, which this class does not read or update.
     */
    private String canFreezeSubscription;
    private String canAddFood;
    private String canEditMeal;
    private String showCaloriesBreakdown;
    private String canReferFriend;
    private String showBrowsePlanOption;
    private String showSlotDateWiseOrderHistory;
    private String showTransformationBeforeTrackActivity;
    private String cartNoteAndAddressSupportToBuySubscription;
    private String showSubscriptionTotalPrice;
    private String isFlutterChatFeature;
    private String isExternalLinkCheckIn;
    private String showChallengePlayerOfTheDay;
    private String hidePincode;
    private String showAddBodyTemperatureBottomSheet;
    private String showEcommerceHomePage;
    private String showHerbalifeQI;
    private String canBookAppointment;
    private String showCommentsInCommunity;
    private String showTrainerNameInHomePage;
    private String showMyActivitesInTop;
    private String isLimitedClassBooking;
    private String paidClientCanJoinLiveSession;
    private String showAboutUs;
    private String showTrainerAddress;
    private String canRenewSubscription;
    private String showClapsRankInChallenges;
    private String restrictQRScannerOnExpiry;
    /**
     * otTrainerId is an id passed on as text and, like every field, is null when the reply leaves
     * its key out.
     */
    private String otTrainerId;
    private String willSubscriptionExpire;
    /**
     * termsMessage and the three terms URL fields are text to show or open, not switches; a screen
     * that opens one of the URLs needs it non-null and non-empty first.
     */
    private String termsMessage;
    private String fitnessCenterPrivacyTermsURL;
    private String fitnessCenterTermsUserURL;
    private String yDLTermsURL;
    private String isCenterActive;
    private String isYDmembership;
    /**
     * isCustomerBlocked and blockedMsg arrive as a pair, but the class does not tie them, so a
     * caller that shows blockedMsg checks the switch itself and copes with a null message.
     */
    private String isCustomerBlocked;
    private String blockedMsg;
    private String isPersonalized;
    private String isAccepted;
    private String isNewCustomer;

    /**
     * Each getter returns the stored reference with no default or conversion, so a null stays null
     * and an unexpected value such as "true" reaches the caller unchanged.
     */
    public String getIsCommunityAllowed() {
        return isCommunityAllowed;
    }

    public String getIsPTTabAllowed() {
        return isPTTabAllowed;
    }

    public String getIsQRTabAllowed() {
        return isQRTabAllowed;
    }

    public String getIsWOPlanAllowed() {
        return isWOPlanAllowed;
    }

    public String getIsDietPlanAllowed() {
        return isDietPlanAllowed;
    }

    public String getAllowOffers() {
        return allowOffers;
    }

    public String getAllowTraffic() {
        return allowTraffic;
    }

    public String getIsAutoCheckInAllowed() {
        return isAutoCheckInAllowed;
    }

    public String getIsWeightTrainingAllowed() {
        return isWeightTrainingAllowed;
    }

    public String getIsPRAllowed() {
        return isPRAllowed;
    }

    public String getIsCardioAllowed() {
        return isCardioAllowed;
    }

    public String getShowExerciseVolumeGraph() {
        return showExerciseVolumeGraph;
    }

    public String getIsPaymentEnabled() {
        return isPaymentEnabled;
    }

    public String getCanCReateWoPlan() {
        return canCReateWoPlan;
    }

    public String getIsExpired() {
        return isExpired;
    }

    public String getIsOnlineTrainingApp() {
        return isOnlineTrainingApp;
    }

    public String getCanTrackDirectly() {
        return canTrackDirectly;
    }

    public String getMultiGym() {
        return multiGym;
    }

    public String getCanViewPhysioForm() {
        return canViewPhysioForm;
    }

    public String getViewParqForm() {
        return viewParqForm;
    }

    public String getAllowRecipes() {
        return allowRecipes;
    }

    public String getAllowCourses() {
        return allowCourses;
    }

    public String getIsYoga() {
        return isYoga;
    }

    public String getIsOnlineSubscribed() {
        return isOnlineSubscribed;
    }

    public String getIsSubscribed() {
        return isSubscribed;
    }

    public String getIsPlansAvailable() {
        return isPlansAvailable;
    }

    public String getShowBatchInfo() {
        return showBatchInfo;
    }

    public String getRestrictScreenshot() {
        return restrictScreenshot;
    }

    public String getMakeSecondaryBannersHorizontal() {
        return makeSecondaryBannersHorizontal;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public String getShowSubscriptionStartDate() {
        return showSubscriptionStartDate;
    }

    public String getIsCustomFormAvailable() {
        return isCustomFormAvailable;
    }

    public String getCanChat() {
        return canChat;
    }

    public String getChatId() {
        return chatId;
    }

    public String getShowAppointment() {
        return showAppointment;
    }

    public String getShowWaterIntake() {
        return showWaterIntake;
    }

    public String getShowMyActivities() {
        return showMyActivities;
    }

    public String getCanUploadVideo() {
        return canUploadVideo;
    }

    public String getShowClasses() {
        return showClasses;
    }

    public String getShowWorkshop() {
        return showWorkshop;
    }

    public String getCanCallTrainer() {
        return canCallTrainer;
    }

    public String getCanWhatsAppTrainer() {
        return canWhatsAppTrainer;
    }

    public String getCanChatTrainer() {
        return canChatTrainer;
    }

    public String getIsAllowedEcommerce() {
        return isAllowedEcommerce;
    }

    public String getIsAllowedEcommerceCashPayment() {
        return isAllowedEcommerceCashPayment;
    }

    public String getEcommerceProductListType() {
        return ecommerceProductListType;
    }

    public String getShowEcommerceSubscribe() {
        return showEcommerceSubscribe;
    }

    public String getShowDietPlanPdfScreen() {
        return showDietPlanPdfScreen;
    }

    public String getShowWorkoutPlanPdfScreen() {
        return showWorkoutPlanPdfScreen;
    }

    public String getCourseHomePage() {
        return courseHomePage;
    }

    public String getShowAssessment() {
        return showAssessment;
    }

    public String getShowServiceBanners() {
        return showServiceBanners;
    }

    public String getShowBatchesForCheckIn() {
        return showBatchesForCheckIn;
    }

    public String getShowServiceImageOnTop() {
        return showServiceImageOnTop;
    }

    public String getEditAppointmentAnyTime() {
        return editAppointmentAnyTime;
    }

    public String getShowSubscriptionBuyPrice() {
        return showSubscriptionBuyPrice;
    }

    public String getShowQuickAction() {
        return showQuickAction;
    }

    public String getShowTrackActivity() {
        return showTrackActivity;
    }

    public String getShowHomeNotification() {
        return showHomeNotification;
    }

    /**
     * Returns the token text as it arrived; the class keeps no other copy and never refreshes it,
     * so a new value needs a new CheckList from the server.
     */
    public String getDropBoxAccessToken() {
        return dropBoxAccessToken;
    }

    public String getMeasurementUrl() {
        return measurementUrl;
    }

    public String getVideoServerUrl() {
        return videoServerUrl;
    }

    public String getRestrictTaskWithTime() {
        return restrictTaskWithTime;
    }

    public String getShowSleepTracker() {
        return showSleepTracker;
    }

    public String getShowAddRecipe() {
        return showAddRecipe;
    }

    public String getHomeFloatBtnWhatsAppNoIntentUrl() {
        return homeFloatBtnWhatsAppNoIntentUrl;
    }

    public String getDisableMeasurementEdit() {
        return disableMeasurementEdit;
    }

    public String getShowFutureAndHistoryDiets() {
        return showFutureAndHistoryDiets;
    }

    public String getShowCustomClientForm() {
        return showCustomClientForm;
    }

    public String getShowFindNewFriendsOption() {
        return showFindNewFriendsOption;
    }

    public String getIsCustomScreenTabAllow() {
        return isCustomScreenTabAllow;
    }

    public String getCanFreezeSubscription() {
        return canFreezeSubscription;
    }

    public String getCanAddFood() {
        return canAddFood;
    }

    public String getCanEditMeal() {
        return canEditMeal;
    }

    public String getShowCaloriesBreakdown() {
        return showCaloriesBreakdown;
    }

    public String getCanReferFriend() {
        return canReferFriend;
    }

    public String getShowBrowsePlanOption() {
        return showBrowsePlanOption;
    }

    public String getShowSlotDateWiseOrderHistory() {
        return showSlotDateWiseOrderHistory;
    }

    public String getShowTransformationBeforeTrackActivity() {
        return showTransformationBeforeTrackActivity;
    }

    public String getCartNoteAndAddressSupportToBuySubscription() {
        return cartNoteAndAddressSupportToBuySubscription;
    }

    public String getShowSubscriptionTotalPrice() {
        return showSubscriptionTotalPrice;
    }

    public String getIsFlutterChatFeature() {
        return isFlutterChatFeature;
    }

    public String getIsExternalLinkCheckIn() {
        return isExternalLinkCheckIn;
    }

    public String getShowChallengePlayerOfTheDay() {
        return showChallengePlayerOfTheDay;
    }

    public String getHidePincode() {
        return hidePincode;
    }

    public String getShowAddBodyTemperatureBottomSheet() {
        return showAddBodyTemperatureBottomSheet;
    }

    public String getShowEcommerceHomePage() {
        return showEcommerceHomePage;
    }

    public String getShowHerbalifeQI() {
        return showHerbalifeQI;
    }

    public String getCanBookAppointment() {
        return canBookAppointment;
    }

    public String getShowCommentsInCommunity() {
        return showCommentsInCommunity;
    }

    public String getShowTrainerNameInHomePage() {
        return showTrainerNameInHomePage;
    }

    public String getShowMyActivitesInTop() {
        return showMyActivitesInTop;
    }

    public String getIsLimitedClassBooking() {
        return isLimitedClassBooking;
    }

    public String getPaidClientCanJoinLiveSession() {
        return paidClientCanJoinLiveSession;
    }

    public String getShowAboutUs() {
        return showAboutUs;
    }

    public String getShowTrainerAddress() {
        return showTrainerAddress;
    }

    public String getCanRenewSubscription() {
        return canRenewSubscription;
    }

    public String getShowClapsRankInChallenges() {
        return showClapsRankInChallenges;
    }

    public String getRestrictQRScannerOnExpiry() {
        return restrictQRScannerOnExpiry;
    }

    public String getOtTrainerId() {
        return otTrainerId;
    }

    public String getWillSubscriptionExpire() {
        return willSubscriptionExpire;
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

    /**
     * The field starts with a lowercase letter followed by capitals, which gives this getter its
     * lowercase y; Gson maps by field, not by getter, so renaming the getter leaves parsing as it
     * is while renaming the field breaks it.
     */
    public String getyDLTermsURL() {
        return yDLTermsURL;
    }

    public String getIsCenterActive() {
        return isCenterActive;
    }

    public String getIsYDmembership() {
        return isYDmembership;
    }

    public String getIsCustomerBlocked() {
        return isCustomerBlocked;
    }

    public String getBlockedMsg() {
        return blockedMsg;
    }

    public String getIsPersonalized() {
        return isPersonalized;
    }

    public String getIsAccepted() {
        return isAccepted;
    }

    /**
     * Gson ignores keys that match no field, so a switch added to the reply needs a field here
     * with the same name, plus its own getter, before the app can read it.
     */
    public String getIsNewCustomer() {
        return isNewCustomer;
    }
}
