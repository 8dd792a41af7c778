package com.zaldeto.arccustomerapp.model.waterIntake;

import java.util.List;

/**
 * The water tracker of a date range: the day's target and today's total (ml), and each day's total.
 */
public class WaterIntakeTrackerDO {
    private String targetQty;
    private String todayQty;
    private List<DayIntake> waterIntakeList;

    public String getTargetQty() {
        return targetQty;
    }

    public String getTodayQty() {
        return todayQty;
    }

    public List<DayIntake> getWaterIntakeList() {
        return waterIntakeList;
    }

    /** One day's total (ml). */
    public static class DayIntake {
        private String recordDate;
        private String consumptionQty;

        public String getRecordDate() {
            return recordDate;
        }

        public String getConsumptionQty() {
            return consumptionQty;
        }
    }
}
