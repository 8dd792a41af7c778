package com.zaldeto.arccustomerapp.model.personalReport;

/**
 * One personal record of the member: an exercise's best set (its weight and reps), its body part and the
 * date it was set.
 */
public class PersonalReportDO {
    private String exerciseName;
    private String bodyPart;
    private String totalKg;
    private String totalRm;
    private String date;
    private String message;

    public String getExerciseName() {
        return exerciseName;
    }

    public String getBodyPart() {
        return bodyPart;
    }

    public String getTotalKg() {
        return totalKg;
    }

    public String getTotalRm() {
        return totalRm;
    }

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }
}
