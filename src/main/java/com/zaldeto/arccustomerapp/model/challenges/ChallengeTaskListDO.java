package com.zaldeto.arccustomerapp.model.challenges;

import java.util.ArrayList;

/**
 * A challenge's tasks, each with the points it earns and whether the member has tracked it today ("1").
 */
public class ChallengeTaskListDO {
    private ArrayList<Task> tasks;

    public ArrayList<Task> getTasks() {
        return tasks;
    }

    public static class Task {
        private String taskId, taskName, points, trackedToday;

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getPoints() {
            return points;
        }

        public String getTrackedToday() {
            return trackedToday;
        }
    }
}
