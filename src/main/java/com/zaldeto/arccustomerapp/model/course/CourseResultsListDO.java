package com.zaldeto.arccustomerapp.model.course;

/**
 * A course's results.
 */
public class CourseResultsListDO {
}
