/*
 * Handles a tap on a course row in the filter sheet. It reads the row's position from the view
 * tag, sets that course on the exam results screen, clears the old results, restarts paging at
 * page 1 and reloads, then dismisses the sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.view.View;

import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;

public final class CourseItemClickListener implements View.OnClickListener {

    public final CourseResultsAdapter adapter;

    public CourseItemClickListener(CourseResultsAdapter courseResultsAdapter) {
        this.adapter = courseResultsAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The tag is the Integer that CourseResultsAdapter stored when it bound the row, and a
        // missing tag fails the unboxing.
        int position = (Integer) view.getTag();
        ExamResultsHost examResultsHost = this.adapter.host.listener;
        String courseName = ((CourseResultsListDO.Course) this.adapter.items.get(position)).getCourseName();
        ViewExamResultsActivity viewExamResultsActivity = (ViewExamResultsActivity) examResultsHost;
        try {
            viewExamResultsActivity.selectedCourseName = courseName;
            viewExamResultsActivity.results.clear();
            viewExamResultsActivity.resultsAdapter.notifyDataSetChanged();
            viewExamResultsActivity.pageNumber = 1;
            viewExamResultsActivity.loadExamResults();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
        // Dismiss sits outside the try, so the sheet still closes when the reload throws.
        this.adapter.host.dismiss();
    }
}
