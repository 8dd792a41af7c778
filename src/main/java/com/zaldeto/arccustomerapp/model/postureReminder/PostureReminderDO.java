package com.zaldeto.arccustomerapp.model.postureReminder;

/**
 * A posture reminder's interval.
 */
public class PostureReminderDO {
    private String duration;

    public String getDuration() {
        return duration;
    }
}
