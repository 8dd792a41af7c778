package com.zaldeto.arccustomerapp.model.classes;

import java.util.List;

/**
 * A list of classes: those of a day (classList), or the member's bookings (bookedClassList).
 */
public class ClassListDO {
    private List<ClassList> classList;
    private List<ClassList> bookedClassList;

    public List<ClassList> getBookedClassList() {
        return bookedClassList;
    }

    public List<ClassList> getClassList() {
        return classList;
    }
}
