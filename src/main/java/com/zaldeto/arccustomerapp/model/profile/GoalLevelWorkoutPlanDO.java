package com.zaldeto.arccustomerapp.model.profile;

import java.util.List;

/**
 * The fitness goals and levels a member picks from (each a label and the value sent).
 */
public class GoalLevelWorkoutPlanDO {
    private List<Option> goals;
    private List<Option> levels;

    public List<Option> getGoals() {
        return goals;
    }

    public List<Option> getLevels() {
        return levels;
    }

    public static class Option {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
