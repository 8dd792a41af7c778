package com.zaldeto.arccustomerapp.view.dashboard.course;

/**
 * Marker interface with no members. CourseItemClickListener casts its instance to
 * ViewExamResultsActivity.
 */
public interface ExamResultsHost {
}
