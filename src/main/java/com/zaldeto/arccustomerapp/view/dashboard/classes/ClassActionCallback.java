/*
 * Callbacks that a class list uses to book or cancel a class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

public interface ClassActionCallback {
    void bookClass(String classId, String classDate);

    void cancelClass(String classId, String classDate);
}
