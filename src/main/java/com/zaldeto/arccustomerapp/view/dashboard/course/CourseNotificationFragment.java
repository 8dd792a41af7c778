package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeContentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The home tab of the course builds (courseHomePage): the member's live sessions, whose cards join
 * them (LiveSessionJoinListener), and the courses, whose "see more" opens the course list. The home
 * page comes from the server on every start.
 */
public class CourseNotificationFragment extends Fragment implements View.OnClickListener, VideoCallSheetListener {
    public FragmentActivity activity;
    public HomePageDO homePage;
    public RecyclerView recyclerView, coursesList;
    // the carousel that androidx.activity.j (20) turns by itself
    public com.rd.PageIndicatorView pageIndicator;
    public int currentPage;
    public final android.os.Handler handler = new android.os.Handler();
    public androidx.activity.j autoScrollRunnable;
    public TextView liveSessionsLabel, coursesSeeMoreButton, stepsTextView;
    // The step count's sync interval and the member that it is sent for (SuccessHandler's kind 1)
    public static int syncInterval;
    public String clientId = "", memberId = "";
    /**
     * The session being joined, as its join dialog was answered (see LiveSessionJoinListener for
     * which of the session's fields each holds); the video call reads them.
     */
    public String sessionCode, sessionName, sessionDate, sessionStart, sessionEnd, sessionMode, sessionLevel;
    // The notifications' count and the intent that opens them (DialogClickHandler 20)
    public TextView countView;
    public Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_notification, container, false);
        activity = getActivity();
        memberId = androidx.activity.b.n("USER_ID", "0");
        recyclerView = view.findViewById(R.id.liveSessionsRV);
        coursesList = view.findViewById(R.id.coursesRV);
        liveSessionsLabel = view.findViewById(R.id.lblLiveSessions);
        coursesSeeMoreButton = view.findViewById(R.id.coursesSMBtn);
        coursesSeeMoreButton.setOnClickListener(new DelegatingClickListener(this, 0));
        AppUtils.hideViews(liveSessionsLabel, recyclerView);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        refreshView();
    }

    // Asks for today's home page again
    public void refreshView() {
        new ScreenTracker(getClass().getName()).fetchHomePage(
                new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()), AppUtils.getCurrentTimeMillisString());
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void homeDataReceived(HomePageDO homePageData) {
        homePage = homePageData;
        if (homePage.getLiveSessions() != null && homePage.getLiveSessions().size() > 0) {
            AppUtils.showViews(liveSessionsLabel, recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(new HomeContentAdapter(activity, homePage.getLiveSessions(), 0, new LiveSessionJoinListener(this)));
        } else {
            AppUtils.hideViews(liveSessionsLabel, recyclerView);
        }
        ArrayList courses = new ArrayList<>();
        if (homePage.getCourses() != null)
            courses.addAll(homePage.getCourses());
        coursesList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        coursesList.setAdapter(new CourseListAdapter(activity, courses, 0, "0", 0));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.coursesSMBtn) {
            Intent intent = new Intent(activity, CourseListActivity.class);
            intent.putExtra("isWorkshop", "0");
            intent.putExtra("categoryId", "");
            startActivity(intent);
        }
    }

    /**
     * The quality picked in the video-call sheet starts the call of the session joined.
     */
    @Override
    public void startVideoCall(String videoQuality) {
        Intent intent = new Intent(activity, VideoCallActivity.class);
        intent.putExtra("roomName", sessionName);
        intent.putExtra("subject", sessionDate);
        intent.putExtra("videoQuality", videoQuality == null || videoQuality.isEmpty() ? "480" : videoQuality);
        intent.putExtra("jwtToken", sessionStart);
        intent.putExtra("apiKeyJitsi", sessionEnd);
        intent.putExtra("isPaidJitsi", sessionMode);
        intent.putExtra("jitsiDomain", sessionLevel);
        startActivity(intent);
    }
}
