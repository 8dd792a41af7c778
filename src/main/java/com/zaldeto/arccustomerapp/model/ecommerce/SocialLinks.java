/*
 * Each link is three read-only strings; nothing here assigns them, so a field the source omits
 * stays null.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * One social link of a store.
 */
public class SocialLinks {

    private String socialName;
    private String socialImage;
    private String socialLink;

    public String getSocialName() {
        return socialName;
    }

    public String getSocialImage() {
        return socialImage;
    }

    public String getSocialLink() {
        return socialLink;
    }
}
