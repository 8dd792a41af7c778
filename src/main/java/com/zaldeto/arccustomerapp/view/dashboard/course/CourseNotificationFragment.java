package com.zaldeto.arccustomerapp.view.dashboard.course;

import androidx.fragment.app.Fragment;

/**
 * The home tab of the course builds (courseHomePage). Its screen belongs to a later part of the
 * app; so far the dashboard only makes it and shows it as a tab.
 */
public class CourseNotificationFragment extends Fragment {
}
