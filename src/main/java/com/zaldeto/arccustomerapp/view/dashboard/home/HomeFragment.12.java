package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.other.TrafficMeter;
import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityBottomSheetCallback;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSlotAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.FitnessCenterSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassBookingBo;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class HomeFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, FitnessCenterSheetListener, FitnessCenterListener,
        VideoCallSheetListener, ClassesBoListener, CourseBoListener {

    /**
     * Static, so the value is shared by every instance. When false, subscription categories are
     * not displayed.
     */
    public static boolean canShowPlans;
    public LinearLayout planContainer;
    public RelativeLayout trafficBackground;
    public TrafficMeter trafficMeter;
    public TextView maleCount;
    public TextView femaleCount;
    public TextView otherCount;
    public View rootView;
    public TextView timeStampText;
    public int categoryIndex;
    public TextView trafficDetails;
    public LinearLayout bottomLayout;
    public FCTrafficDO trafficData;
    public RecyclerView gridRecycler;
    public TextView bottomSheetTitle;
    public LinearLayout categorySection;
    public TextInputLayout inputLayout;
    public RecyclerView categoryRecycler2;
    public EditText searchField;
    public RecyclerView clientList;
    public TextView labelEight;
    public SpinKitView loadMoreLoader;
    public TextView checkInTime;
    public BottomSheetBehavior bottomSheetBehavior;
    public HomePageDO homePage;
    public ArrayList<GymClientListDO.AllClient> gymClients;
    public RelativeLayout headerContainer;
    public ClientListAdapter communityAdapter;
    public int selectedIndex;
    /**
     * One-shot flags read and cleared by onSuccessEvent(BaseResponseDO) to choose which screen to
     * open.
     */
    public boolean isLoading = false;
    public boolean isVisible = false;
    public boolean isLoaded = false;
    public final int initialPage;
    public String courseId;
    public String dateTo;
    public String currentDate;
    /**
     * A value of 1 marks the first page, which is the only page that shows the empty-list message.
     */
    public int currentPage;
    public boolean fitPermissionPending;

    /**
     * Both times use "yyyy-MM-dd HH:mm:ss" in the device's default time zone. This method posts
     * one delayed runnable, and only while checkInTime is visible.
     */
    public final void scheduleTimeRefresh() {
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat currenTimeZone = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // This local shadows the currentDate field, so the field is left unchanged.
            String currentDate = currenTimeZone.format(calendar.getTime());
            String lastSyncTime =
                    currenTimeZone.format(AppApplication.lastSyncDate);

            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. Otherwise the constructor throws, and the catch below logs the error.
            if (checkInTime.getVisibility() == View.VISIBLE) new Handler().postDelayed(
                    new androidx.appcompat.view.menu.h(this, currenTimeZone, currentDate, lastSyncTime, 4),
                    1000);
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());
        }
    }

    public final void loadClasses(String bookingId, String classId) {
        try {
            AppUtils.showProgress(getActivity());
            ClassBookingBo booking = new ClassBookingBo(getActivity());
            // The listener is set before loading so that class-list callbacks reach this fragment.
            booking.listener = this;
            booking.loadClassList(bookingId, classId, AppUtils.getCurrentTimeMillisString());
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());
        }

    }

    // Reads the signed-in user's Firestore document once
    public final void fetchUserDocument() {
        com.google.firebase.firestore.a collection = FirebaseFirestore.b().a();
        String uid = FirebaseAuth.getInstance().c();
        // With no signed-in user this throws NullPointerException before any listener is
        // registered.
        Objects.requireNonNull(uid);
        com.google.firebase.firestore.e document = collection.a(uid);
        TaskCompletionSource source = new TaskCompletionSource<>();
        TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        androidx.lifecycle.o listenOptions = new androidx.lifecycle.o(1);
        listenOptions.a = true;
        listenOptions.b = true;
        listenOptions.c = true;
        androidx.arch.core.executor.a executor = com.google.firebase.firestore.util.l.a;
        com.google.firebase.firestore.c resultListener = new com.google.firebase.firestore.c(source, registrationSource);
        com.google.firebase.firestore.d snapshotListener = new com.google.firebase.firestore.d(document, resultListener);
        com.google.firebase.firestore.core.d asyncListener = new com.google.firebase.firestore.core.d(executor, snapshotListener);
        com.google.firebase.firestore.core.x query = com.google.firebase.firestore.core.x.a(document.a.a);
        com.giphy.sdk.ui.databinding.d client = document.b.i;
        synchronized (((com.google.firebase.firestore.util.f) client.d).a) {}
        com.google.firebase.firestore.core.y queryListener = new com.google.firebase.firestore.core.y(query, listenOptions, asyncListener);
        ((com.google.firebase.firestore.util.f) client.d).b(new com.google.firebase.firestore.core.p(client, queryListener, 0));
        registrationSource.setResult(new com.google.firebase.firestore.core.u(document.b.i, queryListener, asyncListener));
        // The read finishes asynchronously, and the result is handled in HomeTaskCompleteListener.
        source.getTask().addOnCompleteListener(new HomeTaskCompleteListener(this, 1));
    }

    public final void updateTrafficMeter() {
        AppUtils.showViews(planContainer);
        maleCount.setText(trafficData.getTotalMaleCheckins());
        femaleCount.setText(trafficData.getTotalFemaleCheckins());
        // A null or empty other-count shows "0" instead of a blank field.
        if (trafficData.getTotalOtherCheckins() != null && !trafficData.getTotalOtherCheckins()
                .equalsIgnoreCase("")) otherCount.setText(trafficData.getTotalOtherCheckins());
        else otherCount.setText("0");

        trafficDetails.setText("*" + trafficData.getTotalCheckins() + " people are working out now");
        // A server timestamp is shown as 12-hour time. Without one, getTimeNow is shown
        // unformatted.
        if (trafficData.getTimeStamp() != null && !trafficData.getTimeStamp().equalsIgnoreCase(""))
            timeStampText.setText(AppUtils.formatTime(trafficData.getTimeStamp(), "hh:mm aa"));
        else timeStampText.setText(trafficData.getTimeNow());
        // parseFloat throws on a null or non-numeric percent, and nothing in this method catches
        // it. Thresholds: above 66 is high, above 33 up to 66 is medium, and 33 or below is low.
        // For example, 66 is medium and 66.5 is high.
        Float percent = Float.parseFloat(trafficData.getGymMeterPercent());
        if (percent > 66) {
            trafficBackground.setBackground(getActivity().getResources().getDrawable(R.drawable.high_traffic_bg));
            trafficMeter.setStrokeColor(getActivity().getResources().getColor(R.color.graphHighColor));
        } else if (percent > 33 && percent <= 66) {
            trafficBackground.setBackground(getActivity().getResources().getDrawable(R.drawable.medium_traffic_bg));
            trafficMeter.setStrokeColor(getActivity().getResources().getColor(R.color.graphmedColor));
        } else {
            trafficBackground.setBackground(getActivity().getResources().getDrawable(R.drawable.low_traffic_bg));
            trafficMeter.setStrokeColor(getActivity().getResources().getColor(R.color.graphLowColor));
        }

        List<Integer> timelineData = trafficData.getListGymMeter();

        // Each value is validated, queued and animated one at a time. The first value outside
        // minValue..maxValue throws IllegalArgumentException out of this method, and values queued
        // before it stay in dataQueue.
        for (int data : timelineData) {
            float value = (float) data; // Ensure value is handled as float

            // Check if value is within valid range
            if (value < trafficMeter.minValue || value > trafficMeter.maxValue) {
                throw new IllegalArgumentException("The value is out of min or max limits.");
            }

            // Save previous data for easing
            trafficMeter.previousData = new ArrayList<>(trafficMeter.dataQueue);

            // The queue is bounded by maxDataCount: when it is full, the oldest value is dropped
            // before the new one is added. With maxDataCount 5 and five values queued, adding a
            // sixth evicts the first, so the size stays 5.
            if (trafficMeter.dataQueue.size() == trafficMeter.maxDataCount) {
                // Remove oldest item
                trafficMeter.dataQueue.poll();
            }

            // Add new data
            trafficMeter.dataQueue.add(value);

            // Save current data for easing
            trafficMeter.currentData = new ArrayList<>(trafficMeter.dataQueue);

            // Start animation
            ObjectAnimator animator = ObjectAnimator.ofFloat(trafficMeter, "animationProgress", 0f, 1f);
            animator.setTarget(trafficMeter);
            animator.setDuration(trafficMeter.animationDuration);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }

        trafficMeter.animate();

    }

    public final void loadGymClients(int page, String searchQuery) {
        CommunityRepository repository = new CommunityRepository(getContext());
        try {
            // Any request still running in the shared static activeCall is cancelled first, so
            // only the newest page or search can deliver results.
            if (CommunityRepository.activeCall != null) {
                CommunityRepository.activeCall.cancel();
                CommunityRepository.activeCall = null;
            }

            // Page 1 empties the list and refreshes the adapter before requesting, so
            // onSuccessEvent(GymClientListDO) appends to an empty list. Later pages append to what
            // is already shown.
            if (page == 1) {
                // First page load
                AppUtils.showProgress(getContext());
                gymClients.clear(); // Clear existing clients
                communityAdapter.notifyDataSetChanged(); // Reset adapter

                repository.getGymClients(page, searchQuery, "1");
            } else {
                // Load next page
                loadMoreLoader.setVisibility(View.VISIBLE);
                repository.getGymClients(
                        page,
                        searchQuery,
                        "1"
                );
            }
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());

        }

    }

    public final void showPreviousDayPicker() {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            // Subtracting one DAY_OF_YEAR rolls across month and year boundaries, so the first day
            // of a year gives the last day of the previous year.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            //Setting the value to the previous date

            AppUtils.formatDate("yyyy-MM-dd", calendar.getTime());
            // Only the day/month/year form with slashes is passed on to the picker.
            String date2 = AppUtils.formatDate("dd/MM/yyyy", calendar.getTime());

            new androidx.fragment.app.g(getActivity(), new androidx.work.impl.model.e(this, date2, 5)).n();
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());
        }
    }

    public final void loadHomePage(boolean showProgress) {
        // The caller decides whether to block the screen. onSuccessEvent(BaseResponseDO) passes
        // true.
        if (showProgress) {
            AppUtils.showProgress(getActivity());
        }
        String traineTime =
                "1633679080040";
        String time = AppUtils.formatTime(traineTime, "hh:mm aa");
        String date = AppUtils.formatTimestamp(traineTime, "dd/MM/yyyy");

        Object lock = ScreenTracker.lock;
        getActivity();
        ScreenTracker screenTracker = new ScreenTracker(getClass().getName());
        // The request uses the currentDate field, which this method does not set.
        screenTracker.fetchHomePage(
                currentDate, AppUtils.getCurrentTimeMillisString());

    }

    /**
     * Pending navigation flags are checked in a fixed order: isLoading, then isLoaded, then
     * isVisible. Each flag is cleared before its screen opens, so one response triggers at most
     * one navigation. With no flag set, the home page reloads.
     */
    @Subscribe
    public void onSuccessEvent(BaseResponseDO data) {
        try {

            // The dialog is dismissed before branching so that every path closes it.
            AppUtils.dismissProgressDialog(getActivity());

            if (isLoading) {
                isLoading = false;
                startActivity(new Intent(getActivity(), PhysiotherapyAssessmentActivity.class));
            } else if (isLoaded) {
                isLoaded = false;
                startActivity(new Intent(getActivity(), StoreListingActivity.class));
            } else if (isVisible) {
                isVisible = false;
                Intent subscriptionsIntent =
                        new Intent(getActivity(), FCMembershipsActivity.class);
                subscriptionsIntent.putExtra("trainerId", AppApplication.otTrainerId);
                subscriptionsIntent.putExtra("categoryId", "");
                subscriptionsIntent.putExtra("from", "Settings");
                startActivity(subscriptionsIntent);
            } else {
                loadHomePage(true);
            }
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(GymClientListDO clientData) {
        // Both the full-screen progress and the load-more loader are dismissed, because either
        // kind of page load may have led here.
        AppUtils.dismissProgressDialog(getContext());
        AppUtils.hideViews(loadMoreLoader);
        try {
            bottomSheetTitle.setText("Gold UMS Member");
            if (clientData.getAllClients().size() == 0) {
                // An empty response shows the no-members message only on the first page. An empty
                // later page leaves the existing list as it is.
                if (currentPage == 1) {
                    AppUtils.showViews(labelEight);
                    labelEight.setText("No members found.");
                    AppUtils.hideViews(clientList);
                }
            } else {


                AppUtils.hideViews(labelEight);
                AppUtils.showViews(
                        clientList,
                        inputLayout,
                        searchField);


                // A non-numeric total throws here. The catch swallows it after the list views are
                // shown but before this page is appended.
                selectedIndex = Integer.parseInt(clientData.getTotalClients());
                for (int i = 0; i < clientData.getAllClients().size(); i++) {
                    gymClients.add((GymClientListDO.AllClient) clientData.getAllClients().get(i));
                }

                communityAdapter.notifyDataSetChanged();

                // Expand the bottom sheet
                bottomSheetBehavior.K(BottomSheetBehavior.STATE_EXPANDED);

                // Set callback for bottom sheet state changes
                bottomSheetBehavior.G(new CommunityBottomSheetCallback(this, 4));
            }
        } catch (Exception ignore) {
            com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());

        }
    }

    @Subscribe
    public void onSuccessEvent(List<SubscriptionCategoryDO> subDo) {
        AppUtils.dismissProgressDialog(getContext());
        // The whole method does nothing when isRncApp is set.
        if (!AppApplication.isRncApp) {
            // With both display flags off, the section is hidden. The canShowPlans check below
            // returns without changing any visibility.
            if ((!AppApplication.showServiceBanners && !AppApplication.showServiceImageOnTop)) {
                AppUtils.hideViews(categorySection);
                return;
            }
            if (!canShowPlans) return;

            try {
                if (subDo.size() > 0) {
                    SubscriptionCategoryDO firstCategory = subDo.get(0);
                }
            } catch (Exception e) {
                return;
            }
            try {
                if (subDo.size() > 0) {

                    AppUtils.showViews(categorySection);
                    // showServiceBanners takes precedence over showServiceImageOnTop when both are
                    // set.
                    if (AppApplication.showServiceBanners) {
                        AppUtils.hideViews(bottomLayout);
                        AppUtils.showViews(categorySection);
                        boolean isHorizontalView;
                        // The string resource selects the layout: only "1", in any case, gives the
                        // horizontal list.
                        if (getActivity().getResources().getString(R.string.SHOW_PLAN_ON_HORIZONTAL)
                                .equalsIgnoreCase("1")) {
                            categoryRecycler2.setLayoutManager(
                                    new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                            isHorizontalView = true;
                        } else {
                            categoryRecycler2.setLayoutManager(new LinearLayoutManager(getContext()));
                            isHorizontalView = false;
                        }
                        BatchSlotAdapter adapter = new BatchSlotAdapter(categoryIndex, getContext(), subDo,
                                isHorizontalView);
                        categoryRecycler2.setHasFixedSize(true);
                        categoryRecycler2.setNestedScrollingEnabled(false);
                        categoryRecycler2.setAdapter(adapter);
                    } else if (AppApplication.showServiceImageOnTop) {
                        AppUtils.hideViews(categorySection);
                        AppUtils.showViews(bottomLayout);

                        // The image-on-top style uses a two-column grid.
                        gridRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        DashboardMultiTypeAdapter adapter = new DashboardMultiTypeAdapter(getContext(), subDo, 11);
                        gridRecycler.setHasFixedSize(true);
                        gridRecycler.setNestedScrollingEnabled(false);
                        gridRecycler.setAdapter(adapter);

                    } else {
                        AppUtils.hideViews(categorySection, bottomLayout);
                    }
                } else {
                    AppUtils.hideViews(categorySection, bottomLayout);
                }
            } catch (Exception ignore) {
                com.facebook.imagepipeline.nativecode.b.f(ignore.getLocalizedMessage());
            }

        }
    }

    @Subscribe
    public void onSuccessEvent(FCInfoDO data) {
        AppUtils.dismissProgressDialog(getActivity());

        AppApplication.fitnessCenterInfo = data;

        // The fitness center info is stored globally on every response. Fitness mode opens only
        // while fitPermissionPending is set, and this method does not clear that flag.
        if (fitPermissionPending) {
            openFitnessMode();
        }
    }

    /**
     * Course callbacks have no body here, so course results delivered to this fragment are
     * dropped.
     */
    @Override
    public final void onCourseDetails(CourseDetailsDO cdDO) {

    }

    @Override
    public final void onExamResult(CustomerExamResultDO creDO) {

    }

    @Override
    public final void onExamQuestions(CourseExamQuestionsListDO cqlDO) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO psDO) {

    }

    @Override
    public final void onProgramList(ProgramListDO dlDO) {

    }

    @Override
    public final void onEmptyResult() {

    }

    @Override
    public final void onCourseLessons(CourseLessionsDO clDO) {

    }

    @Override
    public final void onBuyCourse(BuyCourseDO buyDO) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 4097 continues to subscribeToFitness. A cancelled
        // result or any other request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 4097) {
            subscribeToFitness();
        }
    }

    @Override
    public final void onCourseResults(CourseResultsListDO crlDO) {

    }

    @Override
    public final void onClassList(ClassListDO clDO) {

    }

    /**
     * Failures reported through this callback are ignored, and any progress shown is left for
     * other handlers to dismiss.
     */
    @Override
    public final void onFailure() {

    }

    @Override
    public final void onCourseList(CourseListDO dsDO) {

    }
}
