/*
 * onCreate reads the category and workshop extras, hides the lists and requests courses through
 * CourseBO. The reply comes back to this activity as the presenter's view: onCourseList with data
 * or onMessage with a text. The category strip, the course list and the no-data text stay hidden
 * until one of those answers.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseListAdapter;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBO;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseCallback;

import java.util.ArrayList;

/**
 * The club's courses, or its workshops when the "isWorkshop" extra is "1", of the category named by
 * the "categoryId" extra when it is not empty. The category cards on top filter the list: each opens
 * its category's courses. A course card opens the course (ActionClickListener case 2).
 */
public class CourseListActivity extends AppCompatActivity implements CourseBoListener {
    /**
     * The defaults are sent when the extras are missing: an empty category id and flag "0".
     */
    public String categoryId = "", workshopFlag = "0";
    public TextView titleText, noDataText;
    public RecyclerView categoriesList, coursesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        ImageButton backButton = findViewById(R.id.backBtn);
        titleText = findViewById(R.id.navBarTitle);
        noDataText = findViewById(R.id.txtNoData);
        categoriesList = findViewById(R.id.categoriesRV);
        coursesList = findViewById(R.id.coursesRV);
        backButton.setOnClickListener(v -> finish());
        // Only a non-null extra replaces the default, so a missing one keeps "".
        if (getIntent().getStringExtra("categoryId") != null)
            categoryId = getIntent().getStringExtra("categoryId");
        // Only exactly "1" selects workshops. Any other value, including null, leaves "0".
        if ("1".equals(getIntent().getStringExtra("isWorkshop")))
            workshopFlag = "1";
        // The title is the chosen prefix with "s" added, which the no-data message later
        // lowercases.
        titleText.setText(workshopFlag.equals("1") ? getString(R.string.workshop_prefix) + "s" : getString(R.string.course_prefix) + "s");
        AppUtils.hideViews(categoriesList, coursesList, noDataText);
        loadCourses();
    }

    /**
     * Shows progress, then sets presenter.view before enqueueing so the callback can reach this
     * activity.
     */
    public final void loadCourses() {
        AppUtils.showProgress(this);
        CourseBO presenter = new CourseBO();
        presenter.view = this;
        // The request is form-encoded and sends the API key, the value b.n returns for "USER_ID",
        // the category id and the workshop flag.
        CourseBO.courseInterface.courseList(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), categoryId, workshopFlag).enqueue(new CourseCallback(presenter, 1));
    }

    @Override
    public final void onCourseList(CourseListDO courseListDO) {
        AppUtils.dismissProgressDialog(this);
        // The category strip is shown only when categories arrive and is otherwise left hidden. It
        // scrolls horizontally.
        if (courseListDO.getCourseCategories() != null && courseListDO.getCourseCategories().size() > 0) {
            AppUtils.showViews(categoriesList);
            categoriesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            // Both lists share CourseListAdapter; the last argument is 1 for the category strip
            // and 0 for the course list below.
            categoriesList.setAdapter(new CourseListAdapter(this, new ArrayList<>(courseListDO.getCourseCategories()), 0, workshopFlag, 1));
        }
        // A null or empty course list falls to the no-data branch.
        if (courseListDO.getCourseList() != null && courseListDO.getCourseList().size() > 0) {
            AppUtils.showViews(coursesList);
            AppUtils.hideViews(noDataText);
            coursesList.setLayoutManager(new LinearLayoutManager(this));
            coursesList.setAdapter(new CourseListAdapter(this, new ArrayList<>(courseListDO.getCourseList()), 0, workshopFlag, 0));
        } else {
            AppUtils.hideViews(coursesList);
            AppUtils.showViews(noDataText);
            // A title of "Workshops" gives "No workshops found".
            noDataText.setText("No " + titleText.getText().toString().toLowerCase() + " found");
        }
    }

    @Override
    public final void onMessage(String message) {
        // The server's message goes into the no-data text, and both lists stay as they were.
        AppUtils.dismissProgressDialog(this);
        AppUtils.showViews(noDataText);
        noDataText.setText(message);
    }
}
