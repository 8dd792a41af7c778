/*
 * Holds one story's fields as read-only strings; nothing in this class assigns them, so any field
 * the source leaves out stays null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * One transformation story of the club's members. link says what a tap opens (as AppUtils.getNavigationIntent reads it); the web fields are used when it is WEB.
 */
public class FCClientDO {

    private String id;
    /**
     * Every field, link and isExternalLink included, is a string, so a flag like isExternalLink is
     * compared as text rather than tested as a boolean.
     */
    private String link;
    private String webURL;
    private String body;
    private String title;
    private String subTitle;
    private String shortDescription;
    private String image;
    private String smallPic;
    /**
     * appendData, isExternalLink, trainerId, categoryId and customerUserType share their names
     * with fields of PromotionalDO, as do link, webURL, title, subTitle and smallPic.
     */
    private String appendData;
    private String isExternalLink;
    private String trainerId;
    private String categoryId;
    private String customerUserType;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getWebURL() {
        return webURL;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getImage() {
        return image;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getAppendData() {
        return appendData;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCustomerUserType() {
        return customerUserType;
    }
}
