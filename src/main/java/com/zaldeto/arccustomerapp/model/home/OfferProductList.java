/*
 * Holds one offer as ten String values: its id, title, subtitle and body, and the link values
 * link, linkSubId, webUrl, isExternalLink, appendData and customerUserType. No field is assigned
 * here.
 */
package com.zaldeto.arccustomerapp.model.home;

/**
 * An offered product.
 */
public class OfferProductList {
    private String appendData;
    private String body;
    private String customerUserType;
    private String id;
    /**
     * A flag held as text under the same name as BlogsDO's field, so both can be tested the same
     * way.
     */
    private String isExternalLink;
    private String link;
    private String linkSubId;
    private String subTitle;
    private String title;
    /**
     * Spelled webUrl here but webURL in BlogsDO and WebLinkDO.
     */
    private String webUrl;

    public String getAppendData() {
        return appendData;
    }

    public String getBody() {
        return body;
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

    public String getLinkSubId() {
        return linkSubId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
