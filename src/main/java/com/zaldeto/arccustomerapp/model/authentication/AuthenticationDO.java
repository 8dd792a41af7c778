/*
 * Holds the signed-in member's profile as read-only values. Every field is a string except the
 * checklist, and each field is exposed only through a getter, with no setters or constructor, so
 * an instance is filled from outside the class and is only read afterwards.
 */
package com.zaldeto.arccustomerapp.model.authentication;

import com.zaldeto.arccustomerapp.model.generic.CheckList;

/**
 * The signed-in member as the server returns it: ids, names, contact details, pictures and the
 * member's checklist.
 */
public class AuthenticationDO {

    private String customerUserId;
    private String demoUserId;
    private String customerFirstName;
    private String customerLastName;
    private String customerProfilePic;
    private String motivationStatus;
    private String customerCoverPic;
    private String customerMobile;
    private String customerEmail;
    private String customerGender;
    /**
     * The only field that is not text. The getter returns this same object rather than a copy, so
     * changes made through it show in this instance.
     */
    private CheckList checklist;

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getDemoUserId() {
        return demoUserId;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerProfilePic() {
        return customerProfilePic;
    }

    public String getMotivationStatus() {
        return motivationStatus;
    }

    public String getCustomerCoverPic() {
        return customerCoverPic;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public CheckList getChecklist() {
        return checklist;
    }
}
