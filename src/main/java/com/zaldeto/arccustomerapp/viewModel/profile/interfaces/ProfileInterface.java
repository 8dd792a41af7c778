package com.zaldeto.arccustomerapp.viewModel.profile.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ProfileInterface {
    /**
     * The member joins a batch of the club.
     */
    @FormUrlEncoded
    @POST("customer-join-batch/")
    Call<BaseResponseDO> customerJoinBatch(@Header("authorization") String auth,
                                           @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId,
                                           @Field("BatchId") String batchId);

    /**
     * The member leaves a batch.
     */
    @FormUrlEncoded
    @POST("customer-delete-batch/")
    Call<BaseResponseDO> customerDeleteBatch(@Header("authorization") String auth,
                                             @Header("content-type") String contentType,
                                             @Field("CustomerUserId") String userId,
                                             @Field("BatchId") String batchId);

    /**
     * One page of the member's notifications.
     */
    @FormUrlEncoded
    @POST("customer-notifications/")
    Call<BaseResponseDO> getNotifications(@Header("authorization") String auth,
                                          @Header("content-type") String contentType,
                                          @Field("CustomerUserId") String userId,
                                          @Field("PageNo") int page);

    /**
     * The member's sessions of one kind (Type, e.g. TOTAL_CHECKINS) between StartDate and EndDate
     * (yyyy-MM-dd), newest first, as a DetailedStatsDO.
     */
    @FormUrlEncoded
    @POST("customer-stats-logs/")
    Call<BaseResponseDO> getStatsLogs(@Header("authorization") String auth,
                                      @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId,
                                      @Field("Type") String type,
                                      @Field("Period") String period,
                                      @Field("StartDate") String startDate,
                                      @Field("EndDate") String endDate);

    /**
     * The member's sessions of one body part (BodyPartId, ALL for every one) or, with an empty one, of one kind (Type) or workout category (CatId): their totals this and last week and month, as a BodyPartStatsDO.
     */
    @FormUrlEncoded
    @POST("body-part-stats/")
    Call<BaseResponseDO> getWOStats(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("BodyPartId") String bodyPartId,
            @Field("Type") String type,
            @Field("CatId") String catId);

    /**
     * The member's statistics: the sessions of each body part worked in them, as a CustomerStatsDO.
     */
    @FormUrlEncoded
    @POST("customer-stats/")
    Call<BaseResponseDO> getCustomerStats(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId);

    /**
     * The member's workout analysis of one kind (Type: wtAnalysis, cardioAnalysis, runningAnalysis): the body parts
     * or cardio exercises with their sessions and volume by day, as a WorkoutReportDO.
     */
    @FormUrlEncoded
    @POST("workout-analysis/")
    Call<BaseResponseDO> getWorkoutAnalysis(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("Type") String type);

    /**
     * The sessions of one body part in a range, as a DetailedStatsDO (see getStatsLogs).
     */
    @FormUrlEncoded
    @POST("body-part-stats-logs/")
    Call<BaseResponseDO> getBodyPartStatsLogs(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("BodyPartId") String bodyPartId,
            @Field("Period") String period,
            @Field("StartDate") String startDate,
            @Field("EndDate") String endDate);

    /**
     * The sessions of one workout category in a range, as a DetailedStatsDO (see getStatsLogs).
     */
    @FormUrlEncoded
    @POST("category-stats-logs/")
    Call<BaseResponseDO> getCategoryStatsLogs(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("CatId") String catId,
            @Field("Period") String period,
            @Field("StartDate") String startDate,
            @Field("EndDate") String endDate);

    /**
     * One page of the member's exercise graphs: each exercise's best set by date, as a WorkoutVolumeGraphDO.
     */
    @FormUrlEncoded
    @POST("exercise-graph/")
    Call<BaseResponseDO> getExerciseGraph(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("Page") int page);

    /**
     * One page of the member's personal records (PersonalReportDO items in objectsArray), of the body parts
     * whose ids BodyPartIds lists (comma-separated; empty for all).
     */
    @FormUrlEncoded
    @POST("personal-records/")
    Call<BaseResponseDO> getPersonalRecords(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("Page") int page,
            @Field("BodyPartIds") String bodyPartIds);

    /**
     * The member's new profile picture (Base64); the reply's data is its address.
     */
    @FormUrlEncoded
    @POST("upload-profile-pic/")
    Call<BaseResponseDO> uploadProfileImage(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("Image") String image,
            @Field("Extension") String extension);

    /**
     * The member's profile as the edit screen shows it (a CustomerProfileDO).
     */
    @FormUrlEncoded
    @POST("customer-profile/")
    Call<BaseResponseDO> getProfile(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId);

    /**
     * Saves the member's profile.
     */
    @FormUrlEncoded
    @POST("update-customer-profile/")
    Call<BaseResponseDO> updateProfile(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("FirstName") String firstName,
            @Field("LastName") String lastName,
            @Field("Email") String email,
            @Field("Mobile") String mobile,
            @Field("Gender") String gender,
            @Field("BirthDate") String birthDate,
            @Field("TimeStamp") String timeStamp,
            @Field("AddressLine1") String addressLine1,
            @Field("AddressLine2") String addressLine2,
            @Field("AddressLine3") String addressLine3,
            @Field("City") String city,
            @Field("State") String state,
            @Field("Pincode") String pincode,
            @Field("Country") String country,
            @Field("GuardianName") String guardianName,
            @Field("GuardianRelation") String guardianRelation,
            @Field("GuardianPhone") String guardianPhone,
            @Field("GuardianEmail") String guardianEmail,
            @Field("GuardianAddress") String guardianAddress,
            @Field("Occupation") String occupation,
            @Field("MedicalHistory") String medicalHistory,
            @Field("AboutYourself") String aboutYourself,
            @Field("BloodGroup") String bloodGroup,
            @Field("Height") String height,
            @Field("Weight") String weight);

    /**
     * Adds a body measurement (MeasurementId empty) or edits one; the reply is a ClientAddMeasurementDO.
     */
    @FormUrlEncoded
    @POST("add-client-measurement/")
    Call<BaseResponseDO> addMeasurement(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("MeasurementId") String measurementId,
            @Field("HeightFeet") String heightFeet,
            @Field("HeightInch") String heightInch,
            @Field("WeightKG") String weightKG,
            @Field("HeartRate") String heartRate,
            @Field("BodyFat") String bodyFat,
            @Field("BloodPressure") String bloodPressure,
            @Field("Bust") String bust,
            @Field("Chest") String chest,
            @Field("Waist") String waist,
            @Field("Hips") String hips,
            @Field("Midway") String midway,
            @Field("Thighs") String thighs,
            @Field("Knees") String knees,
            @Field("Calves") String calves,
            @Field("UpperArm") String upperArm,
            @Field("Forearm") String forearm,
            @Field("MeasureDate") String measureDate,
            @Field("TimeStamp") String timeStamp,
            @Field("Neck") String neck,
            @Field("Shoulder") String shoulder,
            @Field("Wrist") String wrist,
            @Field("UpperAbdomen") String upperAbdomen,
            @Field("LowerAbdomen") String lowerAbdomen,
            @Field("BMI") String bMI,
            @Field("BMR") String bMR,
            @Field("VisceralFat") String visceralFat,
            @Field("SubCutaneousFat") String subCutaneousFat,
            @Field("BodyMetabolicAge") String bodyMetabolicAge,
            @Field("MuscleMass") String muscleMass,
            @Field("MeasureUnit") String measureUnit,
            @Field("WeeklyImage") String weeklyImage,
            @Field("Extension") String extension,
            @Field("DeviationNote") String deviationNote,
            @Field("TaskId") String taskId,
            @Field("ChallengeId") String challengeId);

    /**
     * One page (from 1) of the member's body measurements, newest first (a ClientsShowMeasurementDO).
     */
    @FormUrlEncoded
    @POST("client-measurement-list/")
    Call<BaseResponseDO> getMeasurements(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("PageNo") String pageNo);

    /**
     * Acts on one of the member's measurements (Action: delete).
     */
    @FormUrlEncoded
    @POST("update-client-measurement/")
    Call<BaseResponseDO> updateMeasurement(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("MeasurementId") String measurementId,
            @Field("Action") String action,
            @Field("MeasureDate") String measureDate);

    /**
     * One measurement (a ClientMeasurements field name, e.g. waist) of the member over time, oldest first (a
     * ShowMeasurementGraphDO).
     */
    @FormUrlEncoded
    @POST("client-measurement-graph/")
    Call<BaseResponseDO> getMeasurementGraph(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("MeasurementType") String measurementType);

    /**
     * A page (from 1) of the member's logged weights, newest first, within StartDate..EndDate (dd/MM/yyyy, either
     * may be empty) (a CustomerWeightListDO).
     */
    @FormUrlEncoded
    @POST("customer-weight-list/")
    Call<BaseResponseDO> getWeightLogs(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("PageNo") String pageNo,
            @Field("StartDate") String startDate,
            @Field("EndDate") String endDate,
            @Field("ListType") String listType);

    /**
     * Logs a weight (MeasurementId empty) or changes a logged one; it is kept as a body measurement.
     */
    @FormUrlEncoded
    @POST("add-customer-weight/")
    Call<BaseResponseDO> addWeight(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("MeasurementId") String measurementId,
            @Field("WeightKG") String weightKG,
            @Field("MeasureDate") String measureDate);

    /**
     * The member's goals, newest first (a CustomerGoalListDO).
     */
    @FormUrlEncoded
    @POST("customer-goal-list/")
    Call<BaseResponseDO> getGoals(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId);

    /**
     * Adds a goal, or updates or deletes (Action) the goal RecordId.
     */
    @FormUrlEncoded
    @POST("update-customer-goal/")
    Call<BaseResponseDO> updateGoal(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("RecordId") String recordId,
            @Field("Action") String action,
            @Field("GoalName") String goalName);

    /**
     * The goals and levels a member picks from (a GoalLevelWorkoutPlanDO).
     */
    @POST("goal-level-list/")
    Call<BaseResponseDO> getLevelGoalForPlan(@Header("authorization") String auth, @Header("content-type") String contentType);

    /**
     * The member's customer information (PAR-Q) form (a CustomerFormDetailsDO).
     */
    @FormUrlEncoded
    @POST("bleedfit-customer-profile/")
    Call<BaseResponseDO> getCustomerDetailForm(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId);

    /**
     * Saves the member's customer information (PAR-Q) form; the flags are "0" or "1".
     */
    @FormUrlEncoded
    @POST("add-customer-info-form/")
    Call<BaseResponseDO> addCustomerDetailsForm(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("FirstName") String firstName,
            @Field("LastName") String lastName,
            @Field("DOB") String dOB,
            @Field("TimeStamp") String timeStamp,
            @Field("Email") String email,
            @Field("Weight") String weight,
            @Field("Height") String height,
            @Field("Waist") String waist,
            @Field("Goal") String goal,
            @Field("Level") String level,
            @Field("DietDetails") String dietDetails,
            @Field("ExerciseRoutine") String exerciseRoutine,
            @Field("TakingAnyDrugPrescriptions") String takingAnyDrugPrescriptions,
            @Field("HeartCondition") String heartCondition,
            @Field("PhysicalActivityPain") String physicalActivityPain,
            @Field("NonPhysicalActivityPain") String nonPhysicalActivityPain,
            @Field("AnyDizziness") String anyDizziness,
            @Field("AnyJointProblem") String anyJointProblem,
            @Field("DoctorPrescritionForBP") String doctorPrescritionForBP,
            @Field("OtherReasonPhysicalActivity") String otherReasonPhysicalActivity,
            @Field("Smoking") String smoking,
            @Field("Alcohol") String alcohol,
            @Field("AnyMedicine") String anyMedicine,
            @Field("AnySurgery") String anySurgery,
            @Field("Pregnancy") String pregnancy,
            @Field("AnyPreExisitingInjury") String anyPreExisitingInjury,
            @Field("ProfilePic") String profilePic,
            @Field("WaterIntake") String waterIntake,
            @Field("ChallengeId") String challengeId,
            @Field("TaskId") String taskId);

    /**
     * The medical history points to pick from and the member's own (a MedicalHistoryDO).
     */
    @FormUrlEncoded
    @POST("medical-history/")
    Call<BaseResponseDO> getMedicalHistory(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId);

    /**
     * Saves the member's medical history: the picked points (comma separated) and notes.
     */
    @FormUrlEncoded
    @POST("submit-medical-history/")
    Call<BaseResponseDO> submitMedicalHistroy(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("Points") String points,
            @Field("Notes") String notes);

    /**
     * Deletes the member's account and data.
     */
    @FormUrlEncoded
    @POST("delete-customer-data/")
    Call<BaseResponseDO> deleteUserData(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId);

    /**
     * The member's physiotherapy assessment as last given (a PhysiotheraphyFormDetailsDO).
     */
    @FormUrlEncoded
    @POST("physio-form-info/")
    Call<BaseResponseDO> getPhysioFormInfo(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId);

    /**
     * Saves the member's physiotherapy assessment, with a picture of the report (Base64 JPEG) if one is picked.
     */
    @FormUrlEncoded
    @POST("add-physio-form/")
    Call<BaseResponseDO> addPhysioForm(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("Complaint") String complaint,
            @Field("PainArea") String painArea,
            @Field("PainLevel") String painLevel,
            @Field("Since") String since,
            @Field("Notes") String notes,
            @Field("Image") String image);

    /**
     * The member's child form as last given (a ChildFormDO).
     */
    @FormUrlEncoded
    @POST("view-child-yogi-form/")
    Call<BaseResponseDO> viewChildForm(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId);

    /**
     * Registers the member's child (the reply is an AddChildFormDO).
     */
    @FormUrlEncoded
    @POST("child-yogi-register/")
    Call<BaseResponseDO> addChildForm(@Header("authorization") String auth, @Header("content-type") String contentType,
            @Field("CustomerUserId") String userId,
            @Field("ChildName") String childName,
            @Field("ChildDOB") String childDOB,
            @Field("ChildGender") String childGender,
            @Field("SchoolName") String schoolName,
            @Field("ParentName") String parentName);
}
