/*
 * Routes callbacks from home-screen widgets into HomeFragment, implementing three callback
 * interfaces in one class with a mode fixed at construction. The booking and class-detail
 * callbacks replace a null or empty date with today's date as yyyy-MM-dd and store the result in
 * the fragment's classTrainerId. They then book a session, load classes or add a subscription.
 * onResult adds a plan subscription through FitnessCenterRepository unless the mode is 3. onValue
 * switches the host activity's tab by name, or always to the community tab in mode 0. Progress is
 * shown before each subscription request, and nothing in this class closes it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassBookingCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;

public final class HomeEventListener implements ValueCallback, ClassBookingCallback, StatusCallback {

    public final HomeFragment fragment;

    /**
     * Only onResult (3 does nothing) and onValue (0 forces the community tab) read the mode; the
     * other callbacks ignore it.
     */
    public final int mode;

    public HomeEventListener(HomeFragment fragment, int modetype) {
        this.mode = modetype;
        this.fragment = fragment;
    }


    @Override
    public void cancelAttendance(String classRecordId, String date) {
        // A null or empty date falls back to today's date, so a call with "" books for the current
        // day.
        if (date == null || date.equalsIgnoreCase("")) {
            fragment.classTrainerId = DashboardUtils.timestampText("yyyy-MM-dd");
        } else {
            fragment.classTrainerId = date;
        }
        // The fragment field is passed on rather than the argument, so the stored date and the
        // request always match.
        fragment.bookClassSession(classRecordId, fragment.classTrainerId);
    }

    @Override
    public void onEvent(int responseType, String errorCode, int responseCode) {
    }

    @Override
    public void bookClass(
            String classId, String planId, boolean autoRenew, String dateString) {
        // The fragment fields are set before the request so later callbacks can read which class
        // was booked and whether it renews.
        fragment.isBookingSubscription = autoRenew;
        fragment.classId = classId;
        if (dateString == null || dateString.equalsIgnoreCase("")) {
            fragment.classTrainerId = DashboardUtils.timestampText("yyyy-MM-dd");
        } else {
            fragment.classTrainerId = dateString;
        }

        String classBookingDate = fragment.classTrainerId;
        Context context = fragment.getActivity();
        // The progress indicator is shown before the try block, so if the repository throws, only
        // the message is passed on and nothing here hides the indicator.
        AppUtils.showProgress(context);


        try {
            Context context2 = fragment.getActivity();
            // The booking is sent as a subscription with the plan id, the class id, the type
            // "FREE", the chosen date and the current time in milliseconds, with every other
            // argument an empty string.
            new FitnessCenterRepository(context2)
                    .addSubscription(
                            planId, "", "", classId, "FREE",
                            classBookingDate,
                            AppUtils.getCurrentTimeMillisString(), "", "",
                            "", "", "", "", ""
                    );
        } catch (Exception e) {
            String errorMsg = e.getLocalizedMessage();
            com.facebook.imagepipeline.nativecode.b.f(errorMsg);
        }
    }

    @Override
    public void enrollInClass(String classId, String gymClassId, String className) {

    }

    @Override
    public void showClassDetails(String gymClassId, String selectedDate) {
        // Same date fallback as the booking callbacks; the fragment then loads classes for that
        // gym class on the resolved date.
        if (selectedDate == null || selectedDate.equalsIgnoreCase("")) {
            fragment.classTrainerId = DashboardUtils.timestampText("yyyy-MM-dd");
        } else {
            fragment.classTrainerId = selectedDate;
        }
        fragment.loadClasses(gymClassId, fragment.classTrainerId);
    }

    @Override
    public void onResult(String response, String id) {
        // Mode 3 ignores the result entirely.
        switch (mode) {
            case 3:
                return;
            default:
                // response is taken as the plan id and id as the title, and the booking flag is
                // reset to false before the subscription request.
                fragment.membershipPlanId = response;
                fragment.navBarTitle = id;
                fragment.isBookingSubscription = false;


                Context context = fragment.getContext();
                AppUtils.showProgress(context);


                Context context2 = fragment.getContext();
                // Unlike bookClass, this call is not wrapped in try, so an exception from the
                // repository reaches the caller; the trainer id comes from
                // AppApplication.otTrainerId and the date argument is empty.
                new FitnessCenterRepository(context2).addSubscription(
                            response,
                            AppApplication.otTrainerId,
                            "",
                            "",
                            "",
                            "",
                            AppUtils.getCurrentTimeMillisString(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                    );
                return;
        }
    }

    @Override
    public void onValue(String tabData, String id) {
        switch (mode) {
            // Mode 0 ignores tabData. In both branches fragment.adapter must be an
            // AppHomePageActitvity, otherwise the cast throws.
            case 0:
                ((AppHomePageActitvity) fragment.adapter).selectCommunityTab();
                return;
            default: {
                // Names are matched without regard to case, and an unknown name changes nothing; a
                // null tabData throws on the first comparison.
                if (tabData.equalsIgnoreCase("COMMUNITY_TAB")) {
                    ((AppHomePageActitvity) fragment.adapter).selectCommunityTab();
                } else if (tabData.equalsIgnoreCase("SERVICE_TAB")) {
                    ((AppHomePageActitvity) fragment.adapter).selectServicesTab();
                } else if (tabData.equalsIgnoreCase("PT_TAB")) {
                    ((AppHomePageActitvity) fragment.adapter).selectPersonalTrainingTab();
                } else if (tabData.equalsIgnoreCase("COACH_TAB")) {
                    ((AppHomePageActitvity) fragment.adapter).selectCoachTab();
                } else if (tabData.equalsIgnoreCase("SHOP_TAB")) {
                    ((AppHomePageActitvity) fragment.adapter).selectShopTab();
                } else if (tabData.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                    ((AppHomePageActitvity) fragment.adapter).selectMyAccountTab();
                } else if (tabData.equalsIgnoreCase("TESTIMONIALS_TAB")) {
                    ((AppHomePageActitvity) fragment.adapter).selectTestimonialsTab();
                } else if (tabData.equalsIgnoreCase("HOW_IT_STARTS_TAB")) {
                    ((AppHomePageActitvity) fragment.adapter).selectHowItWorksTab();
                } else if (tabData.equalsIgnoreCase("PLANS_TAB")) {
                    ((AppHomePageActitvity) fragment.adapter).selectPlansTab();
                }
                return;
            }
        }
    }
}
