package com.zaldeto.arccustomerapp.model.course;

/**
 * A list of courses.
 */
public class CourseListDO {
}
