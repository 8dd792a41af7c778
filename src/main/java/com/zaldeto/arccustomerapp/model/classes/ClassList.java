package com.zaldeto.arccustomerapp.model.classes;

/**
 * One class of the club's timetable as the class list returns it, with the member's booking state.
 * The flags are "0"/"1" strings; pendingSlots is the free places left.
 */
public class ClassList {
    private String bookingMessage;
    private java.util.List<ClassIds> classIds;
    private String venturAuthorizedUrl;
    private String waitListmsg;

    private String classId;
    private String className;
    private String classDate;
    private String description;
    private String classSessionType;
    private String membershipId;
    private String subscriptionId;
    private int pendingSlots;
    private String usePendingSession;
    private String isBooked;
    private String canBook;
    private String isLimitExceed;
    private String showAttended;
    private String isAttended;
    private String showCancelAttended;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getClassDate() {
        return classDate;
    }

    public String getDescription() {
        return description;
    }

    public String getClassSessionType() {
        return classSessionType;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public int getPendingSlots() {
        return pendingSlots;
    }

    public String getUsePendingSession() {
        return usePendingSession;
    }

    public String getIsBooked() {
        return isBooked;
    }

    public String getCanBook() {
        return canBook;
    }

    public String getIsLimitExceed() {
        return isLimitExceed;
    }

    public String getShowAttended() {
        return showAttended;
    }

    public String getIsAttended() {
        return isAttended;
    }

    public String getShowCancelAttended() {
        return showCancelAttended;
    }

    public String getBookingMessage() {
        return bookingMessage;
    }

    public java.util.List<ClassIds> getClassIds() {
        return classIds;
    }

    public String getVenturAuthorizedUrl() {
        return venturAuthorizedUrl;
    }

    public String getWaitListmsg() {
        return waitListmsg;
    }

    /**
     * A session id of the class (one per category).
     */
    public static class ClassIds {
        private String id;

        public String getId() {
            return id;
        }
    }
}
