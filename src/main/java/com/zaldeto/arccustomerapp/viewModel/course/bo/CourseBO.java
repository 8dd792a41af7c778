package com.zaldeto.arccustomerapp.viewModel.course.bo;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.viewModel.course.interfaces.CourseInterface;

/**
 * The course screens' requests: the caller enqueues a call of courseInterface with a CourseCallback
 * for this presenter, which hands the reply to view.
 */
public final class CourseBO {
    /**
     * Built once when the class loads and shared by every presenter.
     */
    public static final CourseInterface courseInterface = ApiClient.getClient().create(CourseInterface.class);
    public CourseBoListener view;
}
