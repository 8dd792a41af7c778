package com.zaldeto.arccustomerapp.model.course;

import java.util.List;

/**
 * A page of the member's exam results (of one course when one is picked), how many there are, and
 * the courses whose results can be picked.
 */
public class CourseResultsListDO {
    private List<Course> courseList;
    private List<Result> resultList;
    private String totalCount;

    public List<Course> getCourseList() {
        return courseList;
    }

    public List<Result> getResultList() {
        return resultList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * A course the member has results of.
     */
    public static class Course {
        private String courseName;

        public String getCourseName() {
            return courseName;
        }
    }

    /**
     * One exam taken: its course and exam, the score and the result.
     */
    public static class Result {
        private String courseName;
        private String examName;
        private String score;
        private String finalStatus;
        private String examDate;

        public String getCourseName() {
            return courseName;
        }

        public String getExamName() {
            return examName;
        }

        public String getScore() {
            return score;
        }

        public String getFinalStatus() {
            return finalStatus;
        }

        public String getExamDate() {
            return examDate;
        }
    }
}
