package com.zaldeto.arccustomerapp.model.home;

// One video quality of a live session's call (e.g. "480").
public class VideoQualityDO {
    private String qualityValue;

    public String getQualityValue() {
        return qualityValue;
    }
}
