package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * One of a trainer's awards or certificates: its title and picture.
 */
public class TrainerCertDO {
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
