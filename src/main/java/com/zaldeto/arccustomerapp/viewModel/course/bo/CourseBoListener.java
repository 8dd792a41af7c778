package com.zaldeto.arccustomerapp.viewModel.course.bo;

import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;

/**
 * Receives the course requests' results.
 */
public interface CourseBoListener {
    void onCourseDetails(CourseDetailsDO courseDetailsDO);

    void onExamResult(CustomerExamResultDO customerExamResultDO);

    void onExamQuestions(CourseExamQuestionsListDO questionsListDO);

    void onPaymentStatus(PaymentStatusDO paymentStatusDO);

    void onProgramList(ProgramListDO programListDO);

    void onEmptyResult();

    void onCourseLessons(CourseLessionsDO courseLessionsDO);

    void onBuyCourse(BuyCourseDO buyCourseDO);

    void onCourseResults(CourseResultsListDO courseResultsListDO);

    void onCourseList(CourseListDO courseListDO);
}
