package com.zaldeto.arccustomerapp.model.profile;

import java.util.List;

/**
 * The values of one body measurement over time, oldest first, for its graph.
 */
public class ShowMeasurementGraphDO {
    private String measurementType;
    private List<Point> values;

    public String getMeasurementType() {
        return measurementType;
    }

    public List<Point> getValues() {
        return values;
    }

    public static class Point {
        private String measureDate;
        private String value;

        public String getMeasureDate() {
            return measureDate;
        }

        public String getValue() {
            return value;
        }
    }
}
