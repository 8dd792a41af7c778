/*
 * Holds one promotion as fifteen read-only strings; nothing in this class assigns them, so any the
 * source omits stay null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * A promotion of the club.
 */
public class PromotionalDO {
    /**
     * Most fields share names with FCClientDO; actionTitle, description, imageUrl and blogBody do
     * not.
     */
    private String actionTitle;
    private String appendData;
    private String blogBody;
    private String categoryId;
    private String customerUserType;
    private String description;
    private String id;
    private String imageUrl;
    /**
     * isExternalLink is text, not a boolean, so it is compared as a string.
     */
    private String isExternalLink;
    /**
     * link and webURL are independent strings; nothing here ties one to the other, so a promotion
     * can carry either, both or neither.
     */
    private String link;
    private String smallPic;
    private String subTitle;
    private String title;
    private String trainerId;
    private String webURL;

    public String getActionTitle() {
        return actionTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getAppendData() {
        return appendData;
    }

    public String getBlogBody() {
        return blogBody;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCustomerUserType() {
        return customerUserType;
    }

    public String getId() {
        return id;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public String getLink() {
        return link;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getWebURL() {
        return webURL;
    }
}
