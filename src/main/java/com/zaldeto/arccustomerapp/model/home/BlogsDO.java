/*
 * Holds one content item as fourteen String values that callers read through getters. The class
 * has no setters and no constructor that takes values, and it never assigns a field itself. So
 * each value stays null until something outside fills the private fields.
 */
package com.zaldeto.arccustomerapp.model.home;

/**
 * A blog, banner or sponsored-feed item of the home page.
 */
public class BlogsDO {
    private String appendData;
    private String blogBody;
    private String blogGif;
    private String blogId;
    private String blogImage;
    private String blogShortDescription;
    private String blogSubTitle;
    private String blogTitle;
    private String category;
    private String customerUserType;
    /**
     * This flag is held as text, not a boolean, so a reader compares its string value and must
     * allow for null.
     */
    private String isExternalLink;
    private String type;
    private String videoUrl;
    /**
     * Spelled webURL, unlike the webUrl field of OfferProductList, so code reading both types has
     * to use each spelling as it stands.
     */
    private String webURL;

    public String getAppendData() {
        return appendData;
    }

    public String getBlogBody() {
        return blogBody;
    }

    public String getBlogGif() {
        return blogGif;
    }

    public String getBlogId() {
        return blogId;
    }

    public String getBlogImage() {
        return blogImage;
    }

    public String getBlogShortDescription() {
        return blogShortDescription;
    }

    public String getBlogSubTitle() {
        return blogSubTitle;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    public String getCategory() {
        return category;
    }

    public String getCustomerUserType() {
        return customerUserType;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public String getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWebURL() {
        return webURL;
    }
}
