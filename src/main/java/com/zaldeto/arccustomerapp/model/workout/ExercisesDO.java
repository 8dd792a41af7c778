package com.zaldeto.arccustomerapp.model.workout;

import java.util.List;

/**
 * The member's workout for some body parts: its exercises.
 */
public class ExercisesDO {
    private List<WorkoutDO> workouts;

    public List<WorkoutDO> getWorkouts() {
        return workouts;
    }

    /**
     * A round of a circuit workout.
     */
    public static class RoundInfo {
        private String roundName;

        public String getRoundName() {
            return roundName;
        }
    }
}
