package com.zaldeto.arccustomerapp.model.community;

import java.util.List;

/**
 * A page of the member's community notifications, how many there are in all and how many were
 * unread before this page was asked for.
 */
public class CommunityNotificationDO {
    private List<Notification> notificationList;
    private String notificationCount;
    private String unreadNotificationCount;

    public List<Notification> getNotificationList() {
        return notificationList;
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public String getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    /** Who did what (message), and the link (POST, PROFILE, FRIEND_REQUEST) that it opens. */
    public static class Notification {
        private String notificationId;
        private String message;
        private String userProfilePic;
        private String link;
        private String linkId;
        private String createdAt;

        public String getNotificationId() {
            return notificationId;
        }

        public String getMessage() {
            return message;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getLink() {
            return link;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
