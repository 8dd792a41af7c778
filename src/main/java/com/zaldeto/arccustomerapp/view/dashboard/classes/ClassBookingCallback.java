/*
 * Four hooks through which a class list hands row actions back to its host (details, booking,
 * enrolling, cancelling attendance), each keyed by class id.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

/**
 * Callback interface for class booking actions.
 */
public interface ClassBookingCallback {
    void showClassDetails(String classId, String classDate);
    void bookClass(String classId, String membershipId, boolean isAttendClass, String classDate);
    void enrollInClass(String classId, String enrollId, String enrollDate);
    void cancelAttendance(String classId, String classDate);
}
