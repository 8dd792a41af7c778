/*
 * Routes click events from many adapters, activities, sheets and view holders to the matching
 * screen or action. Each instance pairs a target object with an action index fixed at
 * construction. onClick switches on that index, casts the target to the type that branch expects,
 * usually reads the clicked row's position from the view's tag, and then starts an Activity, shows
 * a dialog or calls back into the target. Index 27 maps settings-menu labels to a second switch,
 * and every index without its own case goes to handleSubscriptionClick. The dialog listeners built
 * here (WeightDeleteClickListener, DialogClickListener, DialogActionListener,
 * SubscriptionDialogListener) receive this instance, so follow-up answers come back through the
 * same pair of index and target.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.zaldeto.arccustomerapp.model.home.CategoryListDO;
import com.zaldeto.arccustomerapp.model.home.LiveSessionDO;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.zaldeto.arccustomerapp.model.home.OfferProductList;
import com.zaldeto.arccustomerapp.model.home.ShopDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.model.profile.MeasurementImageDO;
import com.zaldeto.arccustomerapp.model.profile.NotificationsDO;
import com.zaldeto.arccustomerapp.model.profile.SessionStatsDO;
import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.DialogClickListener;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.TimelinePostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.VfnProgramActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryCalenderActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCRulesNoticesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainersListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.InfoDialogFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet.ScanResultSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightReminderDaySheet;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.BodyPartSelectionFragment;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PTSubscriptionDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PtSubscriptionSessionListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.DurationViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.MeasurementImageAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.scanner.ScannerView;
import com.zaldeto.arccustomerapp.view.dashboard.settings.AboutUsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ChangePasswordActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionCategoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionDialogListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One View.OnClickListener type serves every screen listed below. The constructor decides which
 * branch of onClick runs and which object it works on, so one instance can be set on every row of
 * a list that shares the same action, with the row told apart only by the view's tag.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 28 each have their own case; any other
     * value, negatives included, goes to handleSubscriptionClick.
     */
    public final int actionIndex;
    /**
     * The object the chosen branch casts and reads. Its runtime type must match that branch, for
     * example a MixedListAdapter for index 0 or a WeightListsActivity for index 11; otherwise the
     * cast throws ClassCastException only when the view is clicked.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched index and target pair only fails
     * at click time.
     */
    public ActionClickListener(Object obj, int index) {
        this.actionIndex = index;
        this.target = obj;
    }

    /**
     * Row branches cast view.getTag() to int, which unboxes an Integer: a null tag throws
     * NullPointerException, a tag of another type throws ClassCastException, and a position past
     * the end of the list throws IndexOutOfBoundsException. Each branch ends with a return, so at
     * most one action runs per click.
     */
    @Override
    public final void onClick(View view) {
        int action = this.actionIndex;
        Object obj = this.target;
        // The index is read once, so a branch can't change which case runs for this click.
        switch (action) {
            case 0: {
                // Category list on the mixed home list, with the tag holding the row index into
                // the adapter's items.
                MixedListAdapter mixedListAdapter = (MixedListAdapter) obj;
                int intValue = (int) view.getTag();
                CategoryListDO categoryListDO = (CategoryListDO) ((ArrayList) mixedListAdapter.items).get(intValue);
                // This one category id, compared ignoring case, shows an alert instead of
                // navigating and returns before any Intent is built.
                if (categoryListDO.getCategoryId().equalsIgnoreCase("125")) {
                    AppUtils.showAlert(mixedListAdapter.context, "No workshop & events available", "Alert");
                    return;
                }

                // Every other category opens memberships with the app-wide trainer id from
                // AppApplication and isFromSignUp set to true; index 6 opens the same screen with
                // false.
                Intent intent = new Intent(mixedListAdapter.context, FCMembershipsActivity.class);
                intent.putExtra("categoryId", categoryListDO.getCategoryId());
                intent.putExtra("trainerId", AppApplication.otTrainerId);
                intent.putExtra("isFromSignUp", true);
                mixedListAdapter.context.startActivity(intent);
                return;
            }

            case 1: {
                // Home content card. The item at the tagged position must be a BlogsDO, and its
                // type string picks the destination.
                HomeContentAdapter homeContentAdapter = (HomeContentAdapter) obj;
                int intValue = (int) view.getTag();
                BlogsDO blogsDO = (BlogsDO) homeContentAdapter.items.get(intValue);
                String type = blogsDO.getType();
                // A null or empty type does nothing, which also keeps the equalsIgnoreCase calls
                // below from running on null.
                if (type == null || type.equalsIgnoreCase("")) {
                    return;
                }
                WebLinkDO webLinkDO = new WebLinkDO();
                // The six tab types are handed to the adapter's listener, which must be a
                // ValueCallback, with an empty second value. No return follows, so control still
                // reaches createNavigationIntent below with the same type and an empty WebLinkDO.
                if (type.equalsIgnoreCase("COMMUNITY_TAB") || type.equalsIgnoreCase("PT_TAB") || type.equalsIgnoreCase("SERVICE_TAB") || type.equalsIgnoreCase("COACH_TAB") || type.equalsIgnoreCase("SHOP_TAB") || type.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                    ((ValueCallback) homeContentAdapter.listener).onValue(type, "");
                } else if (type.equalsIgnoreCase("WEB")) {
                    // For WEB cards the blog's id, URL, body, title, subtitle, append data and
                    // external-link flag are copied into the WebLinkDO so the web screen gets the
                    // content. For every other type the WebLinkDO stays empty.
                    webLinkDO.setBlogId(blogsDO.getBlogId());
                    webLinkDO.setWebURL(blogsDO.getWebURL());
                    webLinkDO.setBlogBody(blogsDO.getBlogBody());
                    webLinkDO.setBlogTitle(blogsDO.getBlogTitle());
                    webLinkDO.setBlogSubTitle(blogsDO.getBlogSubTitle());
                    webLinkDO.setAppendData(blogsDO.getAppendData());
                    webLinkDO.setIsExternalLink(blogsDO.getIsExternalLink());
                }

                // Arguments are the type, blog id, category, customer user type and the WebLinkDO.
                // A null result means no screen suits the type, and the click ends quietly.
                Intent intent2 = AppUtils.createNavigationIntent(homeContentAdapter.context, type, blogsDO.getBlogId(), blogsDO.getCategory(), blogsDO.getCustomerUserType(), webLinkDO, "");
                if (intent2 != null) {
                    homeContentAdapter.context.startActivity(intent2);
                    return;
                }
                return;
            }

            case 2: {
                // Dashboard notification card. The item's link string works as a navigation
                // keyword and its link id as the record to open.
                DashboardItemAdapter dashboardItemAdapter = (DashboardItemAdapter) obj;
                int intValue = (int) view.getTag();
                Notifications notifications = (Notifications) dashboardItemAdapter.items.get(intValue);
                String link = notifications.getLink();
                // A null or empty link ends the click before any comparison runs.
                if (link == null || link.equalsIgnoreCase("")) {
                    return;
                }
                // Ten tab keywords go to the adapter's callback together with the link id, and the
                // branch returns. Example: a link of "free_trial" matches "FREE_TRIAL" ignoring
                // case, so only the callback runs and no Activity starts here.
                if (link.equalsIgnoreCase("COMMUNITY_TAB") || link.equalsIgnoreCase("PT_TAB") || link.equalsIgnoreCase("SERVICE_TAB") || link.equalsIgnoreCase("COACH_TAB") || link.equalsIgnoreCase("SHOP_TAB") || link.equalsIgnoreCase("PLANS_TAB") || link.equalsIgnoreCase("TESTIMONIALS_TAB") || link.equalsIgnoreCase("HOW_IT_STARTS_TAB") || link.equalsIgnoreCase("FREE_TRIAL") || link.equalsIgnoreCase("MY_ACCOUNT_TAB")) {
                    ((ValueCallback) dashboardItemAdapter.callback).onValue(link, notifications.getLinkId());
                    return;
                }

                // Other links build an Intent from the link id and the link sub id, where index 1
                // passes the blog's category instead, always with an empty WebLinkDO.
                Intent intent3 = AppUtils.createNavigationIntent(dashboardItemAdapter.context, link, notifications.getLinkId(), notifications.getLinkSubId(), notifications.getCustomerUserType(), new WebLinkDO(), "");
                if (intent3 != null) {
                    dashboardItemAdapter.context.startActivity(intent3);
                    return;
                }
                return;
            }

            case 3: {
                // Live session card. Opens the trainer profile of the session at the tagged
                // position.
                HomeContentAdapter homeContentAdapter = (HomeContentAdapter) obj;
                int intValue = (int) view.getTag();
                Intent intent = new Intent(homeContentAdapter.context, TrainerProfileActivity.class);
                // The key is "TrainerId" with a capital T, the same key the coach and trainer
                // entries of index 27 use.
                intent.putExtra("TrainerId", ((LiveSessionDO) homeContentAdapter.items.get(intValue)).getTrainerId());
                homeContentAdapter.context.startActivity(intent);
                return;
            }

            case 4: {
                // Offer card. It follows the same shape as index 1, with the offer's own link, id
                // and sub id.
                OffersAdapter offersAdapter = (OffersAdapter) obj;
                int intValue2 = (int) view.getTag();
                OfferProductList offerProductList = (OfferProductList) offersAdapter.items.get(intValue2);
                String link2 = offerProductList.getLink();
                // A null or empty link ends the click.
                if (link2 == null || link2.equalsIgnoreCase("")) {
                    return;
                }
                WebLinkDO webLinkDO2 = new WebLinkDO();
                // The two tests together are true only when the link equals "WEB" ignoring case,
                // since a link equal to "WEB" can never equal "COMMUNITY_TAB". Only then are the
                // offer's id, URL, body, title, subtitle, append data and external-link flag
                // copied.
                if (!link2.equalsIgnoreCase("COMMUNITY_TAB") && link2.equalsIgnoreCase("WEB")) {
                    webLinkDO2.setBlogId(offerProductList.getId());
                    webLinkDO2.setWebURL(offerProductList.getWebUrl());
                    webLinkDO2.setBlogBody(offerProductList.getBody());
                    webLinkDO2.setBlogTitle(offerProductList.getTitle());
                    webLinkDO2.setBlogSubTitle(offerProductList.getSubTitle());
                    webLinkDO2.setAppendData(offerProductList.getAppendData());
                    webLinkDO2.setIsExternalLink(offerProductList.getIsExternalLink());
                }

                // The offer id is passed as the link id, and the sub id comes from the offer. A
                // null Intent ends the click without any action.
                Intent intent4 = AppUtils.createNavigationIntent(offersAdapter.context, link2, offerProductList.getId(), offerProductList.getLinkSubId(), offerProductList.getCustomerUserType(), webLinkDO2, "");
                if (intent4 != null) {
                    offersAdapter.context.startActivity(intent4);
                    return;
                }
                return;
            }

            case 5: {
                // Shop item. Its link is opened in the in-app web view under the "url" key, with
                // no title extra, unlike index 7.
                DashboardMultiTypeAdapter dashboardMultiTypeAdapter = (DashboardMultiTypeAdapter) obj;
                Intent intent5 = new Intent(dashboardMultiTypeAdapter.context, ArcWebViewActivity.class);
                intent5.putExtra("url", ((ShopDO) dashboardMultiTypeAdapter.items.get((int) view.getTag())).getLink());
                dashboardMultiTypeAdapter.context.startActivity(intent5);
                return;
            }

            case 6: {
                // DiaryMultiAdapter fields are typed broadly, so each branch casts them to what it
                // needs: context to Context and items to List of SubscriptionCategoryDO here.
                DiaryMultiAdapter diaryMultiAdapter = (DiaryMultiAdapter) obj;
                Intent intent6 = new Intent((Context) diaryMultiAdapter.context, FCMembershipsActivity.class);
                intent6.putExtra("categoryId", ((SubscriptionCategoryDO) ((List) diaryMultiAdapter.items).get((int) view.getTag())).getId());
                // In this branch the adapter's dateText field carries the trainer id as a String,
                // and isFromSignUp is false, unlike index 0.
                intent6.putExtra("trainerId", (String) diaryMultiAdapter.dateText);
                intent6.putExtra("isFromSignUp", false);
                ((Context) diaryMultiAdapter.context).startActivity(intent6);
                return;
            }

            case 7: {
                // Opens the fixed privacy policy URL from AppConstants with a fixed title. The row
                // tag is not read, so every row using this index opens the same page.
                TodayTaskAdapter todayTaskAdapter = (TodayTaskAdapter) obj;
                Intent intent7 = new Intent(todayTaskAdapter.context, ArcWebViewActivity.class);
                intent7.putExtra("url", AppConstants.privacyPolicyUrl);
                intent7.putExtra("title", "Terms and Privacy Policy");
                todayTaskAdapter.context.startActivity(intent7);
                return;
            }

            case 8: {
                // Only asks for confirmation; this branch deletes nothing itself.
                // WeightDeleteClickListener receives this listener and the clicked view, so the
                // positive answer still has the row's view at hand.
                AppUtils.showConfirmDialogCancelable(((WeightLogAdapter) obj).context, "Are you sure?", "Delete", "Yes", "No", new WeightDeleteClickListener(this, view), true, false);
                return;
            }

            case 9: {
                // Temperature entry on the scan result sheet.
                ScanResultSheet scanResultSheet = (ScanResultSheet) obj;
                // Input counts as valid when DashboardUtils.getTrimmedLength returns 2 or more.
                // Only then is the keyboard hidden and the value passed on.
                if (DashboardUtils.getTrimmedLength(scanResultSheet.temperatureInput) >= 2) {
                    AppUtils.hideKeyboard(scanResultSheet.getContext(), scanResultSheet.rootView);
                    // The text is trimmed before it reaches the sheet's listener, so " 98.6 "
                    // arrives as "98.6".
                    scanResultSheet.listener.onTemperatureEntered(scanResultSheet.temperatureInput.getText().toString().trim());
                    scanResultSheet.z();
                    return;
                }
                // Shorter input leaves the sheet open and puts the error on the input field, so
                // the user can correct it in place.
                scanResultSheet.temperatureInput.setError("Enter valid body temperature!");
                return;
            }

            case 10: {
                // Reminder-day picker. The adapter's parent must be a WeightReminderDaySheet, and
                // that sheet's listener must be a WeightListsActivity, or the casts below fail.
                CommunityListAdapter communityListAdapter = (CommunityListAdapter) obj;
                int intValue = (int) view.getTag();
                WeightReminderDaySheet reminderDaySheet = (WeightReminderDaySheet) communityListAdapter.parent;
                String title = ((AppFilterDO) communityListAdapter.items.get(intValue)).getTitle();
                WeightListsActivity weightListsActivity = (WeightListsActivity) reminderDaySheet.listener;
                PrefsManager.getInstance().getClass();
                // The chosen row's title is stored under LOG_WEIGHT_REMINDER_DAY, so the day is
                // kept after the sheet closes.
                PrefsManager.putString("LOG_WEIGHT_REMINDER_DAY", title);
                InfoDialogFragment infoDialog = new InfoDialogFragment();
                // dialogType is a static field set on the class, not on this instance, so it must
                // be set before the dialog is shown, and it stays set for any later instance that
                // reads it.
                InfoDialogFragment.dialogType = "logWeightReminder";
                infoDialog.v(false);
                // The dialog is attached through the WeightListsActivity's support fragment
                // manager, not the sheet's, so it stays on screen when the sheet goes away.
                infoDialog.y(weightListsActivity.getSupportFragmentManager(), "");
                reminderDaySheet.z();
                return;
            }

            case 11: {
                // Calls loadWeightLogs again with the activity's current user id, page index, date
                // range and filter type, which repeats the last query unchanged.
                WeightListsActivity weightListsActivity = (WeightListsActivity) obj;
                weightListsActivity.loadWeightLogs(weightListsActivity.userId, weightListsActivity.pageIndex, weightListsActivity.fromDate, weightListsActivity.toDate, weightListsActivity.filterType);
                return;
            }

            case 12: {
                // Flips the selection flag of the body part at the tagged position, so a selected
                // part becomes unselected and the other way round. The adapter's parent must be a
                // BodyPartSelectionFragment.
                CommunityListAdapter communityListAdapter2 = (CommunityListAdapter) obj;
                ((BodyPartDO) communityListAdapter2.items.get((int) view.getTag())).setBodyPartSelected(!((BodyPartDO) communityListAdapter2.items.get((int) view.getTag())).isBodyPartSelected());
                ((BodyPartSelectionFragment) communityListAdapter2.parent).bodyPartsList.getAdapter().notifyDataSetChanged();
                return;
            }

            case 13: {
                // Loads the subscription details again for the id the activity already holds.
                PTSubscriptionDetailsActivity pTSubscriptionDetailsActivity = (PTSubscriptionDetailsActivity) obj;
                pTSubscriptionDetailsActivity.loadSubscriptionDetails(pTSubscriptionDetailsActivity.subscriptionId);
                return;
            }

            case 14: {
                ((PersonalTrainingActivity) obj).finish();
                return;
            }

            case 15: {
                // Loads the session list again for the stored subscription id and trainer id.
                PtSubscriptionSessionListActivity ptSubscriptionSessionListActivity = (PtSubscriptionSessionListActivity) obj;
                ptSubscriptionSessionListActivity.loadSessions(ptSubscriptionSessionListActivity.subscriptionId, ptSubscriptionSessionListActivity.trainerId);
                return;
            }

            case 16: {
                // PT subscription row. The whole item is sent as an extra, not just its id.
                DashboardMultiTypeAdapter dashboardMultiTypeAdapter2 = (DashboardMultiTypeAdapter) obj;
                int intValue3 = (int) view.getTag();
                Intent intent8 = new Intent(dashboardMultiTypeAdapter2.context, PTSubscriptionDetailsActivity.class);
                // The item at the tagged position must implement Serializable, or the cast throws
                // before the screen opens.
                intent8.putExtra("subscriptionData", (Serializable) dashboardMultiTypeAdapter2.items.get(intValue3));
                dashboardMultiTypeAdapter2.context.startActivity(intent8);
                return;
            }

            case 17: {
                // Duration choice on a view holder. The holder's position comes from
                // getAdapterPosition instead of a tag.
                DurationViewHolder durationViewHolder = (DurationViewHolder) obj;
                // The clicked holder shows its mark at once; the previously selected row loses its
                // mark only when it is rebound.
                AppUtils.showViews(durationViewHolder.logPeriodIcon);
                // parentWidth on this adapter holds the position of the selected row.
                DashboardAdapter dashboardAdapter = durationViewHolder.adapter;
                // The old position is notified before parentWidth (the picked row) is overwritten,
                // so that row is rebound with its previous index. Swapping these two lines would
                // rebind the new row and leave the old mark visible.
                if (dashboardAdapter.parentWidth != durationViewHolder.getAdapterPosition()) {
                    dashboardAdapter.notifyItemChanged(dashboardAdapter.parentWidth);
                    // Example: with row 2 marked, tapping row 5 rebinds row 2 and then stores 5.
                    // Tapping row 5 again skips both steps, so the click only shows the icon.
                    dashboardAdapter.parentWidth = durationViewHolder.getAdapterPosition();
                    return;
                }
                return;
            }

            case 18: {
                // Saves all body measurements in one call. The user id comes from preferences
                // under USER_ID with an empty default.
                AddMeasurementActivity addMeasurementActivity = (AddMeasurementActivity) obj;
                // Eighteen input texts go first, untrimmed, followed by twelve value views and
                // seven extra values in a fixed mixed order. The order must match the parameter
                // list of saveMeasurements, because a swap between arguments of the same type
                // still compiles.
                addMeasurementActivity.saveMeasurements(androidx.activity.b.n("USER_ID", ""), addMeasurementActivity.measurementInput1.getText().toString(), addMeasurementActivity.measurementInput2.getText().toString(), addMeasurementActivity.measurementInput3.getText().toString(), addMeasurementActivity.measurementInput4.getText().toString(), addMeasurementActivity.measurementInput5.getText().toString(), addMeasurementActivity.measurementInput6.getText().toString(), addMeasurementActivity.measurementInput7.getText().toString(), addMeasurementActivity.measurementInput8.getText().toString(), addMeasurementActivity.measurementInput9.getText().toString(), addMeasurementActivity.measurementInput10.getText().toString(), addMeasurementActivity.measurementInput11.getText().toString(), addMeasurementActivity.measurementInput12.getText().toString(), addMeasurementActivity.measurementInput13.getText().toString(), addMeasurementActivity.measurementInput14.getText().toString(), addMeasurementActivity.measurementInput15.getText().toString(), addMeasurementActivity.measurementInput16.getText().toString(), addMeasurementActivity.measurementInput17.getText().toString(), addMeasurementActivity.measurementInput18.getText().toString(), androidx.activity.b.i(addMeasurementActivity.valueView1), androidx.activity.b.i(addMeasurementActivity.valueView2), androidx.activity.b.i(addMeasurementActivity.valueView3), androidx.activity.b.i(addMeasurementActivity.valueView4), androidx.activity.b.i(addMeasurementActivity.valueView5), androidx.activity.b.i(addMeasurementActivity.valueView6), androidx.activity.b.i(addMeasurementActivity.valueView7), androidx.activity.b.i(addMeasurementActivity.valueView8), androidx.activity.b.i(addMeasurementActivity.valueView9), androidx.activity.b.i(addMeasurementActivity.valueView10), androidx.activity.b.i(addMeasurementActivity.valueView11), addMeasurementActivity.extraValue1, addMeasurementActivity.extraValue2, addMeasurementActivity.extraValue3, androidx.activity.b.i(addMeasurementActivity.valueView12), addMeasurementActivity.extraValue4, addMeasurementActivity.extraValue5, addMeasurementActivity.extraValue6, addMeasurementActivity.extraValue7);
                return;
            }

            case 19: {
                // Loads measurements again with the activity's current user id, page number and
                // screen type.
                MeasurementsListActivity measurementsListActivity = (MeasurementsListActivity) obj;
                measurementsListActivity.loadMeasurements(measurementsListActivity.userId, measurementsListActivity.pageNumber, measurementsListActivity.screenType);
                return;
            }

            case 20: {
                ((ProfileStatisticsActivity) obj).openContextMenu(((ProfileStatisticsActivity) obj).menuAnchorView);
                return;
            }

            case 21: {
                // Session statistics row. The title and category id of the tagged SessionStatsDO
                // are copied into the Intent.
                CourseAdapter courseAdapter = (CourseAdapter) obj;
                int intValue5 = (int) view.getTag();
                SessionStatsDO sessionStatsDO = (SessionStatsDO) ((List) courseAdapter.items).get(intValue5);
                Intent intent9 = new Intent(courseAdapter.context, TotalCheckInsActivity.class);
                intent9.putExtra("title", sessionStatsDO.getTitle());
                intent9.putExtra("catId", sessionStatsDO.getCategoryId());
                // An empty category id ends the click after the Intent is built, so nothing
                // starts. A null category id would throw here.
                if (sessionStatsDO.getCategoryId().equals("")) {
                    return;
                }
                // The title is sent twice, under "title" and under "displayName".
                intent9.putExtra("displayName", sessionStatsDO.getTitle());
                ((ProfileStatisticsActivity) courseAdapter.host).startActivity(intent9);
                return;
            }

            case 22: {
                // Measurement image thumbnail. The tag is the position in this adapter's items.
                DashboardAdapter dashboardAdapter2 = (DashboardAdapter) obj;
                int intValue6 = (int) view.getTag();
                MeasurementImageDO measurementImageDO = (MeasurementImageDO) dashboardAdapter2.items.get(intValue6);
                // extra must be a MeasurementImageAdapter. The image is opened by position, so
                // the tag must match that adapter's own indexing.
                MeasurementImageAdapter measurementImageAdapter = (MeasurementImageAdapter) dashboardAdapter2.extra;
                measurementImageDO.getImageUrl();
                // The image is opened by position, so the tagged index is passed to the image
                // adapter unchanged.
                measurementImageAdapter.openImage(intValue6);
                return;
            }

            case 23: {
                // Notification in the profile notifications list.
                DashboardAdapter dashboardAdapter3 = (DashboardAdapter) obj;
                int intValue7 = (int) view.getTag();
                NotificationsDO notificationsDO = (NotificationsDO) dashboardAdapter3.items.get(intValue7);
                String link3 = notificationsDO.getLink();
                // A null or empty link, or COMMUNITY_TAB, ends the click. Unlike index 2, every
                // other tab keyword goes to createNavigationIntent here and is not handed to a
                // callback.
                if (link3 != null && !link3.equalsIgnoreCase("")) {
                    if (link3.equalsIgnoreCase("COMMUNITY_TAB")) {
                        return;
                    }

                    // Link id and sub id are passed with an empty WebLinkDO. A null Intent ends
                    // the click without any action.
                    Intent intent10 = AppUtils.createNavigationIntent(dashboardAdapter3.context, link3, notificationsDO.getLinkId(), notificationsDO.getLinkSubId(), notificationsDO.getCustomerUserType(), new WebLinkDO(), "");
                    if (intent10 != null) {
                        dashboardAdapter3.context.startActivity(intent10);
                        return;
                    }
                    return;
                }
                return;
            }

            case 24:
                return;

            case 25: {
                ((ScannerView) obj).scanner.restartScanning();
                return;
            }

            case 26: {
                // Shows the progress indicator on AboutUsActivity before the fitness center info
                // is requested.
                AboutUsActivity aboutUsActivity = (AboutUsActivity) obj;
                AppUtils.showProgress(aboutUsActivity);
                // A repository is built around the activity, and then fetchFitnessCenterInfo is
                // called on the class.
                new FitnessCenterRepository(aboutUsActivity);
                FitnessCenterRepository.fetchFitnessCenterInfo();
                return;
            }

            case 27: {
                // Settings menu. The items are the menu labels themselves, so the label text
                // decides the action.
                DiaryMultiAdapter diaryMultiAdapter2 = (DiaryMultiAdapter) obj;
                // The label at the tagged position is read as a String. A null label would make
                // the string switch below throw NullPointerException.
                String str = (String) ((List) diaryMultiAdapter2.items).get((int) view.getTag());
                int choice;
                // Exact, case-sensitive matching maps each label to a choice number. Each label
                // must match the menu text character for character.
                switch (str) {
                    case "My Workout Plan":
                        choice = 0;
                        break;
                    case "Share this App":
                        choice = 1;
                        break;
                    case "Write Us":
                        choice = 2;
                        break;
                    case "View My Coach":
                        choice = 3;
                        break;
                    case "Contact":
                        choice = 4;
                        break;
                    case "Wellness Profile":
                        choice = 5;
                        break;
                    case "Medical History":
                        choice = 6;
                        break;
                    case "View My Trainer":
                        choice = 7;
                        break;
                    case "Change Trainer":
                        choice = 8;
                        break;
                    case "My Diet Plan":
                        choice = 9;
                        break;
                    case "Notices":
                        choice = 10;
                        break;
                    case "View My Instructor":
                        choice = 11;
                        break;
                    case "Meals Order History":
                        choice = 12;
                        break;
                    case "View My Profile":
                        choice = 13;
                        break;
                    case "FAQs":
                        choice = 14;
                        break;
                    case "Studio Etiquttes":
                        choice = 15;
                        break;
                    case "Rules":
                        choice = 16;
                        break;
                    case "Refresh App":
                        choice = 17;
                        break;
                    case "View My Wellness Coach":
                        choice = 18;
                        break;
                    case "Change Password":
                        choice = 19;
                        break;
                    case "Review this App":
                        choice = 20;
                        break;
                    case "Feedback or Complaints":
                        choice = 21;
                        break;
                    case "My Services":
                        choice = 22;
                        break;
                    case "Fitness Center Info":
                        choice = 23;
                        break;
                    case "My Courses":
                        choice = 24;
                        break;
                    case "Order History":
                        choice = 25;
                        break;
                    case "My Champion Subscriptions":
                        choice = 26;
                        break;
                    case "My Subscriptions":
                        choice = 27;
                        break;
                    case "Body Measurements":
                        choice = 28;
                        break;
                    case "View My Professional":
                        choice = 29;
                        break;
                    case "My Timeline":
                        choice = 30;
                        break;
                    case "About Us":
                        choice = 31;
                        break;
                    case "Notifications":
                        choice = 32;
                        break;
                    case "Contact Us":
                        choice = 33;
                        break;
                    case "Acting Details":
                        choice = 34;
                        break;
                    default:
                        // Any label not listed gets -1 and reaches the default branch, which asks
                        // about logout. Example: "Logout" is not listed, so it opens the logout
                        // confirmation, and so would "about us" in lower case.
                        choice = -1;
                        break;
                }
                // Choice numbers that share a destination share a case, for example 3, 7, 11, 18
                // and 29 all open the trainer profile.
                switch (choice) {
                    case 0: {
                        // Opens the workout plan for the current check-in.
                        Intent intent11 = new Intent((Context) diaryMultiAdapter2.context, WorkoutDaysActivity.class);
                        // The current check-in id is passed under the "checkInID" key.
                        intent11.putExtra("checkInID", AppApplication.checkInId);
                        // makeSilentCall and screenType are passed as fixed values, the same for
                        // every user.
                        intent11.putExtra("makeSilentCall", true);
                        intent11.putExtra("screenType", "settingAdapter");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent11);
                        return;
                    }

                    case 1: {
                        // The share link comes from a string resource.
                        String string = ((Context) diaryMultiAdapter2.context).getResources().getString(R.string.lbl_share_app_link);
                        // When that resource is empty, a Play Store details link is built from
                        // this app's package name instead.
                        if (string.equals("")) {
                            string = "https://play.google.com/store/apps/details?id=" + ((Context) diaryMultiAdapter2.context).getPackageName();
                        }

                        // The message is the formatted share text with the app name filled in, a
                        // space, and then the link.
                        String str2 = ((Context) diaryMultiAdapter2.context).getString(R.string.lbl_share_app_msg, ((Context) diaryMultiAdapter2.context).getResources().getString(com.razorpay.R.string.app_name)) + " " + string;
                        // A plain-text SEND Intent goes through a chooser titled "Share App", so
                        // the user picks the target app.
                        Intent intent12 = new Intent("android.intent.action.SEND");
                        intent12.setType("text/plain");
                        intent12.putExtra("android.intent.extra.TEXT", str2);
                        ((Context) diaryMultiAdapter2.context).startActivity(Intent.createChooser(intent12, "Share App"));
                        return;
                    }

                    case 2:
                    case 21: {
                        ((Context) diaryMultiAdapter2.context).startActivity(new Intent((Context) diaryMultiAdapter2.context, FeedbackActivity.class));
                        return;
                    }

                    case 3:
                    case 7:
                    case 11:
                    case 18:
                    case 29: {
                        // All coach, trainer, instructor and professional entries open the profile
                        // of the app-wide trainer id.
                        Intent intent13 = new Intent((Context) diaryMultiAdapter2.context, TrainerProfileActivity.class);
                        intent13.putExtra("TrainerId", AppApplication.otTrainerId);
                        ((Context) diaryMultiAdapter2.context).startActivity(intent13);
                        return;
                    }

                    case 4:
                    case 33: {
                        // When direct email is off, the contact screen opens instead of an email
                        // flow.
                        if (!AppApplication.isDirectEmailEnabled) {
                            ((Context) diaryMultiAdapter2.context).startActivity(new Intent((Context) diaryMultiAdapter2.context, ContactActivity.class));
                        } else if (((List) diaryMultiAdapter2.dateText).size() > 1) {
                            androidx.appcompat.app.n dialogBuilder = new androidx.appcompat.app.n((Context) diaryMultiAdapter2.context);
                            dialogBuilder.setTitle("Email");
                            List list = (List) diaryMultiAdapter2.dateText;
                            String[] strArr = (String[]) list.toArray(new String[list.size()]);
                            // DialogClickListener gets this listener and the address array, so the
                            // chosen entry can be matched back to its address.
                            dialogBuilder.a(strArr, new DialogClickListener(13, this, strArr));
                            dialogBuilder.c();
                        } else {
                            // The list must hold at least one address here; with none, reading the
                            // first element throws ArrayIndexOutOfBoundsException.
                            List list2 = (List) diaryMultiAdapter2.dateText;
                            String[] strArr2 = (String[]) list2.toArray(new String[list2.size()]);
                            Intent intent14 = new Intent("android.intent.action.SENDTO");
                            // SENDTO with a bare mailto: URI limits the chooser to email apps, and
                            // the single address goes in EXTRA_EMAIL.
                            intent14.setData(Uri.parse("mailto:"));
                            intent14.putExtra("android.intent.extra.EMAIL", new String[]{strArr2[0]});
                            ((Context) diaryMultiAdapter2.context).startActivity(Intent.createChooser(intent14, "Send mail"));
                        }

                        return;
                    }

                    case 5:
                    case 6:
                    case 34: {
                        // "Wellness Profile", "Medical History" and "Acting Details" all open the
                        // medical history screen with an empty Type.
                        Intent intent15 = new Intent((Context) diaryMultiAdapter2.context, MedicalHistoryActivity.class);
                        intent15.putExtra("Type", "");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent15);
                        return;
                    }

                    case 8: {
                        // "Change Trainer" opens the fitness center listing with goToHome set.
                        Intent intent16 = new Intent((Context) diaryMultiAdapter2.context, FCListingActivity.class);
                        intent16.putExtra("goToHome", true);
                        ((Context) diaryMultiAdapter2.context).startActivity(intent16);
                        return;
                    }

                    case 9: {
                        // The app-wide showDietPlanPdfScreen flag picks the PDF screen or the plan
                        // screen. Both get the same screen extra.
                        Intent intent17 = AppApplication.showDietPlanPdfScreen ? new Intent((Context) diaryMultiAdapter2.context, DietPdfActivity.class) : new Intent((Context) diaryMultiAdapter2.context, DietPlanActivity.class);
                        intent17.putExtra("screen", "settingAdapter");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent17);
                        return;
                    }

                    case 10: {
                        // Notices use the rules and notices screen with type NOTICES.
                        Intent intent18 = new Intent((Context) diaryMultiAdapter2.context, FCRulesNoticesActivity.class);
                        intent18.putExtra("type", "NOTICES");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent18);
                        return;
                    }

                    case 12:
                    case 25: {
                        ((Context) diaryMultiAdapter2.context).startActivity(new Intent((Context) diaryMultiAdapter2.context, OrderHistoryCalenderActivity.class));
                        return;
                    }

                    case 13: {
                        Intent intent19 = new Intent((Context) diaryMultiAdapter2.context, CommunityProfileActivity.class);
                        // Opens the user's own community profile, using the stored USER_ID with
                        // the fixed user type "Customer".
                        PrefsManager.getInstance().getClass();
                        intent19.putExtra("profileUserId", PrefsManager.getString("USER_ID", ""));
                        intent19.putExtra("profileUserType", "Customer");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent19);
                        return;
                    }

                    case 14:
                    case 15:
                    case 16: {
                        // "FAQs", "Studio Etiquttes" and "Rules" all open the RULES view of the
                        // same screen.
                        Intent intent20 = new Intent((Context) diaryMultiAdapter2.context, FCRulesNoticesActivity.class);
                        intent20.putExtra("type", "RULES");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent20);
                        return;
                    }

                    case 17: {
                        // "Refresh App" restarts the app at the splash screen in sign-in mode.
                        Intent intent21 = new Intent((Context) diaryMultiAdapter2.context, SplashScreen.class);
                        intent21.putExtra("isSignIn", true);
                        // The splash screen starts in a fresh task and the old back stack is
                        // dropped.
                        intent21.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ((Context) diaryMultiAdapter2.context).startActivity(intent21);
                        ((Activity) diaryMultiAdapter2.context).finish();
                        return;
                    }

                    case 19: {
                        ((Context) diaryMultiAdapter2.context).startActivity(new Intent((Context) diaryMultiAdapter2.context, ChangePasswordActivity.class));
                        return;
                    }

                    case 20: {
                        // Review opens the store page for this app's package.
                        String packageName = ((Context) diaryMultiAdapter2.context).getPackageName();
                        try {
                            Context context2 = (Context) diaryMultiAdapter2.context;
                            // The market: scheme is tried first and needs a store app to handle
                            // it.
                            context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                            return;
                        } catch (ActivityNotFoundException exception) {
                            Context context3 = (Context) diaryMultiAdapter2.context;
                            // If no app handles market:, ActivityNotFoundException falls back to
                            // the Play Store web page over https, which a browser can open.
                            context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            return;
                        }
                    }

                    case 22:
                    case 26:
                    case 27: {
                        // "My Services", "My Champion Subscriptions" and "My Subscriptions" open
                        // the same list, marked as coming from Settings.
                        Intent intent22 = new Intent((Context) diaryMultiAdapter2.context, UserSubscriptionsActivity.class);
                        intent22.putExtra("from", "Settings");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent22);
                        return;
                    }

                    case 23: {
                        ((Context) diaryMultiAdapter2.context).startActivity(new Intent((Context) diaryMultiAdapter2.context, FCInfoActivity.class));
                        return;
                    }

                    case 24: {
                        Context context4 = (Context) diaryMultiAdapter2.context;
                        // The SHOW_OWN_PROGRAM resource picks the screen: exactly "0", ignoring
                        // case, opens the course list, and any other value opens the program
                        // screen.
                        Intent intent23 = ((Context) diaryMultiAdapter2.context).getResources().getString(R.string.SHOW_OWN_PROGRAM).equalsIgnoreCase("0") ? new Intent(context4, CourseListActivity.class) : new Intent(context4, VfnProgramActivity.class);
                        ((Context) diaryMultiAdapter2.context).startActivity(intent23);
                        return;
                    }

                    case 28: {
                        // Opens the measurements list, marked as coming from the settings adapter.
                        Intent intent24 = new Intent((Context) diaryMultiAdapter2.context, MeasurementsListActivity.class);
                        intent24.putExtra("screen", "settingAdapter");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent24);
                        return;
                    }

                    case 30: {
                        // Opens the user's own timeline posts.
                        Intent intent25 = new Intent((Context) diaryMultiAdapter2.context, TimelinePostActivity.class);
                        ((Context) diaryMultiAdapter2.context).startActivity(intent25);
                        return;
                    }

                    case 31: {
                        Intent intent26 = new Intent((Context) diaryMultiAdapter2.context, FCInfoActivity.class);
                        ((Context) diaryMultiAdapter2.context).startActivity(intent26);
                        return;
                    }

                    case 32: {
                        // Opens the full notifications screen.
                        Intent intent29 = new Intent((Context) diaryMultiAdapter2.context, NotificationsActivity.class);
                        ((Context) diaryMultiAdapter2.context).startActivity(intent29);
                        return;
                    }

                    default:
                        // Labels without a match land here. Nothing happens until the user
                        // confirms; the answer goes to DialogActionListener with code 22.
                        AppUtils.showConfirmDialog((Context) diaryMultiAdapter2.context, "Are you sure?", "Logout", "YES", "NO", new DialogActionListener(this, 22));
                        return;
                }
            }

            case 28: {
                // Opens the rules from the memberships screen; the click view is not used.
                FCMembershipsActivity fCMembershipsActivity = (FCMembershipsActivity) obj;
                Intent intent31 = new Intent(fCMembershipsActivity, FCRulesNoticesActivity.class);
                intent31.putExtra("type", "RULES");
                fCMembershipsActivity.startActivity(intent31);
                return;

            }
            default:
                // Any index outside 0 to 28 is handled as a subscription category click.
                handleSubscriptionClick(view);
                return;
        }
    }

    /**
     * Opens a subscription category for a logged-in user, or else shows a sign-up prompt or a
     * contact prompt. The target must be a DiaryMultiAdapter whose dateText is the hosting
     * SubscriptionCategoryActivity and whose items are SubscriptionCategoryDO rows.
     */
    private void handleSubscriptionClick(View view) {
        // The logged-in flag is read from stored preferences with a false default, so a missing
        // entry counts as logged out.
        if (DashboardUtils.getPreferenceBoolean("IS_USER_LOGGED_IN", false)) {
            // The tag holds the row index into the category list.
            int intValue = (int) view.getTag();
            DiaryMultiAdapter diaryMultiAdapter = (DiaryMultiAdapter) this.target;
            // A null or empty data value means a plain category listing. Any other value is a
            // listing type, and the click goes to the trainers list instead.
            if (((String) diaryMultiAdapter.data) == null || ((String) diaryMultiAdapter.data).equalsIgnoreCase("")) {
                // A category with subCatAvailable "1" opens another category level, and any other
                // value opens memberships. Example: a tap on a "1" category opens a new
                // SubscriptionCategoryActivity with the same trainerId; a tap there on a "0"
                // category opens memberships with that trainer id still set.
                if (((SubscriptionCategoryDO) ((List) diaryMultiAdapter.items).get(intValue)).getSubCatAvailable().equals("1")) {
                    Intent intent = new Intent((Context) diaryMultiAdapter.context, SubscriptionCategoryActivity.class);
                    intent.putExtra("categoryId", ((SubscriptionCategoryDO) ((List) diaryMultiAdapter.items).get(intValue)).getId());
                    intent.putExtra("title", ((SubscriptionCategoryDO) ((List) diaryMultiAdapter.items).get(intValue)).getTitle());
                    // trainerId and isFromSignUp are copied from the hosting activity, so every
                    // deeper level and the final memberships screen keep the values the first
                    // level started with.
                    intent.putExtra("trainerId", ((SubscriptionCategoryActivity) diaryMultiAdapter.dateText).trainerId);
                    intent.putExtra("isFromSignUp", ((SubscriptionCategoryActivity) diaryMultiAdapter.dateText).isFromSignUp);
                    ((Context) diaryMultiAdapter.context).startActivity(intent);
                } else {
                    Intent intent2 = new Intent((Context) diaryMultiAdapter.context, FCMembershipsActivity.class);
                    intent2.putExtra("categoryId", ((SubscriptionCategoryDO) ((List) diaryMultiAdapter.items).get(intValue)).getId());
                    intent2.putExtra("trainerId", ((SubscriptionCategoryActivity) diaryMultiAdapter.dateText).trainerId);
                    intent2.putExtra("isFromSignUp", ((SubscriptionCategoryActivity) diaryMultiAdapter.dateText).isFromSignUp);
                    ((Context) diaryMultiAdapter.context).startActivity(intent2);
                }
            } else {
                // The trainers list is filtered by the tapped category's id, with an empty filter
                // id and the adapter's data string as the type.
                Intent intent3 = new Intent((Context) diaryMultiAdapter.context, TrainersListActivity.class);
                intent3.putExtra("filterId", "");
                intent3.putExtra("filterValue", ((SubscriptionCategoryDO) ((List) diaryMultiAdapter.items).get(intValue)).getId());
                intent3.putExtra("type", (String) diaryMultiAdapter.data);
                ((Context) diaryMultiAdapter.context).startActivity(intent3);
            }
        } else if (AppUtils.isNotMemberIdLogin()) {
            // Users who are not logged in with a member id are asked to sign up; the answer goes
            // to SubscriptionDialogListener with code 0.
            AppUtils.showConfirmDialog((Context) ((DiaryMultiAdapter) this.target).context, "Sign Up to know more about our services", "Sign Up", "YES", "NO", new SubscriptionDialogListener(this, 0));
        } else {
            // Other logged-out users get a contact prompt shown on the hosting activity, with an
            // empty negative button label; the answer goes to SubscriptionDialogListener with code
            // 1.
            AppUtils.showConfirmDialog((SubscriptionCategoryActivity) ((DiaryMultiAdapter) this.target).dateText, "Contact your fitness center for more information", "Alert", "Contact Now", "", new SubscriptionDialogListener(this, 1));
        }
    }
}
