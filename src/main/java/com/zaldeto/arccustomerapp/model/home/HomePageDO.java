/*
 * Gathers every value of one home screen into a single object. Scalar values are Strings, and
 * sections are lists of other model types. BlogsDO serves both sponsoredFeed and secondaryBanners,
 * Notifications serves both notifications and actionItems, and CourseList serves courses, pcourses
 * and workshop. Five nested types hold the check-list tasks, the last session, members, the
 * community card and the campaign. No list field is initialised, so each list getter returns null
 * when the value was never set, and callers must check before iterating. Only DailyCheckList
 * implements Serializable; HomePageDO itself does not, so Java serialization of the whole object
 * fails.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.model.course.CourseList;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;

import java.io.Serializable;
import java.util.List;

/**
 * The home page (customer-home-page/): everything the home tab shows for the signed-in member.
 */
public class HomePageDO {
    private String customerProfileId;
    /**
     * This and the other is…, show… and canJoinBatch values are flags held as Strings, not
     * booleans. A reader compares their text and must handle null.
     */
    private String isChildFormFilled;
    private String isOnlineSubscribed;
    private String afterCheckinMsg;
    private String checkinMsgColorCode;
    /**
     * The unread count is text, kept separate from notifications.size(). Parsing it throws
     * NumberFormatException on null or non-numeric input.
     */
    private String unReadNotifications;
    /**
     * notifications and actionItems share the Notifications type, so one item renderer fits both
     * lists. Either list may be null on its own.
     */
    private List<Notifications> notifications;
    private List<Notifications> actionItems;
    /**
     * Two lists of the same BlogsDO type; which one an item sits in is the only thing that tells a
     * feed item from a banner.
     */
    private List<BlogsDO> sponsoredFeed;
    private List<BlogsDO> secondaryBanners;
    private List<String> notifIndicators;
    private List<DailyCheckList> dailyCheckList;
    /**
     * Check-in state is spread over isCheckedIn, checkedInId and three time Strings. Nothing here
     * keeps them consistent, so one being set does not show the others are.
     */
    private String isCheckedIn;
    private String checkedInId;
    private String checkInTime;
    private String checkInTimeStamp;
    private String checkinTimeFormated;
    private String totalCheckins;
    private String totalWorkoutTime;
    /**
     * A single nested object rather than a list; it is null when absent.
     */
    private LastSessionDetails lastSessionDetailsObject;
    private List<ClassList> classes;
    private List<CourseList> courses;
    private List<CourseList> pcourses;
    private List<CourseList> workshop;
    /**
     * Holds LiveTrainerDO items, while liveSessions below holds LiveSessionDO items; the two lists
     * are filled independently.
     */
    private List<LiveTrainerDO> allTrainerDOS;
    private List<LiveSessionDO> liveSessions;
    private List<BatchList> batchListInfo;
    private String canJoinBatch;
    /**
     * Uses the same Member type as Community.members, but it is a separate list with no link
     * between the two.
     */
    private List<Member> memberList;
    private Community community;
    private List<Challenge> challenges;
    private Campaign campaign;
    private List<DietList> recipes;
    /**
     * Transformation entries are FCClientDO items; transformationsImage and showBtnTransformation
     * are separate Strings read alongside them.
     */
    private List<FCClientDO> transformation;
    private String transformationsImage;
    private String showBtnTransformation;
    private String showWeightLog;
    /**
     * Targets, amounts and percentages from here on are text. For example, profileMeterPercent
     * "40" must be parsed before it can drive a bar at 40 of 100.
     */
    private String stepsTarget;
    private String waterConsumedToday;
    private String profileMeterMsg;
    private String profileMeterPercent;
    private String referTitle;
    private String referDesc;
    private String referMsg;
    private String ecommerceImg;
    private String customScreenImg;
    private String assessmentImage;
    private String assessmentBodyPartId;
    private String trainerId;
    private String trainerName;
    private String trainerRewardPoints;
    /**
     * The three weight values are independent Strings; any arithmetic on them needs parsing first.
     */
    private String weightDeviation;
    private String currentWeightDate;
    private String currentWeightInKG;

    public String getCustomerProfileId() {
        return customerProfileId;
    }

    public String getIsChildFormFilled() {
        return isChildFormFilled;
    }

    public String getIsOnlineSubscribed() {
        return isOnlineSubscribed;
    }

    public String getAfterCheckinMsg() {
        return afterCheckinMsg;
    }

    public String getCheckinMsgColorCode() {
        return checkinMsgColorCode;
    }

    public String getUnReadNotifications() {
        return unReadNotifications;
    }

    /**
     * Returns the stored list itself, or null. Every list getter of this class works the same way.
     */
    public List<Notifications> getNotifications() {
        return notifications;
    }

    public List<Notifications> getActionItems() {
        return actionItems;
    }

    public List<BlogsDO> getSponsoredFeed() {
        return sponsoredFeed;
    }

    public List<BlogsDO> getSecondaryBanners() {
        return secondaryBanners;
    }

    public List<String> getNotifIndicators() {
        return notifIndicators;
    }

    public List<DailyCheckList> getDailyCheckList() {
        return dailyCheckList;
    }

