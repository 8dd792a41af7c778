package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.model.home.LogSetepDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.FitnessCenterBottomSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.LiveTrainersAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallBottomSheetListener;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassBookingBo;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassBookingListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterBoListener;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Date;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        FitnessCenterBottomSheetListener, FitnessCenterBoListener, VideoCallBottomSheetListener,
        ClassBookingListener, CourseBoListener {
    private static final int GOOGLE_FIT_PERMISSIONS = 190;
    private static final String G_FIT_IS_ON = "G_FIT_IS_ON";

    public static boolean canShowPlans;
    public RecyclerView advertisementList;
    public ImageView reportIcon;
    public ImageView myActivityImage;
    public LinearLayout basicLayout;
    public RelativeLayout ecommerceContainer;
    public RelativeLayout batchContainer;
    public RelativeLayout classesContainer;
    public RelativeLayout bodyStatsContainer;
    public LinearLayout infoLayout2;
    public CardView appPromoCard;
    public RelativeLayout stepCountLayout;
    public LinearLayout liveTrainerLayout;
    public TextView stepCountText;
    public LinearLayout coursesContainer;
    public CardView cardOne;
    public RecyclerView liveTrainersList;
    public LinearLayout extraContentLayout;
    public RelativeLayout categoryHeaderLayout;
    public RelativeLayout challengeContainer;
    public RelativeLayout stepsLayout;
    public TextView stepText;
    public CardView communityCard;
    public RelativeLayout paidCoursesLayout;
    public CardView attendanceCard;
    public CardView eventsCard;
    public LinearLayout planContainer;
    public RelativeLayout recipeLayout;
    public CardView bookingCard;
    public LinearLayout allTrainerLayout;
    public CardView cardFour;
    public CardView campaignCard;
    public CardView communityCard2;
    public CardView assessmentCard;
    public View rootView;
    public LinearLayout fitnessActionsLayout;
    public HomeEventListener2 adapter;
    public int categoryIndex;
    public LinearLayout bottomLayout;
    public FloatingActionButton brandFab;
    public CardView campaignContainer;
    public LinearLayout footerLayout;
    public boolean fitPermissionGranted;
    public LinearLayout mealsContainer;
    public TextView buttonFooter;
    public RecyclerView bannerList;
    public LinearLayout categorySection;
    public CardView ecommerceCard;
    public CardView customScreenCard;
    public CardView bmiCard;
    public LinearLayout goldMemberLayout;
    public androidx.activity.j activityLauncher;
    public HomePageDO homePage;
    public CoordinatorLayout coordinatorLayout;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout dailyCheckLayout2;
    public RelativeLayout headerContainer;
    public CardView cardTen;
    public RelativeLayout activityContainer;
    public RelativeLayout bottomBannerContainer;
    public FloatingActionButton chatFab;
    public RelativeLayout chatContainer;
    public ImageView gymLogoImage;
    public CardView summaryCard;
    public RecyclerView actionItemsList;
    public RelativeLayout bannerContainer;
    public RelativeLayout layoutSeventeen;
    public final String[] permissions = new String[]{Manifest.permission.ACTIVITY_RECOGNITION};
    public boolean isBookingSubscription = false;
    public String challengeId = "";
    public String fitnessLabel = "";
    public boolean isLoaded = false;
    public int currentIndex;
    public int checkListPosition;
    public String selectedItemId;
    public String classId;
    public String classTrainerId;
    public String currentDate;
    public String membershipPlanId;
    public String navBarTitle;
    public final Handler handler;
    public final com.google.android.gms.fitness.c fitClient;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.new_home_fragment, container, false);

        // Any exception during setup is logged and the partly set-up root view is still returned,
        // so every step after the failing one is skipped.
        try {

            initViews();
            setClickListeners();
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getActivity().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            // categoryIndex holds the screen width in pixels, read from the application context's
            // default display.
            categoryIndex = metrics.widthPixels;

            // Every section starts hidden, so any section that should appear has to be shown again
            // after this call. brandFab and chatContainer are not in this list.
            AppUtils.hideViews(coordinatorLayout, headerContainer, activityContainer, bannerContainer, ecommerceContainer, infoLayout2, stepsLayout, bmiCard, cardTen, planContainer, basicLayout, stepCountLayout, eventsCard, allTrainerLayout,
                    mealsContainer, dailyCheckLayout2, reportIcon, myActivityImage, classesContainer, bodyStatsContainer, actionItemsList, recipeLayout, paidCoursesLayout,
                    batchContainer, liveTrainerLayout, communityCard, goldMemberLayout, categorySection, campaignCard, campaignContainer, attendanceCard, bookingCard, cardFour, categoryHeaderLayout, assessmentCard, summaryCard, appPromoCard, bottomBannerContainer,
                    layoutSeventeen, extraContentLayout, bannerList, cardOne, fitnessActionsLayout, bottomLayout, communityCard2, ecommerceCard, challengeContainer, customScreenCard, footerLayout, buttonFooter, coursesContainer);


            // A string resource of "1" (any case) removes the padding from both the banner
            // container and its list.
            if (getResources().getString(R.string.SHOW_ECOMMERCE_BOARDERLESS_BANNER).equalsIgnoreCase("1")) {
                bannerContainer.setPadding(0, 0, 0, 0);
                bannerList.setPadding(0, 0, 0, 0);
            }

            // Swap the positions of the daily check section and the bottom banner
            if (AppApplication.showTransformationBeforeTrackActivity) {
                View dailyCheckLayout = dailyCheckLayout2;
                RelativeLayout bottomBannerContainer = this.bottomBannerContainer;
                // Both indices are read before any removal. Example with children [A, D, X, B]: D
                // is at 1 and B at 3. Removing D and inserting it at 3 gives [A, X, B, D].
                // Removing B and inserting it at 1 gives [A, B, X, D]. The same sequence also
                // swaps adjacent children or ones in reverse order. Both views must share this
                // parent.
                ViewGroup parent = (ViewGroup) dailyCheckLayout.getParent();
                if (parent != null) {
                    int index1 = parent.indexOfChild(dailyCheckLayout);
                    int index2 = parent.indexOfChild(bottomBannerContainer);
                    parent.removeView(dailyCheckLayout);
                    parent.addView(dailyCheckLayout, index2);
                    parent.removeView(bottomBannerContainer);
                    parent.addView(bottomBannerContainer, index1);
                }
            }


            // Pull-to-refresh stays off at least until an error event for this class turns it back
            // on.
            refreshLayout.setEnabled(false);
            currentDate = AppUtils.formatDate("yyyy-MM-dd", new Date());
            // A missing or empty argument leaves the "" default in place. getArguments() must not
            // be null, or the rest of setup is skipped by the catch.
            if (getArguments().getString("challengeId") != null && !getArguments().getString("challengeId").equalsIgnoreCase("")) {
                challengeId = getArguments().getString("challengeId");
            }


            if (getArguments().getString("taskId") != null && !getArguments().getString("taskId").equalsIgnoreCase("")) {
                fitnessLabel = getArguments().getString("taskId");
            }
            // The host must be an AppHomePageActitvity; any other host fails this cast and ends
            // setup through the catch.
            fitPermissionGranted = ((AppHomePageActitvity) getActivity()).isSignUpFlow;
            // This is the first load. onResume reloads only once homePage is set, so the first
            // display does not load twice.
            loadHomePage(true);


            String appPackageName = AppApplication.packageName;
            // When chat is off, a non-empty WhatsApp URL still shows the chat button, recoloured
            // green with the WhatsApp icon. Otherwise the button is hidden.
            if (AppApplication.canChat) {
                AppUtils.showViews(chatContainer);
            } else {
                if (!AppApplication.whatsAppUrl.equalsIgnoreCase("")) {
                    AppUtils.showViews(chatContainer);
                    chatFab.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.green));
                    chatFab.setImageResource(R.drawable.whatsapp_icon);
                } else {
                    AppUtils.hideViews(chatContainer);
                }
            }

            if (AppApplication.packageName.equals("com.example.clientone")) {
                AppUtils.showViews(brandFab);
            }

        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

        return rootView;
    }


    @Override
    public final void onDetach() {
        super.onDetach();
        adapter = null;
    }

    @Subscribe
    public void onError(ErrorResponse errorresponse) {
        // Error events are broadcast to every subscriber. Only those whose class name equals this
        // fragment's runtime class name are handled here.
        if (errorresponse.getClassName().equals(this.getClass().getName())) {
            com.facebook.imagepipeline.nativecode.b.f("error in home");
            refreshLayout.setEnabled(true);
            AppUtils.dismissProgressDialog(getActivity());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // canShowPlans is static and shared by all instances. It is true from onStart/onResume
        // until onPause/onStop.
        canShowPlans = false;
        try {
            // currentIndex must be the position of the ad item on screen. If that item is not laid
            // out, the null view raises an exception that is only logged.
            if (advertisementList.getAdapter().getItemCount() > 0) {
                View view = advertisementList.getLayoutManager().findViewByPosition(currentIndex);
                PlayerView exoPlayerView = (PlayerView) view.findViewById(R.id.videoView);
                if (exoPlayerView.getPlayer() != null) {
                    ((c2) exoPlayerView.getPlayer()).o(false);
                }
            }
        } catch (Exception exception) {
            com.facebook.imagepipeline.nativecode.b.r(exception.getLocalizedMessage());
        }


    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GOOGLE_FIT_PERMISSIONS) {
            // An empty result array means the request was cancelled. The stored preference is then
            // left unchanged.
            if (grantResults != null && grantResults.length > 0) {
                // Only the first result is checked because the request holds the single
                // ACTIVITY_RECOGNITION permission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // onResume reads this preference to decide whether to start step tracking or
                    // show "Enable".
                    PrefsManager.getInstance().putBoolean(G_FIT_IS_ON, true);

                    GoogleSignInAccount account = kotlin.coroutines.intrinsics.d.R(getActivity());
                    if (kotlin.coroutines.intrinsics.d.c0(account, fitClient)) {


                        // Counters reset to zero before subscribing. A target of "8000" shows
                        // "0/8000". A null, empty or "0" target shows just "0".
                        stepCountText.setText("0");

                        if (homePage != null) {
                            if (homePage.getStepsTarget() != null && !homePage.getStepsTarget().equalsIgnoreCase("") && !homePage.getStepsTarget().equalsIgnoreCase("0")) {
                                stepText.setText("0" + "/" + homePage.getStepsTarget());
                            } else {
                                stepText.setText("0");
                            }
                        } else {
                            stepText.setText("0");
                        }

                        if (kotlin.coroutines.intrinsics.d.c0(kotlin.coroutines.intrinsics.d.R(getActivity()), fitClient)) {
                            subscribeToFitness();
                        }
                    } else {
                        // If the account check fails, both counters show "Enable". A failure while
                        // refreshing the daily-check section is logged and does not abort.
                        stepCountText.setText("Enable");
                        stepText.setText("Enable");
                        try {
                            updateDailyCheckSection();
                        } catch (Exception e) {
                            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                        }
                    }
                } else {
                    // Storing false here makes the next onResume show "Enable" instead of asking
                    // for the permission again.
                    PrefsManager.getInstance().putBoolean(G_FIT_IS_ON, false);
                    Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        canShowPlans = true;
        // This resets the booking flag, so a later subscription event opens the summary screen
        // unless a booking sets the flag again.
        isBookingSubscription = false;
        if (homePage != null)
            loadHomePage(false);


        // The stored picture is loaded only if its trimmed URL is non-empty and differs from the
        // bare base path it is compared with. Otherwise a bundled drawable is shown.
        if (!PrefsManager.getInstance().getString("USER_DP_URL", "").trim()
                .equalsIgnoreCase("") && !PrefsManager.getInstance().getString("USER_DP_URL", "").trim()
                .equalsIgnoreCase("https://www.app-host.example/static/")) {
            AppUtils.loadImageWithSpinner(getContext(), gymLogoImage, PrefsManager.getInstance()
                    .getString("USER_DP_URL", ""));
        } else {

            AppUtils.loadImageResWithProgress(getContext(), gymLogoImage, 2131231502);
        }

        if (getContext().getPackageName().equalsIgnoreCase("com.example.clienttwo")) {
            stepCountText.setTextColor(Color.parseColor("#000000"));
        }

        if (DashboardUtils.getPreferenceBoolean(G_FIT_IS_ON, false)) {
            // From API 29, ACTIVITY_RECOGNITION is a runtime permission. The result arrives in
            // onRequestPermissionsResult, which repeats the step-counter setup below.
            if (Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, GOOGLE_FIT_PERMISSIONS);
            } else {
                GoogleSignInAccount account = kotlin.coroutines.intrinsics.d.R(getActivity());
                if (kotlin.coroutines.intrinsics.d.c0(account, fitClient)) {

                    stepCountText.setText("0");

                    if (homePage != null) {
                        if (homePage.getStepsTarget() != null && !homePage.getStepsTarget().equalsIgnoreCase("") && !homePage.getStepsTarget().equalsIgnoreCase("0")) {
                            stepText.setText("0" + "/" + homePage.getStepsTarget());
                        } else {
                            stepText.setText("0");
                        }
                    } else {
                        stepText.setText("0");
                    }

                    if (kotlin.coroutines.intrinsics.d.c0(kotlin.coroutines.intrinsics.d.R(getActivity()), fitClient)) {
                        subscribeToFitness();
                    }
                } else {
                    stepCountText.setText("Enable");
                    stepText.setText("Enable");
                    try {
                        updateDailyCheckSection();
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                }
            }
        } else {
            stepCountText.setText("Enable");
            stepText.setText("Enable");
            try {
                updateDailyCheckSection();
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
        }


    }

    @Override
    public final void onStart() {
        super.onStart();
        canShowPlans = true;
        // Registration in onStart is paired with unregistration in onStop, so @Subscribe handlers
        // run only while the fragment is started. EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        canShowPlans = false;
        EventBus.getDefault().unregister(this);
        if (activityLauncher != null) {
            // This removes any pending activityLauncher callback so it cannot run after the
            // fragment stops.
            handler.removeCallbacks(activityLauncher);
        }
    }

    @Subscribe
    public void onSuccessEvent(LogSetepDO stepsTracked) {
        AppUtils.dismissProgressDialog(getContext());
    }

    @Subscribe
    public void onTrainersRecieved(final List<LiveTrainerDO> trainers) {
        try {
            // Live trainers stay hidden for online-training apps or when the SHOW_LIVE_TRAINERS
            // resource is "0". Otherwise they are shown only when the list is non-empty.
            if (AppApplication.isOnlineTrainingApp || getContext().getResources().getString(R.string.SHOW_LIVE_TRAINERS).equalsIgnoreCase("0")) {
                AppUtils.hideViews(liveTrainerLayout);
            } else {
                if (trainers.size() > 0) {
                    trainers.get(0);
                    AppUtils.showViews(liveTrainerLayout);
                    liveTrainersList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    // A new horizontal adapter is built on every event, replacing the previous
                    // list contents.
                    liveTrainersList.setAdapter(new LiveTrainersAdapter(getActivity(), trainers, "", new HomeEventListener(this, 3), false));
                } else {
                    AppUtils.hideViews(liveTrainerLayout);
                }
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

    }

    /**
     * The booking result comes back through this fragment's ClassBookingListener callbacks. The
     * start time is the current time in milliseconds, as a string.
     */
    public final void bookClassSession(String classId, String trainerId) {
        try {
            AppUtils.showProgress(getActivity());
            ClassBookingBo classBookingBo = new ClassBookingBo(this.getActivity());
            classBookingBo.listener = this;
            String startTime = AppUtils.getCurrentTimeMillisString();
            classBookingBo.bookClass(classId, trainerId, startTime);

        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void subscriptionAdded(AddSubscriptionDO addSubscription) {
        try {
            AppUtils.dismissProgressDialog(this.getContext());
            // When the subscription was bought to book a class, booking continues with the stored
            // classId and classTrainerId. Otherwise the summary screen opens.
            if (isBookingSubscription) {
                bookClassSession(classId, classTrainerId);
            } else {
                Intent intent = new Intent(this.getContext(), SubscriptionSummaryActivity.class);
                intent.putExtra("membershipPlanId", this.membershipPlanId);
                intent.putExtra("navBarTitle", this.navBarTitle);
                intent.putExtra("subscriptionId", addSubscription.getSubscriptionId());
                intent.putExtra("trainerId", AppApplication.otTrainerId);
                this.startActivity(intent);
            }
            // The flag is cleared after either path. If an exception is thrown first, it stays set
            // until the next onResume.
            isBookingSubscription = false;
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }
}
