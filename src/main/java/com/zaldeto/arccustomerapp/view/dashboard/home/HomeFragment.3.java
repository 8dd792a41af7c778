package com.zaldeto.arccustomerapp.view.dashboard.home;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.LiveTrainerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.LogWeightReminderNotificationReceiver;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.vinay.ticker.lib.TickerView;
import com.ydl.gsfitness.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Home dashboard fragment. It implements several listener interfaces so that repository,
 * bottom-sheet and list callbacks are delivered here, and it reads all its content from homePage.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, androidx.swiperefreshlayout.widget.j, OnBatchSelectedListener, FitnessCenterListener, VideoCallSheetListener, ClassesBoListener, CourseBoListener {

    public TextView greetingText;

    public HomePageDO homePage;

    public RecyclerView allTrainersList;

    public RecyclerView actionItemsList;

    public LinearLayout allTrainerLayout;

    public RelativeLayout activityContainer;

    public LinearLayout infoLayout;

    public int categoryIndex;

    public RelativeLayout ecommerceContainer;

    public CoordinatorLayout coordinatorLayout;

    public HomeEventListener2 adapter;

    public TextView freeTrialNotification;

    public TextView checkinMessage;

    public TextView notificationCount;

    public PendingIntent pendingIntent;

    public String courseId;

    public TickerView notificationTicker;

    /**
     * Fills the header views from homePage, which must be set before this runs. Any exception
     * skips every remaining section and is only logged, so the views can end up partly updated. A
     * null homePage, a null unread count or a colour code that Color.parseColor rejects all have
     * this effect.
     */
    public final void updateViews() {
        try {
            AppUtils.showViews(activityContainer);
            // The free-trial banner is shown only when the running package name equals
            // AppApplication.packageName followed by "//TEMP".
            if (getActivity().getPackageName().equals(AppApplication.packageName + "//TEMP")) {
                AppUtils.showViews(freeTrialNotification);
            } else {
                AppUtils.hideViews(freeTrialNotification);
            }

            // A null message and an empty message are treated the same way and both hide the view.
            if (homePage.getAfterCheckinMsg() != null && !homePage.getAfterCheckinMsg().equalsIgnoreCase("")) {
                AppUtils.showViews(checkinMessage);
                checkinMessage.setText(homePage.getAfterCheckinMsg());
                // The rounded_corners background has to be set before the cast below, which
                // expects getBackground to return a GradientDrawable.
                checkinMessage.setBackgroundResource(R.drawable.rounded_corners);
                checkinMessage.setPadding(20, 20, 20, 20);
                GradientDrawable bgShape4 = (GradientDrawable) checkinMessage.getBackground();


                if (homePage.getCheckinMsgColorCode() != null && !homePage.getCheckinMsgColorCode().equalsIgnoreCase("")) {

                    bgShape4.setColor(Color.parseColor(homePage.getCheckinMsgColorCode()));
                } else {

                    bgShape4.setColor(Color.parseColor("#000000"));
                }
            } else {
                AppUtils.hideViews(checkinMessage);
            }

            // Only the exact string "0" hides the badge. A null value throws here and skips the
            // notification section below.
            if (!homePage.getUnReadNotifications().equalsIgnoreCase("0")) {
                AppUtils.showViews(notificationCount);
                // The spaces pad the badge, so "3" is shown as " 3 ".
                notificationCount.setText(" " + homePage.getUnReadNotifications() + " ");
            } else {
                AppUtils.hideViews(notificationCount);
            }

            // When the app-level switch is off, stored notifications are ignored and no
            // notification view is shown.
            if (AppApplication.showHomeNotification) {
                if (homePage.getNotifications() != null) {
                    if (homePage.getNotifications().size() > 0) {


                        AppUtils.showViews(ecommerceContainer);

                        // Two or more notifications go into the scrolling ticker. Exactly one goes
                        // into the static greetingText inside infoLayout.
                        if (homePage.getNotifications().size() > 1) {

                            AppUtils.showViews(notificationTicker);

                            AppUtils.hideViews(infoLayout);

                            notificationTicker.setChildViews(new ArrayList<>());
                            notificationTicker.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
                            for (int p = 0; p < homePage.getNotifications().size(); p++) {
                                Notifications notification = homePage.getNotifications().get(p);
                                final TextView text = new TextView(getActivity());
                                text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                text.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));

                                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                text.setMaxLines(3);
                                text.setEllipsize(TextUtils.TruncateAt.END);
                                text.setGravity(Gravity.CENTER);
                                text.setBackgroundResource(R.drawable.rounded_corners);
                                text.setPadding(20, 20, 20, 20);
                                GradientDrawable bgShape5 = (GradientDrawable) text.getBackground();


                                if (notification.getColorCode() != null && !notification.getColorCode().equalsIgnoreCase("")) {
                                    bgShape5.setColor(Color.parseColor(notification.getColorCode()));
                                } else {
                                    bgShape5.setColor(Color.parseColor("#000000"));
                                }
                                // The flag from the NOTIFICATION_PRIMARY_BG resource overrides the
                                // colour chosen just above. This step must therefore stay after
                                // the colour-code step, or the override would be lost.
                                if (getResources().getString(R.string.NOTIFICATION_PRIMARY_BG).equalsIgnoreCase("1")) {
                                    bgShape5.setColor(getResources().getColor(R.color.notification_bg_color));
                                }
                                text.setText(notification.getText());
                                // The index is passed through the view tag because p changes on
                                // every pass of the loop. That means p is not effectively final,
                                // so the anonymous listener cannot capture it.
                                text.setTag(p);

                                // the tag holds the notification's position
                                text.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        openNotification((Integer) v.getTag());
                                    }
                                });

                                notificationTicker.a(text);

                                AppUtils.applySemiBoldFont(getActivity(), text);
                            }

                            notificationTicker.setDisplacement(70);
                            notificationTicker.b();

                        } else {
                            // The list has exactly one entry here, since the outer check requires
                            // more than zero and the branch above takes more than one.
                            Notifications notification = homePage.getNotifications().get(0);

                            AppUtils.hideViews(notificationTicker);

                            AppUtils.showViews(infoLayout);


                            greetingText.setText(notification.getText());
                            AppUtils.applySemiBoldFont(getActivity(), greetingText);
                            greetingText.setBackgroundResource(R.drawable.rounded_corners);
                            greetingText.setPadding(20, 20, 20, 20);
                            GradientDrawable bgShape5 = (GradientDrawable) greetingText.getBackground();

                            if (notification.getColorCode() != null && !notification.getColorCode().equalsIgnoreCase("")) {
                                bgShape5.setColor(Color.parseColor(notification.getColorCode()));
                            } else {
                                bgShape5.setColor(Color.parseColor("#000000"));
                            }
                            // This is the same resource override as in the ticker branch, applied
                            // after the per-notification colour.
                            if (getResources().getString(R.string.NOTIFICATION_PRIMARY_BG).equalsIgnoreCase("1")) {
                                bgShape5.setColor(getResources().getColor(R.color.notification_bg_color));
                            }
                        }

                        DashboardItemAdapter itemAdapter = new DashboardItemAdapter(getActivity(), homePage.getNotifications(), categoryIndex, new HomeEventListener(this, 0), true);
                    } else {
                        AppUtils.hideViews(ecommerceContainer);
                    }
                } else {
                    AppUtils.hideViews(ecommerceContainer);
                }

            } else {
                AppUtils.hideViews(ecommerceContainer,notificationTicker);
            }
        } catch (Exception exp) {
            com.facebook.imagepipeline.nativecode.b.f(exp.getLocalizedMessage());
        }
    }

    /**
     * Handles a tap on a notification. The position is an index into homePage.getNotifications(),
     * and an index outside that list throws an exception that is caught and logged. The tab cases
     * cast the adapter field to AppHomePageActitvity; any other type throws ClassCastException,
     * which is caught the same way.
     */
    public final void openNotification(int position) {
        try {
            Notifications notification = homePage.getNotifications().get(position);
            String event_type = notification.getLink();

            // A null or empty link makes the tap do nothing.
            if (event_type != null && !event_type.equalsIgnoreCase("")) {
                WebLinkDO link = new WebLinkDO();
                // Link types are matched without regard to case. After a branch runs, control
                // still reaches createNavigationIntent with the same type, and a null intent
                // starts nothing.
                if (event_type.equalsIgnoreCase("COMMUNITY_TAB")) {
                    ((AppHomePageActitvity) adapter).selectCommunityTab();
                } else if (event_type.equalsIgnoreCase("SERVICE_TAB")) {
                    ((AppHomePageActitvity) adapter).selectServicesTab();
                } else if (event_type.equalsIgnoreCase("PT_TAB")) {
                    ((AppHomePageActitvity) adapter).selectPersonalTrainingTab();
                } else if (event_type.equalsIgnoreCase("COACH_TAB")) {
                    ((AppHomePageActitvity) adapter).selectCoachTab();
                } else if (event_type.equalsIgnoreCase("SHOP_TAB")) {
                    ((AppHomePageActitvity) adapter).selectShopTab();
                } else if (event_type.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                    ((AppHomePageActitvity) adapter).selectMyAccountTab();
                } else if (event_type.equalsIgnoreCase("TESTIMONIALS_TAB")) {
                    ((AppHomePageActitvity) adapter).selectTestimonialsTab();
                } else if (event_type.equalsIgnoreCase("HOW_IT_STARTS_TAB")) {
                    ((AppHomePageActitvity) adapter).selectHowItWorksTab();
                } else if (event_type.equalsIgnoreCase("PLANS_TAB")) {
                    ((AppHomePageActitvity) adapter).selectPlansTab();
                } else if (event_type.equalsIgnoreCase("TRAINER_FREE_TRIAL")) {
                    FitnessCenterRepository repository = new FitnessCenterRepository(getActivity());
                    AppUtils.showProgress(getActivity());
                    // A null link id or sub-id is sent as "". The progress indicator is shown
                    // before the request is made.
                    repository.claimTrainerOffer(notification.getLinkId() == null ? "" : notification.getLinkId(), notification.getLinkSubId() != null ? notification.getLinkSubId() : "");
                } else if (event_type.equalsIgnoreCase("WEB")) {
                    // For WEB links, linkId holds the URL and linkSubId holds the blog id. Only
                    // this branch fills the WebLinkDO; every other type passes it on empty.
                    link.setBlogId(notification.getLinkSubId());
                    link.setWebURL(notification.getLinkId());
                    link.setBlogBody("");
                    link.setBlogTitle("");
                    link.setBlogSubTitle("");
                    link.setAppendData("1");
                    link.setIsExternalLink("0");
                }

                Intent intent = AppUtils.createNavigationIntent(getActivity(), event_type, notification.getLinkId(), notification.getLinkSubId(), notification.getCustomerUserType(), link, "");

                if (intent != null) {
                    startActivity(intent);
                }
            }
        } catch (Exception exp) {
            com.facebook.imagepipeline.nativecode.b.f(exp.getLocalizedMessage());
        }
    }

    /**
     * Hides the action items when isRncApp is set and chatTitle is "10", in which case chatTitle
     * must not be null. Otherwise the items are shown only when the SHOW_ACTION_ITEM_HOME resource
     * is "1" and the list is non-empty.
     */
    public final void setupActionItems() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(actionItemsList);
            } else {
                if (getContext().getResources().getString(R.string.SHOW_ACTION_ITEM_HOME).equalsIgnoreCase("1")) {
                    if (homePage.getActionItems() != null && homePage.getActionItems().size() > 0) {
                        AppUtils.showViews(actionItemsList);
                        DashboardItemAdapter itemAdapter = new DashboardItemAdapter(getActivity(), homePage.getActionItems(), categoryIndex, new HomeActionListener(this, 4), false);
                        actionItemsList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                        actionItemsList.setHasFixedSize(true);
                        actionItemsList.setAdapter(itemAdapter);

                    } else {
                        AppUtils.hideViews(actionItemsList);
                    }
                } else {
                    AppUtils.hideViews(actionItemsList);
                }
            }
        } catch (Exception exp) {
            com.facebook.imagepipeline.nativecode.b.f(exp.getLocalizedMessage());
        }
    }

    // Schedules the monthly log-weight and body-measurement reminder alarms.
    public final void scheduleReminders() {
        try {
            List<PendingIntent> intentArray = new ArrayList<>();
            List<Integer> dates = new ArrayList<>();
            // Log-weight reminders fall on the 7th, 14th, 21st and 27th. All of these days exist
            // in every month, so calendar.set never rolls into the next month.
            dates.add(7);
            dates.add(14);
            dates.add(21);
            dates.add(27);

            AlarmManager[] alarmManager = new AlarmManager[dates.size()];
            Intent[] intent = new Intent[dates.size()];
            if (dates.size() > 0) {
                for (int i = 0; i < alarmManager.length; i++) {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        PrefsManager.getInstance().putString("LOG_WEIGHT_REMINDER_TIME", "10:00 PM");
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
                        sdf.parse(PrefsManager.getInstance().getString("LOG_WEIGHT_REMINDER_TIME", ""));

                        calendar.set(Calendar.DATE, dates.get(i));
                        // Calendar.HOUR is the 12-hour field. Combined with the PM set below, it
                        // gives 22:00:00.
                        calendar.set(Calendar.HOUR, 10);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.AM_PM, Calendar.PM);

                        // A day that has already passed this month is moved 30 days ahead. For
                        // example, on 20 June the 7 June slot becomes 7 July. In a 31-day month it
                        // lands one day earlier, so 7 January becomes 6 February.
                        if (calendar.before(Calendar.getInstance())) {
                            calendar.add(Calendar.DAY_OF_MONTH, 30);
                        }

                        intent[i] = new Intent(getContext(), LogWeightReminderNotificationReceiver.class);
                        // Request code i keeps the four alarms of this loop apart.
                        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent that has the same
                        // code and an equal intent. FLAG_IMMUTABLE is required on Android 12 and
                        // later.
                        pendingIntent = PendingIntent.getBroadcast(getContext(), i, intent[i], PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager[i] = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                        // The alarm repeats every 30 days rather than on calendar dates, so the
                        // reminder day drifts from month to month. Because the alarm is inexact,
                        // the system may also deliver it later than the set time.
                        alarmManager[i].setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 30, pendingIntent);

                        intentArray.add(pendingIntent);
                    } catch (ParseException exp) {
                        exp.printStackTrace();
                    }
                }

                PrefsManager.getInstance().putBoolean("LOG_WEIGHT_REMINDER", true);
                // putInt takes the value first and the key second. The stored value is the slot
                // count, 4, whether or not every iteration succeeded.
                PrefsManager.getInstance().putInt(alarmManager.length, "NO_OF_LOG_WEIGHT_REMINDER");
            }

            // The second pass reuses the same lists and arrays, so they are cleared and reassigned
            // first.
            intentArray.clear();
            dates.clear();
            // Body-measurement reminders fall on the 8th, 15th, 22nd and 28th, each one day after
            // a log-weight reminder.
            dates.add(8);
            dates.add(15);
            dates.add(22);
            dates.add(28);


            alarmManager = new AlarmManager[dates.size()];
            intent = new Intent[dates.size()];
            if (dates.size() > 0) {
                for (int i = 0; i < alarmManager.length; i++) {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        PrefsManager.getInstance().putString("BODY_MEASUREMENT_REMINDER_TIME", "06:00 AM");
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
                        sdf.parse(PrefsManager.getInstance().getString("BODY_MEASUREMENT_REMINDER_TIME", ""));

                        calendar.set(Calendar.DATE, dates.get(i));
                        // The hour 6 combined with AM gives 06:00:00.
                        calendar.set(Calendar.HOUR, 6);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.AM_PM, Calendar.AM);

                        if (calendar.before(Calendar.getInstance())) {
                            calendar.add(Calendar.DAY_OF_MONTH, 30);
                        }

                        intent[i] = new Intent(getContext(), LogWeightReminderNotificationReceiver.class);
                        pendingIntent = PendingIntent.getBroadcast(getContext(), i, intent[i], PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager[i] = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                        alarmManager[i].setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 30, pendingIntent);

                        intentArray.add(pendingIntent);
                    } catch (ParseException exp) {
                        exp.printStackTrace();
                    }
                }

                PrefsManager.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", true);
                // This stores the slot count, 4, under NO_OF_BODY_MEASUREMENT_REMINDER, with the
                // value again passed before the key.
                PrefsManager.getInstance().putInt(alarmManager.length, "NO_OF_BODY_MEASUREMENT_REMINDER");
            }
        } catch (Exception exp) {
            com.facebook.imagepipeline.nativecode.b.f(exp.getLocalizedMessage());
        }
    }

    /**
     * Uses the same isRncApp and chatTitle "10" rule as setupActionItems. Otherwise the trainer
     * row is shown only when the trainer list is non-empty, and it uses a horizontal layout
     * manager.
     */
    public final void setupTrainers() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(allTrainerLayout);
            } else {
                if (homePage.getAllTrainerDOS() != null && homePage.getAllTrainerDOS().size() > 0) {
                    AppUtils.showViews(allTrainerLayout);
                    allTrainersList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    allTrainersList.setAdapter(new LiveTrainerAdapter(getActivity(), homePage.getAllTrainerDOS(), "", new HomeTabCallbacks(this, 1), true));
                } else {
                    AppUtils.hideViews(allTrainerLayout);
                }
            }
        } catch (Exception exp) {
            com.facebook.imagepipeline.nativecode.b.f(exp.getLocalizedMessage());
        }
    }
}
