/*
 * Holds one stored assessment as six String values: the complaint, the pain area, level and
 * duration, notes and an image.
 */
package com.zaldeto.arccustomerapp.model.physiotherapy;

/**
 * The member's physiotherapy assessment as the server keeps it.
 */
public class PhysiotheraphyFormDetailsDO {
    private String complaint;
    private String painArea;
    /**
     * The pain level is text, so numeric use needs parsing, which throws NumberFormatException on
     * null or non-numeric values.
     */
    private String painLevel;
    private String since;
    private String notes;
    private String image;

    public String getComplaint() {
        return complaint;
    }

    public String getPainArea() {
        return painArea;
    }

    public String getPainLevel() {
        return painLevel;
    }

    public String getSince() {
        return since;
    }

    public String getNotes() {
        return notes;
    }

    public String getImage() {
        return image;
    }
}
