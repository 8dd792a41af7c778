package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.MembershipBottomSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.MemberListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.TodayTaskAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallBottomSheetListener;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ydl.gsfitness.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Home dashboard screen. Each update method decides whether one card or list is shown, using
 * homePage and app-wide flags. Each one catches its own exceptions, so a failure stops only that
 * section, and any view changes made before the failure stay in place.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MembershipBottomSheetListener, FitnessCenterListener, VideoCallBottomSheetListener, ClassesListener, CourseListener {

    public CoordinatorLayout coordinatorLayout;
    public ImageView gymLogoImage;
    public RelativeLayout headerContainer;
    public CardView bmiCard;
    public CardView attendanceCard, lastWorkoutCard;
    public LinearLayout infoLayout;
    public LinearLayout dailyCheckLayout;
    public TextView infoText;
    public TextView lastWorkoutDateText;
    public TextView lastWorkoutText;
    public RelativeLayout bodyStatsContainer;
    public TextView noLiveCoursesLabel;
    public RecyclerView coursesList;
    public RecyclerView paidCoursesList;

    public RelativeLayout paidCoursesLayout;


    public TextView profileMeterTitle;
    public TextView profileMeterDescription;
    public ProgressBar profileMeterBar;


    public SwipeRefreshLayout refreshLayout;
    public String courseId;
    public LinearLayout goldMemberLayout;
    public RecyclerView goldMemberList;
    public RecyclerView dailyCheckRecycler;
    /**
     * Passed to TodayTaskAdapter when the daily check list is built.
     */
    public int checkListPosition;

    /**
     * -1 means no category is selected, and currentIndex is used in its place when opening a
     * class.
     */
    public int categoryIndex;
    public TextView noCoursesText;
    public RecyclerView classesList;
    public TextView noClassesText;
    public RelativeLayout classesContainer;

    public TextView checkInText;
    public int currentIndex;
    public final int initialIndex;
    /**
     * Must be set before any update method runs. If it is null, each one throws inside its try and
     * leaves its section as it was.
     */
    public HomePageDO homePage;


    public final void updateCheckInCard() {
        try {
            // This check comes before any homePage access, so this branch never reads homePage.
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(bmiCard);
            } else if (getContext().getResources().getString(R.string.SHOW_CHECK_IN_CARD).equalsIgnoreCase("0")) {
                AppUtils.hideViews(bmiCard);
            } else if (homePage.getIsCheckedIn().trim().equalsIgnoreCase("1")) {
                AppUtils.showViews(bmiCard);
                if (homePage.getCheckInTimeStamp() != null && !homePage.getCheckInTimeStamp().equalsIgnoreCase("")) {
                    // The timestamp is formatted and then parsed back with the same pattern, so
                    // lastSyncDate keeps second precision.
                    AppApplication.lastSyncDate = AppUtils.parseDate(AppUtils.formatTime(homePage.getCheckInTimeStamp(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                } else {
                    // The fallback keeps the check-in time only up to the first '.', dropping the
                    // fractional seconds so the rest matches yyyy-MM-dd HH:mm:ss. With no '.',
                    // indexOf returns -1 and substring throws. The catch below then ends the
                    // method with the card already shown but the check-in text not set.
                    AppApplication.lastSyncDate = AppUtils.parseDate(homePage.getCheckInTime().substring(0, homePage.getCheckInTime().indexOf(".")), "yyyy-MM-dd HH:mm:ss");
                }
                // lastSyncDate and authToken are both set before scheduleTimeRefresh() is called.
                AppApplication.authToken = homePage.getCheckedInId();
                scheduleTimeRefresh();
                AppApplication.isDefaultFlag = true;

                if (homePage.getCheckInTimeStamp() != null && !homePage.getCheckInTimeStamp().equalsIgnoreCase("")) {
                    // The server timestamp is preferred. The preformatted check-in time is used
                    // only when the timestamp is null or empty.
                    checkInText.setText("You checked in at " + AppUtils.formatTime(homePage.getCheckInTimeStamp(), "hh:mm aa"));
                } else {
                    checkInText.setText("You checked in at " + homePage.getCheckinTimeFormated());
                }
            } else {
                AppUtils.hideViews(bmiCard);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    public final void updateLastWorkoutCard() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(lastWorkoutCard);
            } else if (getContext().getResources().getString(R.string.SHOW_LAST_WORKOUT).equalsIgnoreCase("0")) {
                AppUtils.hideViews(lastWorkoutCard);
            } else if (homePage.getIsCheckedIn().trim().equalsIgnoreCase("1")) {
                // The card is hidden only when both body part and session are blank. If either is
                // present but the date is blank, it is still hidden.
                if ((homePage.getLastSessionDetailsObject().getBodypart() == null || homePage.getLastSessionDetailsObject().getBodypart().trim().equalsIgnoreCase(""))
                        && (homePage.getLastSessionDetailsObject().getSession() == null || homePage.getLastSessionDetailsObject().getSession().trim().equalsIgnoreCase(""))) {
                    AppUtils.hideViews(lastWorkoutCard);
                } else {
                    if (homePage.getLastSessionDetailsObject().getDate() != null && !homePage.getLastSessionDetailsObject().getDate().trim().equalsIgnoreCase("")) {
                        AppUtils.showViews(lastWorkoutCard);
                        lastWorkoutDateText.setText(homePage.getLastSessionDetailsObject().getDate());
                        // Body part takes priority over session for the card text.
                        if (homePage.getLastSessionDetailsObject().getBodypart() != null && !homePage.getLastSessionDetailsObject().getBodypart().trim().equalsIgnoreCase("")) {
                            lastWorkoutText.setText(homePage.getLastSessionDetailsObject().getBodypart());
                        } else if (homePage.getLastSessionDetailsObject().getSession() != null && !homePage.getLastSessionDetailsObject().getSession().trim().equalsIgnoreCase("")) {
                            lastWorkoutText.setText(homePage.getLastSessionDetailsObject().getSession());
                        }
                    } else {
                        AppUtils.hideViews(lastWorkoutCard);
                    }
                }
            } else {
                AppUtils.hideViews(lastWorkoutCard);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    public final void updateClassesSection() {
        try {
            // && binds tighter than ||, so this reads as (isRncApp and chatTitle "10") or the
            // listed package name. Either one alone hides the classes section.
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10") || AppApplication.packageName.equalsIgnoreCase("com.zaldeto.arccustomerapp")) {
                AppUtils.hideViews(classesContainer);
            } else if (AppApplication.showClasses) {
                AppUtils.showViews(classesContainer);
                if (homePage.getClasses() != null && homePage.getClasses().size() > 0) {
                    AppUtils.hideViews(noClassesText);
                    AppUtils.showViews(classesList);
                    classesList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    String todayDate = AppUtils.formatDate("yyyy-MM-dd", new Date());

                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.benefitfitnessstudio") || AppApplication.packageName.equalsIgnoreCase("com.ydl.coreflexpilatesstudio")) {
                        // Only these two packages get ClassListAdapter, which also handles long
                        // press. All others get ClassesAdapter, which handles click only.
                        ClassListAdapter classListAdapter = new ClassListAdapter(getActivity(), homePage.getClasses(), new CallBack() {
                            @Override
                            public void onLongPress(int position, List<ClassList> classList) {
                                try {
                                    AppUtils.disableOnClick(classesList);
                                    Bundle bundle = new Bundle();
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                                    ClassDetailsFragment classBottomSheetFragment = new ClassDetailsFragment();
                                    bundle.putSerializable(AppConstants.ResultSet, (Serializable) classList.get(position));
                                    bundle.putInt(AppConstants.Position1, position);
                                    classBottomSheetFragment.setArguments(bundle);
                                    classBottomSheetFragment.show(fragmentManager, classBottomSheetFragment.getTag());
                                    BottomSheetBehavior.from((View) classBottomSheetFragment.getView().getParent()).setPeekHeight(750);
                                } catch (Exception e) {
                                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                                }
                            }

                            @Override
                            public void onClick(int position, List<ClassList> classList) {
                                Intent intent = new Intent(getContext(), ClassDetailsActivity.class);
                                classBookingMessage = classList.get(position).getBookingMessage();
                                // The waitlist extra is added only when the message is non-empty,
                                // so the receiver sees no extra at all otherwise.
                                if (classList.get(position).getWaitListmsg() != null && !classList.get(position).getWaitListmsg().equalsIgnoreCase("")) {
                                    intent.putExtra("waitlist", classList.get(position).getWaitListmsg());
                                }

                                // A categoryIndex of -1 means no category is set, and currentIndex
                                // is used instead. Whichever index is used must be in range for
                                // that class's getClassIds(). This callback runs outside the
                                // method's try, so nothing here catches a failure.
                                if (categoryIndex != -1)
                                    intent.putExtra(Keys.id.getVal(), classList.get(position).getClassIds().get(categoryIndex).getId());
                                else
                                    intent.putExtra(Keys.id.getVal(), classList.get(position).getClassIds().get(currentIndex).getId());

                                // The join URL and the authorized flag are shared static state.
                                // They are set from the tapped class just before startActivity, so
                                // they always match the class being opened. The flag is true only
                                // for a non-blank URL.
                                AppConstants.classSessionJoinUrl = classList.get(position).getVenturAuthorizedUrl();
                                if (classList.get(position).getVenturAuthorizedUrl() != null && !classList.get(position).getVenturAuthorizedUrl().trim().equals("")) {
                                    AppConstants.isVenturUserAuthorized = true;
                                } else {
                                    AppConstants.isVenturUserAuthorized = false;
                                }
                                startActivity(intent);
                            }
                        }, todayDate, categoryIndex);
                        classesList.setAdapter(classListAdapter);
                    } else {
                        ClassesAdapter classListAdapter = new ClassesAdapter(getActivity(), homePage.getClasses(), new CallBack() {
                            @Override
                            public void onClick(int position, List<ClassList> classList) {
                                Intent intent = new Intent(getContext(), ClassDetailsActivity.class);
                                classBookingMessage = classList.get(position).getBookingMessage();
                                if (categoryIndex != -1)
                                    intent.putExtra(Keys.id.getVal(), classList.get(position).getClassIds().get(categoryIndex).getId());
                                else
                                    intent.putExtra(Keys.id.getVal(), classList.get(position).getClassIds().get(currentIndex).getId());
                                AppConstants.classSessionJoinUrl = classList.get(position).getVenturAuthorizedUrl();
                                if (classList.get(position).getVenturAuthorizedUrl() != null && !classList.get(position).getVenturAuthorizedUrl().trim().equals("")) {
                                    AppConstants.isVenturUserAuthorized = true;
                                } else {
                                    AppConstants.isVenturUserAuthorized = false;
                                }
                                startActivity(intent);
                            }
                        }, todayDate, categoryIndex);
                        classesList.setAdapter(classListAdapter);
                    }
                } else {
                    AppUtils.showViews(noClassesText);
                    AppUtils.hideViews(classesList);
                }
            } else {
                AppUtils.hideViews(classesContainer);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }


    public final void updateCoursesSection() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10") || AppApplication.packageName.equalsIgnoreCase("com.zaldeto.arccustomerapp")) {
                AppUtils.hideViews(bodyStatsContainer);
            } else if (AppApplication.allowCourses) {
                AppUtils.showViews(bodyStatsContainer);
                if (homePage.getCourses() != null && homePage.getCourses().size() > 0) {
                    AppUtils.hideViews(noCoursesText);
                    AppUtils.showViews(coursesList, bodyStatsContainer);
                    coursesList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    // The adapter gets a new list holding the same course objects. Adding to or
                    // removing from homePage's list afterwards does not change what the adapter
                    // holds.
                    ArrayList courses = new ArrayList<>();
                    courses.addAll(homePage.getCourses());
                    CourseListAdapter courseAdapter = new CourseListAdapter(getActivity(), courses, categoryIndex, "0", 0);
                    coursesList.setAdapter(courseAdapter);
                } else {
                    // With no free courses the whole container is hidden, even though it was shown
                    // above. The paid courses block below is still set up.
                    AppUtils.hideViews(bodyStatsContainer, coursesList);
                    AppUtils.showViews(noCoursesText);
                }

                if (homePage.getPcourses() != null && homePage.getPcourses().size() > 0) {
                    AppUtils.showViews(paidCoursesLayout);
                    AppUtils.hideViews(noLiveCoursesLabel);
                    AppUtils.showViews(paidCoursesList);
                    paidCoursesList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    ArrayList courses = new ArrayList<>();
                    courses.addAll(homePage.getPcourses());
                    CourseListAdapter courseAdapter = new CourseListAdapter(getActivity(), courses, categoryIndex, "0", 0);
                    paidCoursesList.setAdapter(courseAdapter);
                } else {
                    AppUtils.hideViews(paidCoursesList);
                    AppUtils.showViews(noLiveCoursesLabel);
                }

                // For the three listed packages, the paid courses layout is hidden unless
                // isExpired is true. This overrides the show above even when paid courses exist.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.rubiowellness") || AppApplication.packageName.equalsIgnoreCase("com.ydl.voltagefitness") || AppApplication.packageName.equalsIgnoreCase("com.ydl.fitv")) {
                    if (!AppApplication.isExpired) {
                        AppUtils.hideViews(paidCoursesLayout);
                    }
                }
            } else {
                AppUtils.hideViews(bodyStatsContainer, paidCoursesLayout);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

    }

    public final void updateInfoSection() {
        try {
            // The card is shown only when both multiGym and isUniversalApp are true, or for the
            // one listed package. For example, multiGym true with isUniversalApp false hides it
            // for every other package.
            if ((!AppApplication.multiGym || !AppApplication.isUniversalApp) && !AppApplication.packageName.equalsIgnoreCase("com.ydl.lyfwellness")) {
                AppUtils.hideViews(infoLayout);
            } else {
                AppUtils.showViews(infoLayout);
                infoText.setText(AppConstants.infoMessage);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    public final void updateProfileMeterCard() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(attendanceCard);
            } else if (getResources().getString(R.string.SHOW_PROFILE_METER).equalsIgnoreCase("1")) {
                // A value of "101" hides the card just like a missing or empty one. The title is
                // set before parseInt, so a non-numeric percent leaves the title updated and the
                // bar unchanged, and the catch below ends the method.
                if (homePage.getProfileMeterPercent() != null && !homePage.getProfileMeterPercent().equals("") && !homePage.getProfileMeterPercent().equals("101")) {
                    AppUtils.showViews(attendanceCard);
                    profileMeterTitle.setText("Your Profile is " + homePage.getProfileMeterPercent() + "% complete");
                    profileMeterDescription.setText(homePage.getProfileMeterMsg());
                    profileMeterBar.setProgress(Integer.parseInt(homePage.getProfileMeterPercent()));
                } else {
                    AppUtils.hideViews(attendanceCard);
                }
            } else {
                AppUtils.hideViews(attendanceCard);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.r(e.getLocalizedMessage());
        }
    }

    public final void updateDailyCheckSection() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(dailyCheckLayout);
            } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.g10") && !AppApplication.isExpired) {
                AppUtils.hideViews(dailyCheckLayout);
            } else if (AppApplication.showTrackActivity) {
                try {
                    if (homePage.getDailyCheckList() != null && homePage.getDailyCheckList().size() > 0) {

                        AppUtils.showViews(dailyCheckLayout);

                        dailyCheckRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        dailyCheckRecycler.setHasFixedSize(true);
                        // Nested scrolling is off so the list scrolls with its parent instead of
                        // on its own.
                        dailyCheckRecycler.setNestedScrollingEnabled(false);

                        dailyCheckRecycler.setAdapter(new TodayTaskAdapter(getContext(), homePage.getDailyCheckList(), checkListPosition, new LiveSessionCallback() {
                            @Override
                            public void onClick(int position, List<HomePageDO.DailyCheckList> resultSet) {
                                Intent intent = new Intent(getContext(), ExercisesActivity.class);
                                intent.putExtra(AppConstants.ResultSet, (Serializable) resultSet.get(position));
                                startActivity(intent);
                            }

                            @Override
                            public void onScheduled(int position, List<HomePageDO.DailyCheckList> resultSet) {

                            }
                        }));
                    } else {
                        AppUtils.hideViews(dailyCheckLayout);
                    }
                    // This runs after the adapter is set and hides the section for this package
                    // while not expired, overriding the show above.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bodytransformationbyk10") && !AppApplication.isExpired) {
                        AppUtils.hideViews(dailyCheckLayout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppUtils.hideViews(dailyCheckLayout);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }


    @Override
    public final void onRefresh() {
        refreshLayout.setRefreshing(true);
        loadHomePage(false);
    }

    public final void updateMembersSection() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(goldMemberLayout);
            } else {

                // A null or empty member list hides the layout. A new adapter and layout manager
                // are set on every call.
                if ((homePage.getMemberList() != null && homePage.getMemberList().size() > 0)) {
                    AppUtils.showViews(goldMemberLayout);
                    goldMemberList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    goldMemberList.setHasFixedSize(true);
                    goldMemberList.setAdapter(new MemberListAdapter(getActivity(), homePage.getMemberList()));
                } else {
                    AppUtils.hideViews(goldMemberLayout);
                }
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onMembershipsRequested(String message) {
        try {
            // When service banners are off, nothing happens: no progress indicator and no request.
            if (AppApplication.showServiceBanners) {
                AppUtils.showProgress(getContext());
                FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(getContext());
                // The listener is set before the request is queued, so the response is delivered
                // to this fragment's FitnessCenterListener methods.
                fitnessCenterRepository.listener = this;
                // When no user id is stored, an empty string is sent as the auth value.
                String auth = PrefsManager.getInstance().getString("USER_ID", "");
                String trainerId = AppApplication.otTrainerId;
                // The request uses the shared static api. The repository instance is used only to
                // carry the listener, and 21 is passed to FitnessCenterCallback along with it.
                FitnessCenterRepository.api.getFCMemberShips(AppConstants.apiKey, "application/x-www-form-urlencoded", auth, "", trainerId).enqueue(new FitnessCenterCallback(fitnessCenterRepository, 21));
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

}
