/*
 * Loads the member's exam results from the server by page and lists them, with a filter button
 * that narrows them to one course. loadExamResults sends the request with selectedCourseName and
 * pageNumber. The reply comes back through onCourseResults, which appends the results, fills the
 * course list that CourseFilterSheet shows and sets which of the filter, no-data and retry views
 * are visible. onMessage shows the failure beside RETRY, and loadResults sends the same request
 * again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.ExamResultsAdapter;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBO;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseCallback;

import java.util.ArrayList;

/**
 * The member's exam results, of every course or of the one picked in the filter sheet
 * (CourseFilterSheet, whose rows reload this list for their course). A failed load offers RETRY.
 */
public class ViewExamResultsActivity extends AppCompatActivity implements CourseBoListener, ExamResultsHost {
    public final ArrayList<CourseResultsListDO.Result> results = new ArrayList<>();
    public ExamResultsAdapter resultsAdapter;
    /**
     * The page of results to ask for; it starts at 1 and goes with each request.
     */
    public int pageNumber = 1;
    /**
     * Empty means no course is picked, and the filter button then reads All courses.
     */
    public String selectedCourseName = "";
    public RecyclerView resultsList;
    public TextView filterButton, noDataText, retryButton;
    public boolean permissionGranted;
    public CourseResultsListDO.Result pendingResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_exam_results);
        ImageButton backButton = findViewById(R.id.backBtn);
        filterButton = findViewById(R.id.txtFilter);
        noDataText = findViewById(R.id.txtNoData);
        retryButton = findViewById(R.id.txtRetry);
        resultsList = findViewById(R.id.resultsRV);
        backButton.setOnClickListener(v -> finish());
        filterButton.setOnClickListener(v -> new CourseFilterSheet().show(getSupportFragmentManager(), ""));
        retryButton.setOnClickListener(new ActionClickListener(this, 1));
        resultsAdapter = new ExamResultsAdapter(this, results);
        resultsList.setLayoutManager(new LinearLayoutManager(this));
        resultsList.setAdapter(resultsAdapter);
        // These views stay hidden until the first reply or failure decides which of them to show.
        AppUtils.hideViews(filterButton, noDataText, retryButton);
        loadExamResults();
    }

    public final void loadExamResults() {
        // A new attempt hides the RETRY button left by an earlier failure.
        AppUtils.hideViews(retryButton);
        AppUtils.showProgress(this);
        CourseBO presenter = new CourseBO();
        presenter.view = this;
        CourseBO.courseInterface.courseResults(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), selectedCourseName, pageNumber).enqueue(new CourseCallback(presenter, 6));
    }

    /** Brings a result into view. */
    public void openResult(CourseResultsListDO.Result result) {
        // indexOf gives -1 for a result that is not in the list, and Math.max turns that into 0,
        // so the list scrolls to the top instead.
        resultsList.scrollToPosition(Math.max(results.indexOf(result), 0));
    }

    /**
     * RETRY: the page that failed is asked for again.
     */
    public final void loadResults() {
        loadExamResults();
    }

    @Override
    public final void onCourseResults(CourseResultsListDO resultsListDO) {
        AppUtils.dismissProgressDialog(this);
        // Results are appended to those already held, not put in their place.
        if (resultsListDO.getResultList() != null)
            results.addAll(resultsListDO.getResultList());
        resultsAdapter.notifyDataSetChanged();
        // The sheet lists the courses the member has results of.
        CourseFilterSheet.filters = resultsListDO.getCourseList() != null ? resultsListDO.getCourseList() : new ArrayList<>();
        // With no courses to pick from, the filter button is removed from the layout.
        filterButton.setVisibility(CourseFilterSheet.filters.size() > 0 ? View.VISIBLE : View.GONE);
        filterButton.setText(selectedCourseName.isEmpty() ? "All courses" : selectedCourseName);
        // This is checked after the append, so the no-data text shows only when nothing at all is
        // held.
        noDataText.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onMessage(String message) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showViews(retryButton);
        retryButton.setText(message + "  RETRY");
    }
}
