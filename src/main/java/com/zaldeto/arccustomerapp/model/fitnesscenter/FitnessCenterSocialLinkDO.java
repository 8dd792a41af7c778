package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * One of the club's social links: its name, its icon and the address it opens.
 */
public class FitnessCenterSocialLinkDO {

    private String socialName;
    private String socialImage;
    private String link;

    public String getSocialName() {
        return socialName;
    }

    public String getSocialImage() {
        return socialImage;
    }

    public String getLink() {
        return link;
    }
}
