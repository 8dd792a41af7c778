/*
 * Each course request's outcome reaches the screen through one of these callbacks, chosen by
 * CourseCallback from the request's code. Every method has an empty default, so a screen hears
 * only what it overrides and any other result is dropped silently.
 */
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
 * Receives the course requests' results (CourseCallback); a screen overrides those it shows.
 */
public interface CourseBoListener {
    default void onCourseDetails(CourseDetailsDO courseDetailsDO) {
    }

    default void onExamResult(CustomerExamResultDO customerExamResultDO) {
    }

    default void onExamQuestions(CourseExamQuestionsListDO questionsListDO) {
    }

    /**
     * Reached for code 5, the payment-status reply.
     */
    default void onPaymentStatus(PaymentStatusDO paymentStatusDO) {
    }

    default void onProgramList(ProgramListDO programListDO) {
    }

    /**
     * Called for a successful reply whose data is null, and for a code with no case of its own,
     * such as 8.
     */
    default void onEmptyResult() {
    }

    default void onCourseLessons(CourseLessionsDO courseLessionsDO) {
    }

    default void onBuyCourse(BuyCourseDO buyCourseDO) {
    }

    default void onCourseResults(CourseResultsListDO courseResultsListDO) {
    }

    /**
     * Reached for code 1.
     */
    default void onCourseList(CourseListDO courseListDO) {
    }

    /**
     * A request was refused or failed; message is the text to show.
     */
    default void onMessage(String message) {
    }
}
