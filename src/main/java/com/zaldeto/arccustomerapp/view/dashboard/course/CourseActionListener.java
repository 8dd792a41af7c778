/*
 * Declares no members, so implementing it requires no methods at all.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

public interface CourseActionListener {
}
