/*
 * Handles button presses for many unrelated dialogs through one DialogInterface.OnClickListener.
 * The integer fixed at construction picks a switch branch, and the stored object is cast to the
 * class that branch expects. Branches close payment screens with a result, start Stripe payment
 * processing, open membership or subscription screens, cancel an upload, delete a diary entry
 * through a network call, or reset diet screens. Many branches act only when the pressed button
 * code is -1, Android's positive button, and dismiss the dialog otherwise; others act on any
 * button. Callers must pair type and target correctly, since a mismatch throws ClassCastException
 * only when the button is pressed.
 */
package com.zaldeto.arccustomerapp.payment.cyber;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeCourseActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeEcommerceActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeEcommerceSubscribeActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMakeAppointmentSlotPaidActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMembershipPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.BookingClickListener;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;
import com.zaldeto.arccustomerapp.view.DemoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.BitmapTarget;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.ProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.classes.AdapterItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassDialogClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassListAdapter2;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityFragment;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostImageDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostListHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.OptionsMenuClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseNotificationFragment;
import com.zaldeto.arccustomerapp.view.dashboard.course.GiveExamActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapterHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietDaysHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiClient;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryDeleteCallback;
import com.ydl.gsfitness.R;

import retrofit2.Call;

