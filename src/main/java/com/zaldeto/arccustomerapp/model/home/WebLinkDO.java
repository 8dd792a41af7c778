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
    private String blogSubTitle;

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

    public String getBlogSubTitle() {
        return blogSubTitle;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }

    public void setAppendData(String appendData) {
        this.appendData = appendData;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setIsExternalLink(String isExternalLink) {
        this.isExternalLink = isExternalLink;
    }

    public void setBlogBody(String blogBody) {
        this.blogBody = blogBody;
    }

    public void setBlogTitle(String blogTitle) {
        this.blogTitle = blogTitle;
    }

    public void setBlogSubTitle(String blogSubTitle) {
        this.blogSubTitle = blogSubTitle;
    }
}
