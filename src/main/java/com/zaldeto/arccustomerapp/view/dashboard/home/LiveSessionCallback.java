/*
 * Routes callbacks from home-screen rows, dialogs and adapters back to a HomeFragment. onValue
 * switches the hosting home page to a named tab, or for a free-trial value shows progress and asks
 * the fitness center manager to claim a trainer offer. onActionSelected copies a live session's
 * details onto the fragment and then opens a confirmation dialog whose follow-up callback depends
 * on two application-wide subscription flags. onResult does work only when action is 2, where it
 * logs a manual task with the current date and time.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.CommonUtils;
import com.zaldeto.arccustomerapp.utils.ResultCallback;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardDates;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentCallback;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietAdapterCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeItemClickListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterManager;
import com.zaldeto.arccustomerapp.viewModel.home.bo.HomeCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.HomeManager;

public class LiveSessionCallback implements HomeItemClickListener, DietItemListener, ResultCallback, ValueCallback {
    /**
     * Decides what onResult does; only 2 has an effect, and any other value makes onResult a
     * no-op.
     */
    public final int action;
    /**
     * Null when built with the no-argument constructor, so onValue and onActionSelected work only
     * on instances made with the two-argument constructor.
     */
    public final HomeFragment fragment;

    @Override
    public void onValue(String value, String secondValue) {
        // Matching ignores case, and a value that matches none of the branches does nothing.
        if (value.equalsIgnoreCase("COMMUNITY_TAB")) {
            ((AppHomePageActitvity) fragment.adapter).selectCommunityTab();
        } else if (value.equalsIgnoreCase("SERVICE_TAB")) {
            ((AppHomePageActitvity) fragment.adapter).selectServicesTab();
        } else if (value.equalsIgnoreCase("PT_TAB")) {
            ((AppHomePageActitvity) fragment.adapter).selectPersonalTrainingTab();
        } else if (value.equalsIgnoreCase("COACH_TAB")) {
            ((AppHomePageActitvity) fragment.adapter).selectCoachTab();
        } else if (value.equalsIgnoreCase("SHOP_TAB")) {
            ((AppHomePageActitvity) fragment.adapter).selectShopTab();
        } else if (value.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
            ((AppHomePageActitvity) fragment.adapter).selectMyAccountTab();
        } else if (value.equalsIgnoreCase("TESTIMONIALS_TAB")) {
            ((AppHomePageActitvity) fragment.adapter).selectTestimonialsTab();
        } else if (value.equalsIgnoreCase("HOW_IT_STARTS_TAB")) {
            ((AppHomePageActitvity) fragment.adapter).selectHowItWorksTab();
        } else if (value.equalsIgnoreCase("PLANS_TAB")) {
            ((AppHomePageActitvity) fragment.adapter).selectPlansTab();
        } else if (value.equalsIgnoreCase("FREE_TRIAL")) {
            // The progress indicator is shown before the claim call, and both claim arguments are
            // empty strings.
            FitnessCenterManager repository = new FitnessCenterManager(fragment.getActivity());
            CommonUtils.showProgress(fragment.getActivity());
            repository.claimTrainerOffer("", "");
        }
    }

    // For the home tab's daily checklist, which overrides the row callbacks in place; a manual
    // task of its rows is logged (action 2).
    public LiveSessionCallback() {
        this(null, 2);
    }

    public LiveSessionCallback(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onDietLoaded(DietList dietList) {

    }

    @Override
    public void onOptionSelected(int position, String type) {

    }

    @Override
    public void onActionSelected(final String courseId, final String dateTo, String subject, final String days,
                                 final String usage, final String jobStatus, final String communityDiscussionFlag, final String message, final String what) {
        // These values are stored on the fragment before any dialog opens, so the
        // AppointmentCallback that receives the fragment can read them once the user answers; what
        // and days go straight to that callback instead.
        fragment.courseId = courseId;
        fragment.dateTo = dateTo;
        fragment.subject = subject;
        fragment.jwtToken = usage;
        fragment.jitsiApiKey = jobStatus;
        fragment.jitsiPaidFlag = communityDiscussionFlag;
        fragment.jitsiDomain = message;
        // When paidClientCanJoinLiveSession is false, or when both flags are true, the join
        // confirmation is shown; only a true first flag with isExpired false leads to the
        // subscription prompt.
        if (AppApplication.paidClientCanJoinLiveSession) {
            if (AppApplication.isExpired) {
                CommonUtils.showConfirmDialog(fragment.getActivity(), "Are you sure about joining this live session?", "Alert", "Yes", "No", new AppointmentCallback(fragment, what, days, 1));
            } else {
                String message_text = "Browse and buy a new subscription to join our ";
                // An empty what ends the prompt with "program.", and any other text ends it with
                // "session."
                if (what.equalsIgnoreCase("")) {
                    message_text += "program.";
                } else {
                    message_text += "session.";
                }
                CommonUtils.showConfirmDialog(fragment.getActivity(), message_text, "Alert", "Ok", "Cancel", new DietAdapterCallback(this, 10));
            }
        } else {
            CommonUtils.showConfirmDialog(fragment.getActivity(), "Are you sure about joining this live session?", "Alert", "Yes", "No", new AppointmentCallback(fragment, what, days, 1));
        }
    }

    @Override
    public void onResult(String value, String secondValue) {
        switch (action) {
            case 2:
                // The date text follows the day/month/year pattern, while currentDate carries the
                // current time in milliseconds as a string.
                String time = DashboardDates.timestampText("dd/MM/yyyy");
                // gm is not used to send the request, which goes through the static
                // HomeManager.api; gm is only handed to the HomeCallback with code 23.
                HomeManager gm = new HomeManager(HomeFragment.class.getName());
                String currentDate = CommonUtils.getCurrentTimeMillisString();
                // The request is sent form-encoded with the app's API key, and value from the
                // dialog is passed as the task text.
                HomeManager.api.logManualTask(AppConstants.apiKey, "application/x-www-form-urlencoded",
                        androidx.activity.b.n("USER_ID", "0"), value, time, currentDate).enqueue(new HomeCallback(gm, 23));
                break;
        }
    }

    /**
     * Direction events are ignored, as are the diet and option callbacks above.
     */
    @Override
    public void onEvent(int direction, String distance, int way) {

    }
}
