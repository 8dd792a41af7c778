package com.zaldeto.arccustomerapp.model.course;

/**
 * A course exam's questions.
 */
public class CourseExamQuestionsListDO {
}
