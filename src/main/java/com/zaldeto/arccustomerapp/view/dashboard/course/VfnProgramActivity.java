/*
 * Loads the club's programs from the server when the screen opens and lists them as cards, or
 * shows a message when there are none or the request fails. onCreate hands the request to a
 * CourseBO whose view is this screen, so the reply comes back through onProgramList or onMessage.
 * Each of those closes the progress dialog that onCreate opened. joinMeeting is reached from a
 * card's JOIN button and records the join before the meeting link opens.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapterHolder;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBO;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;

/**
 * The club's live programs; a program card's join (ActionClickListener case 4) joins its meeting.
 */
public class VfnProgramActivity extends AppCompatActivity implements CourseBoListener {
    public RecyclerView programsList;
    public TextView noDataText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vfn_program);
        ImageButton backButton = findViewById(R.id.backBtn);
        programsList = findViewById(R.id.programsRV);
        noDataText = findViewById(R.id.txtNoData);
        backButton.setOnClickListener(v -> finish());
        // The no-data text stays hidden until a reply shows there is nothing to list.
        AppUtils.hideViews(noDataText);
        AppUtils.showProgress(this);
        CourseBO presenter = new CourseBO();
        // Setting view before the request goes out lets the presenter hand the reply to
        // onProgramList or onMessage.
        presenter.view = this;
        CourseBO.courseInterface.programList(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0")).enqueue(new CourseCallback(presenter, 7));
    }

    @Override
    public final void onProgramList(ProgramListDO programListDO) {
        AppUtils.dismissProgressDialog(this);
        // A null or empty list shows the no-data text and leaves the list without an adapter.
        if (programListDO.getProgramList() == null || programListDO.getProgramList().isEmpty()) {
            AppUtils.showViews(noDataText);
            return;
        }
        programsList.setLayoutManager(new LinearLayoutManager(this));
        programsList.setAdapter(new CourseAdapterHolder(this, programListDO.getProgramList(), this));
    }

    @Override
    public final void onMessage(String message) {
        AppUtils.dismissProgressDialog(this);
        // The failure message replaces the no-data text, so one view serves both the empty case
        // and the failed one.
        AppUtils.showViews(noDataText);
        noDataText.setText(message);
    }

    /**
     * The member joins the program's meeting (the video call itself is the meeting app's): the join is
     * recorded with the time, then the link opens in the app the member picks.
     */
    public final void joinMeeting(String meetingLink, String programId) {
        // The join is tracked with the current time before the chooser opens, so it does not wait
        // on the member picking an app.
        new ScreenTracker(getClass().getName()).trackSession(programId, AppUtils.getCurrentTimeMillisString());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(meetingLink));
        startActivity(Intent.createChooser(intent, "Select App"));
    }
}
