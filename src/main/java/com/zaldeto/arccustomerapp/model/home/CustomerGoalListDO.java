package com.zaldeto.arccustomerapp.model.home;

/**
 * The member's goals.
 */
public class CustomerGoalListDO {
    public static class CustomerGoalList {
        private String goalName;
        private String recordDate;
        private String recoredId;

        public String getGoalName() {
            return goalName;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getRecoredId() {
            return recoredId;
        }
    }
}
