package com.zaldeto.arccustomerapp.viewModel.profile.responses;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.profile.interfaces.ProfileInterface;

/**
 * Sends the profile and body-stats requests of one screen; ProfileCallback reports each reply as an
 * event, or to viewActions, under screenName (the screen's class name).
 */
public final class BodyStatsRepository {
    public static final ProfileInterface apiService = ApiClient.getClient().create(ProfileInterface.class);
    // the same service under the names the screens use
    public static final ProfileInterface profileService = apiService;
    public static final ProfileInterface api = apiService;
    private static final String FORM = "application/x-www-form-urlencoded";

    public final Context context;
    public final String screenName;
    public ProfileViewActions viewActions;

    public BodyStatsRepository(Context context) {
        this.context = context;
        this.screenName = context.getClass().getName();
    }

    private static String userId() {
        return androidx.activity.b.n("USER_ID", "0");
    }

    /**
     * Uploads the member's new picture (Base64 JPEG); the reply is posted as the BaseResponseDO, whose
     * data is the picture's new address.
     */
    public final void uploadProfileImage(String encodedImage) {
        apiService.uploadProfileImage(AppConstants.apiKey, FORM, userId(), encodedImage, ".jpg")
                .enqueue(new ProfileCallback(this, 21));
    }

    /**
     * The member's sessions of one type (e.g. TOTAL_CHECKINS) in the period label's range from
     * startDate to endDate (yyyy-MM-dd); the DetailedStatsDO goes out on the event bus.
     */
    public final void loadTypeStats(String type, String period, String startDate, String endDate) {
        apiService.getStatsLogs(AppConstants.apiKey, FORM, userId(), type, period, startDate, endDate)
                .enqueue(new ProfileCallback(this, 26));
    }

    /** The sessions of one body part in the range, as a DetailedStatsDO. */
    public final void loadBodyPartStats(String bodyPartId, String period, String startDate, String endDate) {
        apiService.getBodyPartStatsLogs(AppConstants.apiKey, FORM, userId(), bodyPartId, period, startDate, endDate)
                .enqueue(new ProfileCallback(this, 24));
    }

    /** The sessions of one workout category in the range, as a DetailedStatsDO. */
    public final void loadCategoryStats(String catId, String period, String startDate, String endDate) {
        apiService.getCategoryStatsLogs(AppConstants.apiKey, FORM, userId(), catId, period, startDate, endDate)
                .enqueue(new ProfileCallback(this, 27));
    }

    /** Adds a body measurement, or edits the one whose id is given; the reply is a ClientAddMeasurementDO. */
    public final void submitBodyStats(String userId, String id, String heightFeet, String heightInches, String weightKG,
                                      String heartRate, String bodyFat, String bloodPressure, String bust, String chest,
                                      String waist, String hips, String midway, String thighs, String knees, String calves,
                                      String upperArm, String foreArm, String date, String timeStamp, String neck,
                                      String shoulder, String wrist, String upperAbdomen, String lowerAbdomen, String bMI,
                                      String bMR, String visceralFat, String subCutaneousFat, String bodyMetabolicAge,
                                      String muscleMass, String measureUnit, String image, String extension,
                                      String deviationNote, int frontImage, int backImage, int leftImage, int rightImage,
                                      String frontImageData, String backImageData, String leftImageData,
                                      String rightImageData, String sideImageData, String taskId, String challengeId) {
        apiService.addMeasurement(AppConstants.apiKey, FORM, userId, id, heightFeet, heightInches, weightKG, heartRate,
                bodyFat, bloodPressure, bust, chest, waist, hips, midway, thighs, knees, calves, upperArm, foreArm, date,
                timeStamp, neck, shoulder, wrist, upperAbdomen, lowerAbdomen, bMI, bMR, visceralFat, subCutaneousFat,
                bodyMetabolicAge, muscleMass, measureUnit, image, extension, deviationNote, taskId, challengeId)
                .enqueue(new ProfileCallback(this, 4));
    }

    /** Saves the member's profile; a success posts "OK". */
    public final void updateProfile(String firstName, String lastName, String email, String mobile, String gender,
                                    String birthDate, String timeStamp, String addressLine1, String addressLine2,
                                    String addressLine3, String city, String state, String pincode, String country,
                                    String guardianName, String guardianRelation, String guardianPhone,
                                    String guardianEmail, String guardianAddress, String profilePic, String occupation,
                                    String medicalHistory, String aboutYourself, String bloodGroup, String height,
                                    String weight, String motivationStatus) {
        apiService.updateProfile(AppConstants.apiKey, FORM, userId(), firstName, lastName, email, mobile, gender,
                birthDate, timeStamp, addressLine1, addressLine2, addressLine3, city, state, pincode, country,
                guardianName, guardianRelation, guardianPhone, guardianEmail, guardianAddress, occupation,
                medicalHistory, aboutYourself, bloodGroup, height, weight).enqueue(new ProfileCallback(this, 19));
    }
}
