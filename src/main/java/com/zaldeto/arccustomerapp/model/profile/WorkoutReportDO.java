package com.zaldeto.arccustomerapp.model.profile;

/**
 * A workout report.
 */
public class WorkoutReportDO {
    public static class BodyPartSession {
        private String bodyPartId;
        private String bodyPartName;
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
