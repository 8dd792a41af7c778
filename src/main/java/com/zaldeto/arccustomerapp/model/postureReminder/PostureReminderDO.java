package com.zaldeto.arccustomerapp.model.postureReminder;

/**
 * A posture or water reminder's interval, such as "Every 30 Minutes". Two are equal when their
 * durations are, so the stored interval finds its row in a list of them.
 */
public class PostureReminderDO {
    private String duration;

    public PostureReminderDO(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PostureReminderDO && java.util.Objects.equals(duration, ((PostureReminderDO) other).duration);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(duration);
    }
}
