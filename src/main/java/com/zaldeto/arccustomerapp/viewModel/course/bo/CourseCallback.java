/*
 * Turns a course request's reply into one call on the presenter's current view. The body's status
 * is checked first, then its data is converted to the class that code selects and passed to the
 * matching CourseBoListener method. Network failures and conversion errors both end in onMessage
 * with the same fixed text, so a screen cannot tell them apart.
 */
package com.zaldeto.arccustomerapp.viewModel.course.bo;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of the course calls; code says which call it answers:
 * 0 an exam's result, 1 a course list, 2 a course's details, 3 its lessons, 4 a purchase, 6 exam
 * results, 7 the programs, 9 an exam's questions.
 * A reply without data goes to onEmptyResult; a refusal, an unreadable reply or a failed request goes
 * to onMessage with the message to show.
 */
public final class CourseCallback implements Callback<BaseResponseDO> {
    /**
     * view is read from the presenter when the reply arrives, not when the call is made, so it
     * must be set by then, and a newly set view receives the replies to earlier requests.
     */
    public final CourseBO presenter;
    /**
     * Besides the codes listed above, 5 selects a PaymentStatusDO for onPaymentStatus.
     */
    public final int code;

    public CourseCallback(CourseBO presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        CourseBoListener view = presenter.view;
        BaseResponseDO responseDO = response.body();
        // Only the exact status "success" counts. A null body, which Retrofit gives for a non-2xx
        // reply, shows the fixed text, while any other status shows the server's message.
        if (responseDO == null || !"success".equals(responseDO.getStatus())) {
            view.onMessage(responseDO == null ? "Unable to load data" : responseDO.getMessage());
            return;
        }
        if (responseDO.getData() == null) {
            view.onEmptyResult();
            return;
        }
        // The data is written back to JSON and read again as the class the code picks, so one
        // generic reply shape serves every request.
        Gson gson = new Gson();
        String data = gson.toJson(responseDO.getData());
        try {
            switch (code) {
                case 0:
                    view.onExamResult(gson.fromJson(data, CustomerExamResultDO.class));
                    break;
                case 1:
                    view.onCourseList(gson.fromJson(data, CourseListDO.class));
                    break;
                case 2:
                    view.onCourseDetails(gson.fromJson(data, CourseDetailsDO.class));
                    break;
                case 3:
                    view.onCourseLessons(gson.fromJson(data, CourseLessionsDO.class));
                    break;
                case 4:
                    view.onBuyCourse(gson.fromJson(data, BuyCourseDO.class));
                    break;
                case 5:
                    view.onPaymentStatus(gson.fromJson(data, PaymentStatusDO.class));
                    break;
                case 6:
                    view.onCourseResults(gson.fromJson(data, CourseResultsListDO.class));
                    break;
                case 7:
                    view.onProgramList(gson.fromJson(data, ProgramListDO.class));
                    break;
                case 9:
                    view.onExamQuestions(gson.fromJson(data, CourseExamQuestionsListDO.class));
                    break;
                default:
                    view.onEmptyResult();
                    break;
            }
        } catch (RuntimeException e) {
            // Reached when the data does not fit the chosen class, and also when the view's own
            // handler throws a RuntimeException.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            view.onMessage("Unable to load data");
        }
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        com.facebook.imagepipeline.nativecode.b.f(t.getLocalizedMessage());
        presenter.view.onMessage("Unable to load data");
    }
}