    public String getIsCheckedIn() {
        return isCheckedIn;
    }

    public String getCheckedInId() {
        return checkedInId;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckInTimeStamp() {
        return checkInTimeStamp;
    }

    public String getCheckinTimeFormated() {
        return checkinTimeFormated;
    }

    public String getTotalCheckins() {
        return totalCheckins;
    }

    public String getTotalWorkoutTime() {
        return totalWorkoutTime;
    }

    public LastSessionDetails getLastSessionDetailsObject() {
        return lastSessionDetailsObject;
    }

    public List<ClassList> getClasses() {
        return classes;
    }

    public List<CourseList> getCourses() {
        return courses;
    }

    public List<CourseList> getPcourses() {
        return pcourses;
    }

    public List<CourseList> getWorkshop() {
        return workshop;
    }

    public List<LiveTrainerDO> getAllTrainerDOS() {
        return allTrainerDOS;
    }

    public List<LiveSessionDO> getLiveSessions() {
        return liveSessions;
    }

    public List<BatchList> getBatchListInfo() {
        return batchListInfo;
    }

    public String getCanJoinBatch() {
        return canJoinBatch;
    }

    public List<Member> getMemberList() {
        return memberList;
    }

    public Community getCommunity() {
        return community;
    }

    public List<Challenge> getChallenges() {
        return challenges;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public List<DietList> getRecipes() {
        return recipes;
    }

    public List<FCClientDO> getTransformation() {
        return transformation;
    }

    public String getTransformationsImage() {
        return transformationsImage;
    }

    public String getShowBtnTransformation() {
        return showBtnTransformation;
    }

    public String getShowWeightLog() {
        return showWeightLog;
    }

    public String getStepsTarget() {
        return stepsTarget;
    }

    public String getWaterConsumedToday() {
        return waterConsumedToday;
    }

    public String getProfileMeterMsg() {
        return profileMeterMsg;
    }

    public String getProfileMeterPercent() {
        return profileMeterPercent;
    }

    public String getReferTitle() {
        return referTitle;
    }

    public String getReferDesc() {
        return referDesc;
    }

    public String getReferMsg() {
        return referMsg;
    }

    public String getEcommerceImg() {
        return ecommerceImg;
    }

    public String getCustomScreenImg() {
        return customScreenImg;
    }

    public String getAssessmentImage() {
        return assessmentImage;
    }

    public String getAssessmentBodyPartId() {
        return assessmentBodyPartId;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerRewardPoints() {
        return trainerRewardPoints;
    }

    public String getWeightDeviation() {
        return weightDeviation;
    }

    public String getCurrentWeightDate() {
        return currentWeightDate;
    }

    public String getCurrentWeightInKG() {
        return currentWeightInKG;
    }

    /**
     * A task of today's list (a workout, a link to open, a value to reach).
     */
    public static class DailyCheckList implements Serializable {
        /**
         * DailyCheckList is Serializable but declares no serialVersionUID, so Java computes one
         * from the class shape. Adding or removing a field then stops older serialized instances
         * from reading back.
         */
        private String title;
        private String subTitle;
        private String image;
        /**
         * A logged flag held as text, not a boolean.
         */
        private String isLogged;
        /**
         * link, linkId, linkSubId and customerUserType mirror the same-named fields of
         * Notifications, so both types carry their link values in the same form.
         */
        private String link;
        private String linkId;
        private String linkSubId;
        private String customerUserType;
        /**
         * The target is text; any comparison with a logged amount needs parsing first.
         */
        private String targetValue;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getImage() {
            return image;
        }

        public String getIsLogged() {
            return isLogged;
        }

        public String getLink() {
            return link;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getLinkSubId() {
            return linkSubId;
        }

        public String getCustomerUserType() {
            return customerUserType;
        }

        public String getTargetValue() {
            return targetValue;
        }
    }

    /**
     * The member's last workout.
     */
    public static class LastSessionDetails {
        private String bodypart;
        private String date;
        private String session;

        public String getBodypart() {
            return bodypart;
        }

        public String getDate() {
            return date;
        }

        public String getSession() {
            return session;
        }
    }

    /**
     * A gold member shown on the home page.
     */
    public static class Member {
        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * The community card: its background and a few members.
     */
    public static class Community {
        private String bgImg;
        private String link;
        /**
         * May be null; the card's members use the same Member type as HomePageDO.memberList.
         */
        private List<Member> members;

        public String getBgImg() {
            return bgImg;
        }

        public String getLink() {
            return link;
        }

        public List<Member> getMembers() {
            return members;
        }
    }

    /**
     * The running campaign and the member's points and rank in it.
     */
    public static class Campaign {
        private String campaignId;
        private String campaignName;
        private String image;
        private String buttonText;
        /**
         * Points and rank are both text. Sorting by rank needs parsing, since as strings "10"
         * sorts before "9".
         */
        private String campaignPoint;
        private String campaignRank;

        public String getCampaignId() {
            return campaignId;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public String getImage() {
            return image;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getCampaignPoint() {
            return campaignPoint;
        }

        public String getCampaignRank() {
            return campaignRank;
        }
    }
}
