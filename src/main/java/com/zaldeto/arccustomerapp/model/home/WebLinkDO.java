package com.zaldeto.arccustomerapp.model.home;

/**
 * A web link that a card or notification opens: the URL, whether it opens outside the app,
 * whether the member's id is appended, and the blog text shown with it.
 */
public class WebLinkDO {

    private String webURL;
    private String appendData;
    private String blogId;
    private String isExternalLink;
    private String blogBody;
    private String blogTitle;

    public String getWebURL() {
        return webURL;
    }

    public String getAppendData() {
        return appendData;
    }

    public String getBlogId() {
        return blogId;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public String getBlogBody() {
        return blogBody;
    }

    public String getBlogTitle() {
        return blogTitle;
    }
}
