package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDO;
import com.zaldeto.arccustomerapp.model.home.CategoryListDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardTaskListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementNotifReceiver;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutReminderNotificationReceiver;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.facebook.imagepipeline.nativecode.b;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.Subscribe;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener, androidx.swiperefreshlayout.widget.j,
        OnBatchSelectedListener,
        FitnessCenterListener,
        VideoCallSheetListener,
        ClassesBoListener, CourseBoListener {
    /**
     * Shared across all instances and kept between binds; see the weight-log step.
     */
    public static List scheduledDays;
    public CardView appPromoCard;
    public LinearLayout rewardPointsLayout;
    public CardView cardOne;
    public TextView rewardPointsText;
    public TextView referTitleText;
    public RelativeLayout categoryHeaderLayout;
    public TextView referDescText;
    public TextView categoryName;
    public CardView bookingCard;
    public CardView cardFour;
    public CardView communityCard2;
    public CardView assessmentCard;
    public ImageView assessmentImage;
    public int categoryIndex;
    public boolean fitPermissionGranted;
    public TextView infoText;
    public FCTrafficDO trafficData;
    public TextView buttonFooter;
    public TextView valueFour;
    public TextView currentWeightText;
    public LinearLayout categorySection;
    public TextView trainerNameDisplay;
    public CardView ecommerceCard;
    public TextView trainerLabel;
    public ImageView ecommerceImage;
    public RecyclerView categoryRecycler2;
    public CardView customScreenCard;
    public LinearLayout footerLayout;
    public ImageView customScreenImage;
    public PendingIntent pendingIntent;
    public HomePageDO homePage;
    public RelativeLayout headerContainer;
    public TextView greetingText2;
    public ImageView gymLogoImage;
    public RelativeLayout layoutTwelve;
    public boolean isRunning = false;
    public String savedText;
    /**
     * Refilled on every category-app bind.
     */
    public final ArrayList categoryList;

    /**
     * Sets each home card's visibility and content from homePage and the AppApplication flags. Any
     * exception stops the remaining steps, leaving later cards in their previous state, and the
     * message goes to b.f.
     */
    public final void bindHomeContent() {
        try {
            AppUtils.showViews(headerContainer);
            // This is true only for the exact string "1"; null gives false.
            AppApplication.isOnlineSubscribed = homePage.getIsOnlineSubscribed() != null && homePage.getIsOnlineSubscribed().equals("1");
            // A missing or whitespace-only stored first name shows the generic greeting.
            if (PrefsManager.getInstance().getString("USER_F_NAME", "").trim().equalsIgnoreCase("")) {
                greetingText2.setText("Welcome");
            } else {
                // This package shows the bare first name without the "Hi " prefix.
                if (getActivity().getPackageName().equalsIgnoreCase("com.example.appone")) {
                    greetingText2.setText(PrefsManager.getInstance().getString("USER_F_NAME", "").trim());
                } else {
                    greetingText2.setText("Hi " + PrefsManager.getInstance().getString("USER_F_NAME", "").trim());
                }
            }
            // chatTitle "10" in a category app selects the dance layout. The assessment card is
            // hidden there whatever showAssessment says.
            if (AppApplication.isCategoryApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(assessmentCard);
            } else {
                if (AppApplication.showAssessment) {
                    AppUtils.showViews(assessmentCard);
                    // A null, empty or bare static base address names no file, so it gets the
                    // placeholder. The ecommerce and custom-screen cards below apply the same rule
                    // but hide the card instead.
                    if (homePage.getAssessmentImage() == null ||
                            homePage.getAssessmentImage().equalsIgnoreCase("") ||
                            homePage.getAssessmentImage().equalsIgnoreCase("https://www.cdn-host.example/static/")) {
                        assessmentImage.setImageResource(R.drawable.image_placeholder);
                    } else {
                        AppUtils.loadImageDefault(getActivity(), assessmentImage, homePage.getAssessmentImage());
                    }
                } else {
                    AppUtils.hideViews(assessmentCard);
                }
            }
            // This is the reverse of the assessment rule above: booking and cardFour appear only
            // in the dance case.
            if (AppApplication.isCategoryApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.showViews(bookingCard, cardFour);
            } else {
                AppUtils.hideViews(bookingCard, cardFour);
            }
            if (AppApplication.isCategoryApp) {
                // Cleared before refilling so repeated binds do not add duplicate entries.
                categoryList.clear();
                if (AppApplication.chatTitle != null && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                    AppUtils.showViews(categoryHeaderLayout);
                    categoryName.setText("Selected category is Dance");
                    // The ids are fixed here, and "125" is used for the workshop entry in both
                    // categories.
                    categoryList.add(new CategoryListDO("122", "Dance Regular"));
                    categoryList.add(new CategoryListDO("123", "Dance Personal Training"));
                    categoryList.add(new CategoryListDO("125", "Dance Workshops"));
                } else {
                    AppUtils.showViews(categoryHeaderLayout);
                    categoryName.setText("Selected category is Fitness");
                    categoryList.add(new CategoryListDO("120", "Fitness Regular"));
                    categoryList.add(new CategoryListDO("121", "Fitness Transformation"));
                    categoryList.add(new CategoryListDO("124", "Fitness Program Personal Training"));
                    categoryList.add(new CategoryListDO("125", "Fitness Workshops"));
                }
                if (categoryList.size() > 0) {
                    AppUtils.showViews(categorySection);
                    MixedListAdapter serviceCategoryListAdapter = new MixedListAdapter(getContext(), categoryList, categoryIndex, 0);
                    categoryRecycler2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    categoryRecycler2.setHasFixedSize(true);
                    // Nested scrolling is turned off so the horizontal list does not take vertical
                    // scroll from its parent.
                    categoryRecycler2.setNestedScrollingEnabled(false);
                    categoryRecycler2.setAdapter(serviceCategoryListAdapter);
                } else {
                    AppUtils.hideViews(categorySection);
                }
            } else {
                AppUtils.hideViews(categoryHeaderLayout);
            }

            if (AppApplication.showRefer) {
                AppUtils.showViews(cardOne);
                // Title and description are only written when a refer message exists. Each is left
                // at its current text if its own value is empty.
                if (homePage.getReferMsg() != null && !homePage.getReferMsg().equalsIgnoreCase("")) {
                    if (homePage.getReferTitle() != null && !homePage.getReferTitle().equalsIgnoreCase(""))
                        referTitleText.setText(homePage.getReferTitle());
                    if (homePage.getReferDesc() != null && !homePage.getReferDesc().equalsIgnoreCase(""))
                        referDescText.setText(homePage.getReferDesc());
                }
            } else {
                AppUtils.hideViews(cardOne);
            }
            if (AppApplication.isAllowedEcommerce) {
                if (homePage.getEcommerceImg() == null ||
                        homePage.getEcommerceImg().equalsIgnoreCase("") ||
                        homePage.getEcommerceImg().equalsIgnoreCase("https://www.cdn-host.example/static/")) {
                    AppUtils.hideViews(ecommerceCard);
                } else {
                    AppUtils.showViews(ecommerceCard);
                    AppUtils.loadImageDefault(getContext(), ecommerceImage, homePage.getEcommerceImg());
                }
            } else {
                AppUtils.hideViews(ecommerceCard);
            }
            if (homePage.getCustomScreenImg() == null ||
                    homePage.getCustomScreenImg().equalsIgnoreCase("") ||
                    homePage.getCustomScreenImg().equalsIgnoreCase("https://www.cdn-host.example/static/")) {
                AppUtils.hideViews(customScreenCard);
            } else {
                AppUtils.showViews(customScreenCard);
                AppUtils.loadImageDefault(getContext(), customScreenImage, homePage.getCustomScreenImg());
            }
            if (AppApplication.showSubscribeBanner && !AppApplication.isSubscribed) {
                AppUtils.showViews(layoutTwelve);
            } else {
                AppUtils.hideViews(layoutTwelve);
            }
            // When the resource flag is "1", the logo replaces the greeting. The greeting text set
            // above is kept but hidden.
            if (getContext().getResources().getString(R.string.SHOW_GYM_LOGO_HOME_SCREEN).equalsIgnoreCase("1")) {
                AppUtils.hideViews(greetingText2);
                AppUtils.showViews(gymLogoImage);
                gymLogoImage.setImageResource(R.drawable.gym_about_us_logo);
            } else {
                AppUtils.hideViews(gymLogoImage);
                AppUtils.showViews(greetingText2);
            }
            // The service-mode dialog is shown only while isRunning is false. The first branch
            // also requires fitPermissionGranted; the second branch does not. The int passed to
            // HomeDialogClickListener tells which pair of choices was offered.
            if (!isRunning) {
                if (AppApplication.askServiceMode || AppApplication.packageName.equalsIgnoreCase("com.example.apptwo")) {
                    if (fitPermissionGranted) {
                        AppUtils.showConfirmDialogCancelable(getContext(), "What kind of service are you are looking for?", "", "ONLINE", "OFFLINE", new HomeDialogClickListener(this, 2), true, false);
                    }
                }else if(AppApplication.packageName.equalsIgnoreCase("com.example.appthree")){
                    AppUtils.showConfirmDialogCancelable(getContext(), "What kind of service are you are looking for?", "", "Fitness Products", "Fitness Services", new HomeDialogClickListener(this, 3), true, false);
                }
            }
            // The promo card stays hidden for this package even when showAppointment is set.
            if (AppApplication.showAppointment && !AppApplication.packageName.equalsIgnoreCase("com.example.baseapp")) {
                AppUtils.showViews(appPromoCard);
            } else {
                AppUtils.hideViews(appPromoCard);
            }
            // The community card needs the own-program flag "1" and the second resource flag "0";
            // any other combination hides it.
            if (getContext().getResources().getString(R.string.SHOW_OWN_PROGRAM).equalsIgnoreCase("1")) {
                if (getContext().getResources().getString(R.string.IS_HERBALIFE).equalsIgnoreCase("0")) {
                    AppUtils.showViews(communityCard2);
                } else {
                    AppUtils.hideViews(communityCard2);
                }
            } else {
                AppUtils.hideViews(communityCard2);
            }
            // The value is a comma-separated list; "a,b" splits to ["a", "b"] and spaces are kept.
            // When the value is empty or null, buttonFooter keeps its previous visibility.
            if (homePage.getShowWeightLog() != null && !homePage.getShowWeightLog().equalsIgnoreCase("")) {
                try {
                    // scheduledDays is static, so the list is shared by every instance and is
                    // replaced only when a non-empty value arrives. It is assigned before the
                    // isScheduledToday check.
                    scheduledDays = Arrays.asList(homePage.getShowWeightLog().split("\\,"));
                    if (isScheduledToday()) {
                        AppUtils.showViews(buttonFooter);
                    } else {
                        AppUtils.hideViews(buttonFooter);
                    }
                } catch (Exception exception) {
                    b.f(exception.getLocalizedMessage());
                }
            }

            if (homePage.getTrainerRewardPoints() == null || homePage.getTrainerRewardPoints().equalsIgnoreCase("")) {
                AppUtils.hideViews(rewardPointsLayout);
            } else {
                AppUtils.showViews(rewardPointsLayout);
                rewardPointsText.setText(homePage.getTrainerRewardPoints());
            }
            if (AppApplication.showTrainerNameInHomePage) {
                if (homePage.getWeightDeviation() == null || homePage.getWeightDeviation().equalsIgnoreCase("")) {
                    AppUtils.hideViews(valueFour);
                } else {
                    AppUtils.showViews(valueFour);
                    valueFour.setText("Weight loss : " + homePage.getWeightDeviation() + " Kg");
                }
                // Both the date and the weight must be present, or the line is hidden.
                if (homePage.getCurrentWeightDate() == null || homePage.getCurrentWeightDate().equalsIgnoreCase("") || homePage.getCurrentWeightInKG() == null || homePage.getCurrentWeightInKG().equalsIgnoreCase("")) {
                    AppUtils.hideViews(currentWeightText);
                } else {
                    AppUtils.showViews(currentWeightText);
                    // The date goes from yyyy-MM-dd to dd/MM/yyyy, reordering the same day, month
                    // and year.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = null;
                    try {
                        date = inputFormat.parse(homePage.getCurrentWeightDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String strDate = outputFormat.format(date);
                    currentWeightText.setText("Last updated weight : ( " + strDate + " ) " + homePage.getCurrentWeightInKG() + " Kg");
                }
                if (homePage.getTrainerName() == null || homePage.getTrainerName().equalsIgnoreCase("")) {
                    AppUtils.hideViews(trainerNameDisplay, trainerLabel);
                } else {
                    AppUtils.showViews(trainerNameDisplay, trainerLabel);
                    trainerNameDisplay.setText(homePage.getTrainerName());
                }
                // Must run after the weight, current-weight and trainer rows are set. The footer
                // shows when any one of them is visible. trainerLabel is not part of the check.
                if (valueFour.getVisibility() == View.VISIBLE || currentWeightText.getVisibility() == View.VISIBLE || trainerNameDisplay.getVisibility() == View.VISIBLE) {
                    AppUtils.showViews(footerLayout);
                } else {
                    AppUtils.hideViews(footerLayout);
                }
            }
            // Runs after the footer decision. For this package the trainer rows are hidden even
            // when they were what made the footer visible.
            if (AppApplication.packageName.equalsIgnoreCase("com.example.appfour")) {
                AppUtils.hideViews(trainerLabel, trainerNameDisplay);
            }
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }

    public final void subscribeToFitness() {
        FragmentActivity activity = getActivity();
        // Recording subscription for the signed-in Fit account. The outcome is handled by
        // DashboardTaskListener with code 2.
        GoogleSignInAccount fitSignInAccount = kotlin.coroutines.intrinsics.d.R(getActivity());
        com.google.android.gms.common.api.i fitnessApi = com.google.android.gms.fitness.b.a;
        com.google.android.exoplayer2.source.rtsp.o.o(fitSignInAccount);
        com.google.android.gms.common.api.l recordingClient = new com.google.android.gms.fitness.e(activity,
                new com.google.android.gms.fitness.f(activity, fitSignInAccount));
        DataType dataType = DataType.f_2;

        com.android.installreferrer.api.a.g(com.google.android.gms.fitness.e.a.subscribe(recordingClient.asGoogleApiClient(), dataType),
                new com.bumptech.glide.load.resource.bitmap.g0(27))
                .addOnCompleteListener(new DashboardTaskListener(this, 2));
    }

    /**
     * Cancels the reminder alarms scheduled as broadcasts with request codes 0 to count-1. An
     * alarm only matches if its PendingIntent has the same request code and an equal Intent (same
     * receiver class). The stored count is then reset to 0, so a second call skips both blocks.
     */
    public final void cancelReminderAlarms() {
        try {
            // The stored count is read twice, once for the check and once for the loop bound.
            if (PrefsManager.getInstance().getInt("NO_OF_LOG_WEIGHT_REMINDER") > 0) {
                int reminderCount = PrefsManager.getInstance().getInt("NO_OF_LOG_WEIGHT_REMINDER");
                AlarmManager[] alarmManager = new AlarmManager[reminderCount];
                for (int i = 0; i < reminderCount; i++) {
                    alarmManager[i] = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                    Intent intent = new Intent(getContext(), WorkoutReminderNotificationReceiver.class);
                    pendingIntent = PendingIntent.getBroadcast(getContext(), i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    alarmManager[i].cancel(pendingIntent);
                }
                PrefsManager.getInstance().putBoolean("LOG_WEIGHT_REMINDER", false);
                // The value comes first and the key second in this call; it stores 0 under the
                // count key.
                PrefsManager.getInstance().putInt(0, "NO_OF_LOG_WEIGHT_REMINDER");
            }
            if (PrefsManager.getInstance().getInt("NO_OF_BODY_MEASUREMENT_REMINDER") > 0) {
                int reminderCount = PrefsManager.getInstance().getInt("NO_OF_BODY_MEASUREMENT_REMINDER");
                AlarmManager[] alarmManager = new AlarmManager[reminderCount];
                // Measurement reminders reuse request codes 0..n. They still don't match the
                // weight reminders above, because the Intent targets a different receiver class.
                for (int i = 0; i < reminderCount; i++) {
                    alarmManager[i] = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                    Intent intent = new Intent(getContext(), MeasurementNotifReceiver.class);
                    pendingIntent = PendingIntent.getBroadcast(getContext(), i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    alarmManager[i].cancel(pendingIntent);
                }
                PrefsManager.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", false);
                PrefsManager.getInstance().putInt(0, "NO_OF_BODY_MEASUREMENT_REMINDER");
            }
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }

    /**
     * Receives traffic data posted on the event bus and refreshes the traffic meter.
     */
    @Subscribe
    public void trafficReceived(FCTrafficDO trafficDO) {
        try {
            // Stored before updateTrafficMeter runs, and kept even if that call throws.
            trafficData = trafficDO;
            updateTrafficMeter();
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }
}
