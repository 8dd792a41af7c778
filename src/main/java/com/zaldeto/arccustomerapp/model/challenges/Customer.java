package com.zaldeto.arccustomerapp.model.challenges;

/**
 * A challenge task's participant: who, their name and picture, and the points the member gave them
 * (empty until given).
 */
public class Customer {
    private String customerUserId;
    private String customerName;
    private String customerProfilePic;
    private String totalPoints;

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerProfilePic() {
        return customerProfilePic;
    }

    public String getTotalPoints() {
        return totalPoints;
    }
}
