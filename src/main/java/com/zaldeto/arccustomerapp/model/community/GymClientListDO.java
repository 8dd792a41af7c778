package com.zaldeto.arccustomerapp.model.community;

/**
 * A page of the member's friends at the club. Its fields come with the community screens that read them.
 */
public class GymClientListDO {
    private java.util.List<AllClient> allClients;
    private String totalClients;

    public java.util.List<AllClient> getAllClients() {
        return allClients;
    }

    public String getTotalClients() {
        return totalClients;
    }

    public static class AllClient {
    }
}
