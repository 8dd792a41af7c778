package com.zaldeto.arccustomerapp.model.workout;

/**
 * The alert that the exercises screen shows in its alert sheet.
 */
public class AlertConfigDO {
    private String alertTitle;
    private String alertDescription;
    private String alertButtonText;

    public String getAlertTitle() {
        return alertTitle;
    }

    public String getAlertDescription() {
        return alertDescription;
    }

    public String getAlertButtonText() {
        return alertButtonText;
    }
}
