package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;

/**
 * The buttons of CourseDetailsActivity's payment result dialog; kind picks the button. After a
 * failed payment: 0 RETRY buys the course again, 1 (back) and 2 (payment details) close the
 * dialog. After a successful one: 3 DONE opens the course's lessons in place of this screen, 4
 * (back) and 5 (payment details) close the dialog, and the screen shows the course as bought.
 */
public final class PaymentDialogAction implements View.OnClickListener {
    public final CourseDetailsActivity activity;
    public final int kind;

    public PaymentDialogAction(CourseDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.currentDialog != null)
            AppUtils.currentDialog.dismiss();
        if (kind == 0) {
            activity.buyCourseButton.performClick();
        } else if (kind == 3) {
            Intent intent = new Intent(activity, LessonsActivity.class);
            intent.putExtra("courseId", activity.courseId);
            intent.putExtra("isWorkshop", activity.workshopFlag);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
