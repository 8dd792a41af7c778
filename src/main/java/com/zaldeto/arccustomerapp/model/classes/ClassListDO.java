package com.zaldeto.arccustomerapp.model.classes;

import java.util.List;

/**
 * A list of classes.
 */
public class ClassListDO {
    private List<ClassList> classList;

    public List<ClassList> getClassList() {
        return classList;
    }
}
