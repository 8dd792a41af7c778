package com.zaldeto.arccustomerapp.model.community;

import java.util.List;

/**
 * A page of community members (followers, following, requests, a post's likes): the page's
 * members, how many there are in all, and how many follow requests wait for the member.
 */
public class CommunityClientListDO {
    private List<AllClient> allClients;
    private String totalClients;
    private String memberRequestCount;

    public List<AllClient> getAllClients() {
        return allClients;
    }

    public String getTotalClients() {
        return totalClients;
    }

    public String getMemberRequestCount() {
        return memberRequestCount;
    }

    /**
     * One member; mutualStatus is how the signed-in member stands with them (Follow, Requested,
     * Received, FollowBack, Following, SelfProfile).
     */
    public static class AllClient {
        private String clientId;
        private String clientName;
        private String clientProfilePic;
        private String userType;
        private String mutualStatus;

        public String getClientId() {
            return clientId;
        }

        public String getClientName() {
            return clientName;
        }

        public String getClientProfilePic() {
            return clientProfilePic;
        }

        public String getUserType() {
            return userType;
        }

        public String getMutualStatus() {
            return mutualStatus;
        }

        public void setMutualStatus(String mutualStatus) {
            this.mutualStatus = mutualStatus;
        }
    }
}
