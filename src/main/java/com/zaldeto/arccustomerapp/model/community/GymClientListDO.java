package com.zaldeto.arccustomerapp.model.community;

import java.util.List;

/**
 * A page of the club's members (the gym friends to find, the home tab's members sheet) and how
 * many there are in all.
 */
public class GymClientListDO {
    private List<AllClient> allClients;
    private String totalClients;

    public List<AllClient> getAllClients() {
        return allClients;
    }

    public String getTotalClients() {
        return totalClients;
    }

    /** One member, as CommunityClientListDO.AllClient. */
    public static class AllClient extends CommunityClientListDO.AllClient {
    }
}
