package com.zaldeto.arccustomerapp.model.profile;

import java.util.List;

/**
 * The member's logged sessions (check-ins or workouts) in a date range, newest first.
 */
public class DetailedStatsDO {
    private List<BodyPartSessionsLog> bodyPartSessionsLog;

    public List<BodyPartSessionsLog> getBodyPartSessionsLog() {
        return bodyPartSessionsLog;
    }

    /**
     * One session: its date ("EEEE  dd MMM yyyy HH:mm", as AppUtils.parseDobDate reads it), the
     * workout recorded in it (empty when none) and a line about it.
     */
    public static class BodyPartSessionsLog {
        private String logDate;
        private String title;
        private String description;

        public String getLogDate() {
            return logDate;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
