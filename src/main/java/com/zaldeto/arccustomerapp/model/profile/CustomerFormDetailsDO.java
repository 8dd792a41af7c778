/*
 * Keeps the member's answers as read-only text, in this order: identity and body figures, then
 * diet and routine, then the health and lifestyle answers. Every field is a String with no setter
 * or constructor, so each value stays null until it is written from outside the class. A caller
 * tests one of the flags by comparing text, as in "1".equals(value). That form gives false on null
 * instead of throwing.
 */
package com.zaldeto.arccustomerapp.model.profile;

/**
 * The member's customer information (PAR-Q) form as the server keeps it; the flags are "0" or "1".
 */
public class CustomerFormDetailsDO {
    private String customerFirstName;
    private String customerLastName;
    private String customerEmail;
    private String customerProfilePic;
    private String customerGender;
    /**
     * Date of birth is plain text in no format this class fixes, so a caller parses it with its
     * own pattern.
     */
    private String customerDOB;
    /**
     * Weight, height and waist are text with no unit field beside them. Integer.parseInt or
     * Double.parseDouble throws NumberFormatException on empty or non-numeric text, so parse them
     * with that case handled.
     */
    private String customerWeight;
    private String customerHeight;
    private String customerWaist;
    private String customerGoal;
    private String customerLevel;
    private String dietDetails;
    private String exerciseRoutine;
    /**
     * These answers are only read one by one. No method here combines or checks them, so any rule
     * built on them, such as acting on a "1" answer, lives in the caller.
     */
    private String takingAnyDrugPrescriptions;
    private String heartCondition;
    private String physicalActivityPain;
    private String nonPhysicalActivityPain;
    private String anyDizziness;
    private String anyJointProblem;
    private String doctorPrescritionForBP;
    private String otherReasonPhysicalActivity;
    private String smoking;
    private String alcohol;
    private String anyMedicine;
    private String anySurgery;
    private String pregnancy;
    private String anyPreExisitingInjury;
    private String waterIntake;

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerProfilePic() {
        return customerProfilePic;
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public String getCustomerDOB() {
        return customerDOB;
    }

    public String getCustomerWeight() {
        return customerWeight;
    }

    public String getCustomerHeight() {
        return customerHeight;
    }

    public String getCustomerWaist() {
        return customerWaist;
    }

    public String getCustomerGoal() {
        return customerGoal;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public String getDietDetails() {
        return dietDetails;
    }

    public String getExerciseRoutine() {
        return exerciseRoutine;
    }

    public String getTakingAnyDrugPrescriptions() {
        return takingAnyDrugPrescriptions;
    }

    public String getHeartCondition() {
        return heartCondition;
    }

    public String getPhysicalActivityPain() {
        return physicalActivityPain;
    }

    public String getNonPhysicalActivityPain() {
        return nonPhysicalActivityPain;
    }

    public String getAnyDizziness() {
        return anyDizziness;
    }

    public String getAnyJointProblem() {
        return anyJointProblem;
    }

    public String getDoctorPrescritionForBP() {
        return doctorPrescritionForBP;
    }

    public String getOtherReasonPhysicalActivity() {
        return otherReasonPhysicalActivity;
    }

    public String getSmoking() {
        return smoking;
    }

    public String getAlcohol() {
        return alcohol;
    }

    public String getAnyMedicine() {
        return anyMedicine;
    }

    public String getAnySurgery() {
        return anySurgery;
    }

    public String getPregnancy() {
        return pregnancy;
    }

    public String getAnyPreExisitingInjury() {
        return anyPreExisitingInjury;
    }

    public String getWaterIntake() {
        return waterIntake;
    }
}
