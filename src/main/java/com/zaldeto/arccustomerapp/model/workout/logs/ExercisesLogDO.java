package com.zaldeto.arccustomerapp.model.workout.logs;

import java.util.List;

/**
 * An exercise's logs: the sets of the current check-in, those of the last earlier one (on
 * lastDate), the units the sets may be logged in, and whether only time is logged ("1").
 */
public class ExercisesLogDO {
    private List<SetLogDO> currentRecordLogs;
    private List<SetLogDO> previousRecordLogs;
    private String lastDate;
    private String logOnlyTime;
    private List<PoundageUnit> poundageUnits;
    private List<PoundageUnit> timeUnits;
    private List<PoundageUnit> distanceUnits;
    private List<PoundageUnit> caloriesUnits;

    public List<SetLogDO> getCurrentRecordLogs() {
        return currentRecordLogs;
    }

    public List<SetLogDO> getPreviousRecordLogs() {
        return previousRecordLogs;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getLogOnlyTime() {
        return logOnlyTime;
    }

    public List<PoundageUnit> getPoundageUnits() {
        return poundageUnits;
    }

    public List<PoundageUnit> getTimeUnits() {
        return timeUnits;
    }

    public List<PoundageUnit> getDistanceUnits() {
        return distanceUnits;
    }

    public List<PoundageUnit> getCaloriesUnits() {
        return caloriesUnits;
    }

    /**
     * A unit a value may be logged in: its name as shown and the value sent.
     */
    public static class PoundageUnit {
        private String unitName;
        private String unitValue;

        public String getUnitName() {
            return unitName;
        }

        public String getUnitValue() {
            return unitValue;
        }
    }
}
