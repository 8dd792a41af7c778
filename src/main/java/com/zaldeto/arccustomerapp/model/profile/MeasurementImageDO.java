package com.zaldeto.arccustomerapp.model.profile;

/**
 * A measurement image.
 */
public class MeasurementImageDO {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
