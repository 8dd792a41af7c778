/*
 * Keeps the member's profile as read-only text fields: name and contact, address, guardian
 * details, then personal and health notes. Nothing in the class writes the fields, so each getter
 * returns null until they are filled from outside it. A screen that fills its inputs from these
 * values must treat null as empty.
 */
package com.zaldeto.arccustomerapp.model.profile;

/**
 * The member's profile as the edit screen shows it.
 */
public class CustomerProfileDO {
    private String customerFirstName;
    private String customerLastName;
    private String customerEmail;
    private String customerMobile;
    private String customerGender;
    private String customerDOB;
    private String customerProfilePic;
    /**
     * The address is split into three free lines plus city, state, pincode and country. A caller
     * showing one address joins only the non-empty parts, so that a blank second line leaves no
     * gap.
     */
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String city;
    private String state;
    private String pincode;
    private String country;
    /**
     * The guardian fields form a second contact block, apart from the member's own mobile and
     * email.
     */
    private String guardianName;
    private String guardianRelation;
    private String guardianPhone;
    private String guardianEmail;
    private String guardianAddress;
    private String occupation;
    private String medicalHistory;
    private String aboutYourself;
    private String bloodGroup;
    /**
     * Height and weight are text here too, with no unit field in this class, so parse them before
     * any arithmetic.
     */
    private String height;
    private String weight;

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public String getCustomerDOB() {
        return customerDOB;
    }

    public String getCustomerProfilePic() {
        return customerProfilePic;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPincode() {
        return pincode;
    }

    public String getCountry() {
        return country;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public String getGuardianRelation() {
        return guardianRelation;
    }

    public String getGuardianPhone() {
        return guardianPhone;
    }

    public String getGuardianEmail() {
        return guardianEmail;
    }

    public String getGuardianAddress() {
        return guardianAddress;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public String getAboutYourself() {
        return aboutYourself;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }
}
