package com.zaldeto.arccustomerapp.model.course;

import java.util.List;

/**
 * A course's lessons, section by section, and whether the member may take its exam
 * (showViewExamBtn "1", or examAlertMsg says why not) or see results (showResultBtn "1").
 */
public class CourseLessionsDO {
    private String courseId;
    private String courseName;
    private String duration;
    private String durationUnit;
    private String examAlertMsg;
    private String showViewExamBtn;
    private String showResultBtn;
    private List<Section> sectionList;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public String getExamAlertMsg() {
        return examAlertMsg;
    }

    public String getShowViewExamBtn() {
        return showViewExamBtn;
    }

    public String getShowResultBtn() {
        return showResultBtn;
    }

    public List<Section> getSectionList() {
        return sectionList;
    }

    /**
     * A section of the course and its lessons.
     */
    public static class Section {
        private String sectionName;
        private List<Lesson> lessons;

        public String getSectionName() {
            return sectionName;
        }

        public List<Lesson> getLessons() {
            return lessons;
        }
    }
}
