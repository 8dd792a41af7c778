package com.zaldeto.arccustomerapp.model.course;

/**
 * A course's details.
 */
public class CourseDetailsDO {
}
