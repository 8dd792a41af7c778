/*
 * Combines two lists from one reply. The graph elements reuse WorkoutVolumeGraphDO.VolumeGraph, so
 * this report and that one share one graph shape.
 */
package com.zaldeto.arccustomerapp.model.profile;

import java.util.List;

/**
 * A workout report: the body parts (or cardio exercises) worked, with their sessions, and their volume graphs.
 */
public class WorkoutReportDO {
    private List<BodyPartSession> bodyPartSessions;
    private List<WorkoutVolumeGraphDO.VolumeGraph> volumeGraphs;

    public List<BodyPartSession> getBodyPartSessions() {
        return bodyPartSessions;
    }

    public List<WorkoutVolumeGraphDO.VolumeGraph> getVolumeGraphs() {
        return volumeGraphs;
    }

    public static class BodyPartSession {
        private String bodyPartId;
        private String bodyPartName;
        /**
         * An int, unlike the text fields beside it, so it can be passed straight to code that
         * takes a colour integer. When it is never written it reads as 0.
         */
        private int colorCode;
        private String customerSessions;

        public String getBodyPartId() {
            return bodyPartId;
        }

        public String getBodyPartName() {
            return bodyPartName;
        }

        public int getColorCode() {
            return colorCode;
        }

        public String getCustomerSessions() {
            return customerSessions;
        }
    }
}
