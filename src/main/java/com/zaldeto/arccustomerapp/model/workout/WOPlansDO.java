package com.zaldeto.arccustomerapp.model.workout;

import java.util.List;

/**
 * A workout plan of the member: its days (each with the body parts it trains) and its PDF.
 */
public class WOPlansDO {
    private String workoutPlanId;
    private String workoutPlanName;
    private String workoutPlanDaysInAWeek;
    private String isCreatedByGym;
    private String trainerId;
    private String workoutPlanPdf;
    private List<WorkoutDayDO> workoutDays;

    public String getWorkoutPlanId() {
        return workoutPlanId;
    }

    public String getWorkoutPlanName() {
        return workoutPlanName;
    }

    public String getWorkoutPlanDaysInAWeek() {
        return workoutPlanDaysInAWeek;
    }

    public String getIsCreatedByGym() {
        return isCreatedByGym;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getWorkoutPlanPdf() {
        return workoutPlanPdf;
    }

    public List<WorkoutDayDO> getWorkoutDays() {
        return workoutDays;
    }

    /**
     * A day of a plan: its title and the ids and names of the body parts it trains (comma-joined).
     */
    public static class WorkoutDayDO {
        private String dayTitle;
        private String bodyPartIds;
        private String bodyPartNames;

        public String getDayTitle() {
            return dayTitle;
        }

        public String getBodyPartIds() {
            return bodyPartIds;
        }

        public String getBodyPartNames() {
            return bodyPartNames;
        }
    }
}
