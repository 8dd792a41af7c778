/*
 * Keeps a body part to pick, with a selected flag that is the only value callers can change, and
 * three check-in counts kept as text.
 */
package com.zaldeto.arccustomerapp.model.workout;

/**
 * A body part to pick.
 */
public class BodyPartDO {
    private String bodyPartId;
    private String bodyPartName;
    /**
     * False unless set, and only setBodyPartSelected changes it, so a list of these keeps the
     * picks on the items themselves.
     */
    private boolean bodyPartSelected;
    private String maleCheckins;
    private String femaleCheckins;
    private String otherCheckIns;

    public String getBodyPartId() {
        return bodyPartId;
    }

    public String getBodyPartName() {
        return bodyPartName;
    }

    public boolean isBodyPartSelected() {
        return bodyPartSelected;
    }

    public void setBodyPartSelected(boolean bodyPartSelected) {
        this.bodyPartSelected = bodyPartSelected;
    }

    public String getMaleCheckins() {
        return maleCheckins;
    }

    public String getFemaleCheckins() {
        return femaleCheckins;
    }

    public String getOtherCheckIns() {
        return otherCheckIns;
    }
}