/**
 * Shared dialog button handler; the action taken depends on the type given at construction.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 28 have their own branch and any other
     * value falls to the default branch.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on, often a listener or holder whose own field is
     * cast again to reach the screen or adapter.
     */
    public final Object target;

    /**
     * The target comes first and the type second, so a caller that swaps the arguments will not
     * compile because an int cannot be an Object target here only if unboxed; check the order at
     * each construction site.
     */
    public DialogClickHandler(Object callstate, int i) {
        this.type = i;
        this.target = callstate;
    }

    /**
     * The int parameter is the Android button code: -1 positive, -2 negative, -3 neutral, or a
     * list index for item dialogs.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Each case returns on its own, so no branch falls through into the next.
        switch (this.type) {
            // Runs on any button: the payment screen returns result code 7777 with status 0 and
            // its stored transaction id, then closes.
            case 0:
                Intent intent = new Intent();
                CyberPaymentActivity cyberPaymentActivity = (CyberPaymentActivity) this.target;
                intent.putExtra("transactionID", cyberPaymentActivity.mystarStats);
                intent.putExtra("status", 0);
                cyberPaymentActivity.setResult(7777, intent);
                cyberPaymentActivity.finish();
                return;
            // Same result as type 0, built from the Forte payment screen instead.
            case 1:
                Intent forteIntent = new Intent();
                FortePaymentActivity fortePaymentActivity = (FortePaymentActivity) this.target;
                forteIntent.putExtra("transactionID", fortePaymentActivity.mystarStats);
                forteIntent.putExtra("status", 0);
                fortePaymentActivity.setResult(7777, forteIntent);
                fortePaymentActivity.finish();
                return;
            // Types 2 to 6 each start payment processing on a different Stripe screen, and only
            // for the positive button; other buttons just return and leave dismissal to the
            // dialog.
            case 2:
                if (i == -1) {
                    ((YdlStripeCourseActivity) this.target).processPayment();
                    return;
                }
                return;
            case 3:
                if (i == -1) {
                    ((YdlStripeEcommerceActivity) this.target).processPayment();
                    return;
                }
                return;
            case 4:
                if (i == -1) {
                    ((YdlStripeEcommerceSubscribeActivity) this.target).processPayment();
                    return;
                }
                return;
            case 5:
                if (i == -1) {
                    ((YdlStripeMakeAppointmentSlotPaidActivity) this.target).processPayment();
                    return;
                }
                return;
            case 6:
                if (i == -1) {
                    ((YdlStripeMembershipPaymentActivity) this.target).processPayment();
                    return;
                }
                return;
            case 7:
                // The message passed to b.r includes the pressed button code, for example "int
                // value is-2" for the negative button.
                com.facebook.imagepipeline.nativecode.b.r("int value is" + i);
                if (i == -1) {
                    DemoActivity demoActivity = (DemoActivity) this.target;
                    demoActivity.getClass();
                }
                // Only the negative button reaches the progress indicator; the positive path above
                // has no visible effect beyond the cast.
                if (i == -2) {
                    DemoActivity demoActivity = (DemoActivity) this.target;
                    demoActivity.getClass();
                    AppUtils.showProgress(demoActivity);
                    return;
                }
                return;
            // Positive button opens the memberships screen from the home page; other buttons do
            // nothing.
            case 8:
                if (i == -1) {
                    AppHomePageActitvity appHomePageActitvity = (AppHomePageActitvity) this.target;
                    appHomePageActitvity.startActivity(new Intent(appHomePageActitvity, FCMembershipsActivity.class));
                }
                return;
            // The form activity is reached through the BitmapTarget's own target field and closed
            // on any button, with no result set.
            case 9:
                ((CustomerInformationFormActivity) ((BitmapTarget) this.target).target).finish();
                return;
            // The pending action code is set to 1 before it is copied into the result, so the
            // caller receives result code 124 with status 1.
            case 10:
                CustomerInformationFormActivity activity = (CustomerInformationFormActivity) this.target;
                activity.pendingActionCode = 1;
                Intent statusIntent = new Intent();
                statusIntent.putExtra("status", activity.pendingActionCode);
                activity.setResult(124, statusIntent);
                activity.finish();
                return;
            // Dismissing first keeps the dialog from lingering over the product screen while it
            // reloads.
            case 11:
                dialogInterface.dismiss();
                ((ProductDetailsActivity) this.target).reload();
                return;
            // The shared flag ends up true on both positive paths; if it was already true the form
            // just closes, otherwise the subscriptions screen opens first and the form closes
            // behind it.
            case 12:
                if (i == -1) {
                    if (AppApplication.isDefaultFlagF3) {
                        AppApplication.isDefaultFlagF3 = true;
                        ((AddChildFormActivity) this.target).finish();
                        return;
                    }
                    AddChildFormActivity addChildFormActivity = (AddChildFormActivity) this.target;
                    addChildFormActivity.startActivity(new Intent(addChildFormActivity, UserSubscriptionsActivity.class));
                    AppApplication.isDefaultFlagF3 = true;
                    addChildFormActivity.finish();
                    return;
                }
                return;
            // Any button opens memberships, using the context held by the class list adapter
            // reached through the listener's holder field.
            case 13:
                AdapterItemClickListener adapterItemClickListener = (AdapterItemClickListener) this.target;
                ((ClassListAdapter) adapterItemClickListener.holder).context.startActivity(new Intent(((ClassListAdapter) adapterItemClickListener.holder).context, FCMembershipsActivity.class));
                return;
            // Positive button builds a subscription summary intent, stores it on the adapter,
            // fills it from the chosen class and starts it; other buttons dismiss.
            case 14:
                if (i == -1) {
                    ClassDialogClickListener classDialogClickListener = (ClassDialogClickListener) this.target;
                    ClassListAdapter2 onItemClick = (ClassListAdapter2) classDialogClickListener.callback.target;
                    BookingClickListener callback = classDialogClickListener.callback;
                    Context context = ((ClassListAdapter2) callback.target).context;
                    // The intent lives on the adapter, so the extras below are added to that same
                    // stored object through the callback's target.
                    onItemClick.launchIntent = new Intent(context, SubscriptionSummaryActivity.class);
                    ((ClassListAdapter2) callback.target).launchIntent.putExtra("membershipPlanId", classDialogClickListener.classItem.getMembershipId());
                    ((ClassListAdapter2) callback.target).launchIntent.putExtra("batchId", classDialogClickListener.classItem.getClassId());
                    // A null or empty class date falls back to the adapter's tag as the start
                    // date; for example a class with date "" uses whatever string the adapter
                    // holds in tag.
                    if (classDialogClickListener.classItem.getClassDate() == null || classDialogClickListener.classItem.getClassDate().equalsIgnoreCase("")) {
                        ClassListAdapter2 adapter = (ClassListAdapter2) callback.target;
                        adapter.launchIntent.putExtra("subscriptionStartDate", adapter.tag);
                    } else {
                        ((ClassListAdapter2) callback.target).launchIntent.putExtra("subscriptionStartDate", classDialogClickListener.classItem.getClassDate());
                    }
                    ((ClassListAdapter2) callback.target).launchIntent.putExtra("classSessionType", "PAID");
                    ((ClassListAdapter2) callback.target).launchIntent.putExtra("screenType", "classBooking");
                    // classAttend is added only when showAttended is "1" and isAttended is "0",
                    // compared without regard to case; a null in either field skips it.
                    if (classDialogClickListener.classItem.getShowAttended() != null && classDialogClickListener.classItem.getShowAttended().equalsIgnoreCase("1") && classDialogClickListener.classItem.getIsAttended() != null && classDialogClickListener.classItem.getIsAttended().equalsIgnoreCase("0")) {
                        ((ClassListAdapter2) callback.target).launchIntent.putExtra("classAttend", true);
                    }
                    ClassListAdapter2 adapter = (ClassListAdapter2) callback.target;
                    adapter.context.startActivity(adapter.launchIntent);
                } else {
                    dialogInterface.dismiss();
                }
                return;
            // Any button opens a screen; when the app's package name matches the literal, a custom
            // screen opens instead of memberships.
            case 15:
                if (AppApplication.packageName.equalsIgnoreCase("com.example.wellnessapp")) {
                    BookingClickListener bookingListener = (BookingClickListener) this.target;
                    ((ClassListAdapter2) bookingListener.target).context.startActivity(new Intent(((ClassListAdapter2) bookingListener.target).context, CustomScreenActivity.class));
                    return;
                }
                BookingClickListener bookingListener = (BookingClickListener) this.target;
                ((ClassListAdapter2) bookingListener.target).context.startActivity(new Intent(((ClassListAdapter2) bookingListener.target).context, FCMembershipsActivity.class));
                return;
            case 16:
                // Positive button cancels the shared video upload call if one is pending and
                // clears the static field so a later check sees no upload; other buttons dismiss.
                if (i == -1) {
                    // A repository is constructed for the fragment's activity before the static
                    // call field is read.
                    new CommunityRepository(((CommunityFragment) this.target).getActivity());
                    Call responseBodyCall = CommunityRepository.videoUploadCall;
                    if (responseBodyCall != null) {
                        responseBodyCall.cancel();
                        CommunityRepository.videoUploadCall = null;
                        return;
                    }
                    return;
                }
                dialogInterface.dismiss();
                return;
            // Types 17 and 18 both close the activity held by the post list holder, on any button.
            case 17:
                ((PostListHolder) this.target).activity.finish();
                return;
            case 18:
                ((PostListHolder) this.target).activity.finish();
                return;
            // Closes the post image screen on any button.
            case 19:
                ((PostImageDetailsActivity) this.target).finish();
                return;
            // Any button opens notifications; the intent is stored on the fragment so the count
            // extra below is added to it.
            case 20:
                CourseNotificationFragment fragment = (CourseNotificationFragment) this.target;
                FragmentActivity activity2 = fragment.getActivity();
                fragment.intent = new Intent(activity2, NotificationsActivity.class);
                try {
                    // The new count is sent only while the badge view is visible; text " 3 " is
                    // trimmed and sent as 3.
                    if (((CourseNotificationFragment) this.target).countView.getVisibility() == View.VISIBLE) {
                        ((CourseNotificationFragment) this.target).intent.putExtra("newCount", Integer.parseInt(((CourseNotificationFragment) this.target).countView.getText().toString().trim()));
                    }
                } catch (Exception e) {
                    // A badge text that is not a plain integer, such as "9+", throws here, so the
                    // screen still opens but without newCount.
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                fragment.startActivity(((CourseNotificationFragment) this.target).intent);
                return;
            // Positive button closes the exam screen; other buttons do nothing.
            case 21:
                if (i == -1) {
                    ((GiveExamActivity) this.target).finish();
                    return;
                }
                return;
            // Any button opens memberships using the context of the course holder reached through
            // the listener's target field.
            case 22:
                ActionClickListener actionClickListener = (ActionClickListener) this.target;
                ((CourseAdapterHolder) actionClickListener.target).context.startActivity(new Intent(((CourseAdapterHolder) actionClickListener.target).context, FCMembershipsActivity.class));
                return;
            case 23:
                // Positive button shows progress and sends a delete request for the screen's
                // current diary id; other buttons dismiss.
                if (i == -1) {
                    DiaryDetailsActivity diaryDetailsActivity = (DiaryDetailsActivity) ((DiaryHolder) this.target).listener;
                    int detailsRequestCode = DiaryDetailsActivity.requestCode;
                    diaryDetailsActivity.getClass();
                    AppUtils.showProgress(diaryDetailsActivity);
                    // A fresh API client is given the details screen as listener so the
                    // DiaryDeleteCallback can report the outcome back to it.
                    DiaryApiClient detailsClient = new DiaryApiClient();
                    detailsClient.listener = diaryDetailsActivity;
                    DiaryApiClient.apiService.deleteDairy(AppConstants.apiKey, "application/x-www-form-urlencoded", diaryDetailsActivity.diaryId).enqueue(new DiaryDeleteCallback(detailsClient, 2));
                } else {
                    dialogInterface.dismiss();
                }
                return;
            // Positive button deletes the diary entry picked from the options menu; other buttons
            // dismiss.
            case 24:
                if (i == -1) {
                    OptionsMenuClickListener optionsMenuClickListener = (OptionsMenuClickListener) this.target;
                    // The listener chain ends at an object typed as DiaryAdapter that is then cast
                    // to the list screen, so the adapter field must hold that activity.
                    DiaryAdapter diaryAdapter = (DiaryAdapter) ((DiaryMultiAdapter) ((DashboardClickListener) optionsMenuClickListener.listener).target).data;
                    String diaryId = ((Diary) optionsMenuClickListener.item).getDiaryId();
                    DiaryListActivity diaryListActivity = (DiaryListActivity) diaryAdapter;
                    // The id is stored on the activity before the request because the request
                    // below reads it back from there.
                    diaryListActivity.diaryId = diaryId;
                    AppUtils.showProgress(diaryListActivity);
                    DiaryApiClient listClient = new DiaryApiClient();
                    listClient.listener = diaryListActivity;
                    DiaryApiClient.apiService.deleteDairy(AppConstants.apiKey, "application/x-www-form-urlencoded", diaryListActivity.diaryId).enqueue(new DiaryDeleteCallback(listClient, 2));
                } else {
                    dialogInterface.dismiss();
                }
                return;
            // Positive button hides the plan sections, shows the empty layout and refreshes diet
            // state; the message is picked after the refresh because it depends on the views it
            // sets.
            case 25:
                if (i == -1) {
                    DiaryHolder diaryHolder = (DiaryHolder) this.target;
                    DietDaysHolder dietDaysHolder = (DietDaysHolder) diaryHolder.listener;
                    AppUtils.hideViews(dietDaysHolder.activity.goalLayout, dietDaysHolder.activity.dayLayout, dietDaysHolder.activity.titleText, dietDaysHolder.activity.caloriesLayout, dietDaysHolder.activity.macroLayout, dietDaysHolder.activity.progressLayout, dietDaysHolder.activity.footerLayout);
                    AppUtils.showViews(dietDaysHolder.activity.emptyLayout);
                    dietDaysHolder.activity.refreshDietState();
                    // If the three views are all gone the plan view is hidden with a no-plan
                    // message; if any one is visible the plan view shows with the calculate-goal
                    // label.
                    if (dietDaysHolder.activity.contentView.getVisibility() == View.GONE && dietDaysHolder.activity.secondaryView.getVisibility() == View.GONE && dietDaysHolder.activity.notesView.getVisibility() == View.GONE) {
                        AppUtils.hideViews(dietDaysHolder.activity.planView);
                        dietDaysHolder.activity.messageText.setText("No diet plan assigned yet");
                    } else {
                        AppUtils.showViews(dietDaysHolder.activity.planView);
                        DietDaysActivity dietDaysActivity = dietDaysHolder.activity;
                        dietDaysActivity.messageText.setText(dietDaysActivity.getResources().getString(R.string.lblCalculateGoal));
                    }
                    dialogInterface.dismiss();
                    return;
                }
                dialogInterface.dismiss();
                return;
            // Any button opens the calorie goal through the static helper on the diet days screen.
            case 26:
                DietDaysActivity.openCalorieGoal(((DietDaysHolder) this.target).activity);
                return;
            // Any button restarts the diet days screen: the flags clear the existing task, and the
            // extra asks the new instance to show its calorie goal screen.
            case 27:
                dialogInterface.dismiss();
                DietDaysActivity dietDaysActivity = (DietDaysActivity) this.target;
                Intent restartIntent = new Intent(dietDaysActivity, DietDaysActivity.class);
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                restartIntent.putExtra("screen", "calorieGoal");
                dietDaysActivity.startActivity(restartIntent);
                // The current instance is closed after the new one starts so only the restarted
                // screen remains.
                dietDaysActivity.finish();
                return;
            // Any button opens the diet plan through the static helper, given the listener's
            // activity.
            case 28:
                DietPlanActivity.openDietPlan(((DietPlanClickListener) this.target).activity);
                return;
            // Covers every type outside 0 to 28, including negative values.
            default:
                // Positive button passes the comment's position, action 0 and the item id to the
                // form launcher reached through the listener chain; other buttons dismiss.
                if (i == -1) {
                    CommentMenuItemClickListener commentMenuItemClickListener = (CommentMenuItemClickListener) this.target;
                    ((CustomFormLauncher) ((DiaryMultiAdapter) ((DashboardClickListener) commentMenuItemClickListener.target).target).data).onItemAction(commentMenuItemClickListener.position, 0, ((DietList) commentMenuItemClickListener.payload).getItemId());
                    return;
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
