package com.zaldeto.arccustomerapp.model.course;

/**
 * A course's lessons.
 */
public class CourseLessionsDO {
}
