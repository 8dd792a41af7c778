package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.zaldeto.arccustomerapp.model.classes.ClassList;

import java.util.List;

/**
 * What a class list of the home tab reports: a tap on a class, and a long press (which only some
 * lists report).
 */
public interface CallBack {

    void onClick(int position, List<ClassList> classList);

    default void onLongPress(int position, List<ClassList> classList) {
    }
}
