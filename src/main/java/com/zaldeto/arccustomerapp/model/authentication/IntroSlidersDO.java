package com.zaldeto.arccustomerapp.model.authentication;

/**
 * One slide of the club's introduction: a picture, or a video when it has no picture.
 */
public class IntroSlidersDO {
    private String imageLink;
    private String videoLink;

    public String getImageLink() {
        return imageLink;
    }

    public String getVideoLink() {
        return videoLink;
    }
}
