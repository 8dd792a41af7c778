/*
 * Nests three levels: the list of graphs, each exercise's graph, and that graph's dated points.
 */
package com.zaldeto.arccustomerapp.model.profile;

import java.util.List;

/**
 * A workout's volume over time.
 */
public class WorkoutVolumeGraphDO {

    private List<VolumeGraph> volumeGraph;

    public List<VolumeGraph> getVolumeGraph() {
        return volumeGraph;
    }

    /**
     * One exercise's graph: its name, personal record and values (reps or weight) by date.
     */
    public static class VolumeGraph {
        /**
         * Text, not a boolean, so a caller compares it as a string. It is null when never set.
         */
        private String isBodyWeight;
        private String name;
        private String pr;
        private List<VolumeGraphValues> volumeGraphValues;

        public String getIsBodyWeight() {
            return isBodyWeight;
        }

        public String getName() {
            return name;
        }

        public String getPr() {
            return pr;
        }

        public List<VolumeGraphValues> getVolumeGraphValues() {
            return volumeGraphValues;
        }

        public static class VolumeGraphValues {
            /**
             * Integer rather than int, so either value can be null for a point. Unboxing one into
             * an int without a check throws NullPointerException.
             */
            private Integer reps;
            private Integer value;
            private String recordDate;

            public Integer getReps() {
                return reps;
            }

            public Integer getValue() {
                return value;
            }

            public String getRecordDate() {
                return recordDate;
            }
        }
    }
}
