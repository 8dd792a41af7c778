package com.zaldeto.arccustomerapp.model.profile;

import java.util.List;

/**
 * The medical history points a member can pick, those picked and the member's notes.
 */
public class MedicalHistoryDO {
    private String selectedPoints;
    private String notes;
    private List<String> points;

    public String getSelectedPoints() {
        return selectedPoints;
    }

    public String getNotes() {
        return notes;
    }

    public List<String> getPoints() {
        return points;
    }
}
