package com.zaldeto.arccustomerapp.model.community;

/**
 * A page of community members (followers, following, requests, likes, referrals). Its fields come with the community screens that read them.
 */
public class CommunityClientListDO {
    public static class AllClient {
        private String clientName;
        private String clientProfilePic;

        public String getClientName() {
            return clientName;
        }

        public String getClientProfilePic() {
            return clientProfilePic;
        }
    }
}
