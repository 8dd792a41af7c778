package com.zaldeto.arccustomerapp.model.sleepTracker;

import java.util.List;

/**
 * The sleep tracker of a date range: the target and today's sleep (minutes), and each day's sleep.
 */
public class SleepTrackerDO {
    private String targetMinutes;
    private String todayMinutes;
    private List<DaySleep> sleepList;

    public String getTargetMinutes() {
        return targetMinutes;
    }

    public String getTodayMinutes() {
        return todayMinutes;
    }

    public List<DaySleep> getSleepList() {
        return sleepList;
    }

    /** One day's sleep (minutes). */
    public static class DaySleep {
        private String recordDate;
        private String minutes;

        public String getRecordDate() {
            return recordDate;
        }

        public String getMinutes() {
            return minutes;
        }
    }
}
