/*
 * Wraps a list of goal records, each holding a name, a record date and an id as Strings.
 */
package com.zaldeto.arccustomerapp.model.home;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's goals.
 */
public class CustomerGoalListDO {
    /**
     * Starts as an empty ArrayList, so the getter returns a list and not null unless the field is
     * replaced. It hands out this live list, so a caller's changes show here.
     */
    private List<CustomerGoalList> customerGoalList = new ArrayList<>();

    public List<CustomerGoalList> getCustomerGoalList() {
        return customerGoalList;
    }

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
