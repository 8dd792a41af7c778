package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;

import java.util.List;

/**
 * A list adapter shared by several sheets (addresses, the product filter's stores and
 * categories): data is the list's model and host the sheet that shows it. Its rows come with
 * those sheets' issues.
 */
public class CourseAdapter {
    public List items;
    public Context context;
    public Object data;
    public Object host;
}
