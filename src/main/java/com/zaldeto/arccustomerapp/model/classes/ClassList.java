/*
 * Carries one class's timetable, booking and attendance state. Most values are strings and only
 * pendingSlots is an int. It is also the only field with a setter, so the free places shown can
 * change in place, for example after a booking, without fetching the list again.
 */
package com.zaldeto.arccustomerapp.model.classes;

/**
 * One class of the club's timetable as the class list returns it, with the member's booking state.
 * The flags are "0"/"1" strings; pendingSlots is the free places left. Times are "hh:mm aa" text, or
 * epoch milliseconds in the *TimeStamp fields.
 */
public class ClassList {
    private String bookingMessage;
    /**
     * Each session id is wrapped in the nested ClassIds type rather than held as a plain string.
     */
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
    /**
     * The only numeric field. An absent value leaves it at the Java default of 0, which reads as
     * no free places, while absent string fields read as null.
     */
    private int pendingSlots;
    private String usePendingSession;
    private String isBooked;
    private String canBook;
    private String isLimitExceed;
    private String showAttended;
    private String isAttended;
    private String showCancelAttended;
    private String classImage;
    private String startTime;
    private String endTime;
    /**
     * Epoch milliseconds kept as text; parse them as long, because such values exceed the int
     * maximum of 2,147,483,647.
     */
    private String startTimeStamp;
    private String endTimeStamp;
    /**
     * Capacity and enrolled count are strings, unlike pendingSlots. Compare them only after
     * parsing, since in string order "10" comes before "9".
     */
    private String totalCapacity;
    private String totalEnrolled;
    private String showBook;
    private String showCancel;
    private String isCanceled;
    private String isRequested;
    private String requestStatus;
    private java.util.List<com.zaldeto.arccustomerapp.model.home.LiveTrainerDO> trainer;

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

    /**
     * Changes only this count. Flags such as isBooked, showBook and canBook stay as received, so a
     * caller that changes the slots must keep those in step itself.
     */
    public void setPendingSlots(int pendingSlots) {
        this.pendingSlots = pendingSlots;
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

    public String getClassImage() {
        return classImage;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTimeStamp() {
        return startTimeStamp;
    }

    public String getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getTotalCapacity() {
        return totalCapacity;
    }

    public String getTotalEnrolled() {
        return totalEnrolled;
    }

    public String getShowBook() {
        return showBook;
    }

    public String getShowCancel() {
        return showCancel;
    }

    public String getIsCanceled() {
        return isCanceled;
    }

    public String getIsRequested() {
        return isRequested;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public java.util.List<com.zaldeto.arccustomerapp.model.home.LiveTrainerDO> getTrainer() {
        return trainer;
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
