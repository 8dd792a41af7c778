package com.zaldeto.arccustomerapp.model.course;

import java.util.List;

/**
 * A list of courses (or workshops), with the course categories that filter it.
 */
public class CourseListDO {
    private List<DanceHomeCourse> courseCategories;
    private List<CourseList> courseList;

    public List<DanceHomeCourse> getCourseCategories() {
        return courseCategories;
    }

    public List<CourseList> getCourseList() {
        return courseList;
    }
}
