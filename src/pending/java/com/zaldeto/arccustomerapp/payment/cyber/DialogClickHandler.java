// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the cases that the built code creates (0 and 1, the
// CyberSource and Forte screens' cancel, 2, 5 and 6, the Stripe course, appointment and membership
// screens' pay, 13, from AdapterItemClickListener, 14, from ClassDialogClickListener, 15, from
// BookingClickListener, 16, the community tab's cancel of a video upload, 19, a post's details
// closing when the post is gone, 21, from GiveExamActivity, 22, from the course
// ActionClickListener, 11, a campaign product reloaded once its claim is confirmed, 12, the child form saved, 24, a diary
// entry's delete confirmed in OptionsMenuClickListener, and the default, a food item's delete
// confirmed in CommentMenuItemClickListener), copied from that file, and is deleted when that file
// comes in. As the other files name them, case 24 reads OptionsMenuClickListener's listener and
// item (the real file reads owner and payload) and the club key AppConstants.apiKey (authToken
// there), and the default calls CustomFormLauncher's onItemUpdated (onItemAction there, the same
// action under another name).
package com.zaldeto.arccustomerapp.payment.cyber;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeCourseActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMakeAppointmentSlotPaidActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMembershipPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.OptionsMenuClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryAdapter;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiClient;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryDeleteCallback;
import com.zaldeto.arccustomerapp.utils.BookingClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.ProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.AdapterItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassDialogClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassListAdapter2;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.GiveExamActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapterHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityFragment;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostImageDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;

import retrofit2.Call;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickHandler(Object callstate, int i) {
        this.type = i;
        this.target = callstate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                Intent intent = new Intent();
                CyberPaymentActivity cyberPaymentActivity = (CyberPaymentActivity) this.target;
                intent.putExtra("transactionID", cyberPaymentActivity.mystarStats);
                intent.putExtra("status", 0);
                cyberPaymentActivity.setResult(7777, intent);
                cyberPaymentActivity.finish();
                return;
            case 1:
                Intent forteIntent = new Intent();
                FortePaymentActivity fortePaymentActivity = (FortePaymentActivity) this.target;
                forteIntent.putExtra("transactionID", fortePaymentActivity.mystarStats);
                forteIntent.putExtra("status", 0);
                fortePaymentActivity.setResult(7777, forteIntent);
                fortePaymentActivity.finish();
                return;
            case 2:
                // Here i is the pressed button, and -1 is DialogInterface.BUTTON_POSITIVE. In
                // cases 2 to 6 only that button starts the payment, and any other button does
                // nothing here.
                if (i == -1) {
                    ((YdlStripeCourseActivity) this.target).processPayment();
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
            case 11:
                // The dialog is dismissed before the reload, whichever button was pressed.
                dialogInterface.dismiss();
                ((ProductDetailsActivity) this.target).reload();
                return;
            case 12:
                if (i == -1) {
                    // Both paths leave the flag true after a positive click. Only when it was
                    // false is the subscriptions screen opened before finishing.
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
            case 13:
                AdapterItemClickListener adapterItemClickListener = (AdapterItemClickListener) this.target;
                ((ClassListAdapter) adapterItemClickListener.holder).context.startActivity(new Intent(((ClassListAdapter) adapterItemClickListener.holder).context, FCMembershipsActivity.class));
                return;
            case 14:
                if (i == -1) {
                    ClassDialogClickListener classDialogClickListener = (ClassDialogClickListener) this.target;
                    ClassListAdapter2 onItemClick = (ClassListAdapter2) classDialogClickListener.callback.target;
                    BookingClickListener callback = classDialogClickListener.callback;
                    Context context = ((ClassListAdapter2) callback.target).context;
                    // The intent is kept on the adapter, and every extra below is written to that
                    // stored instance, so it must be created first.
                    onItemClick.launchIntent = new Intent(context, SubscriptionSummaryActivity.class);
                    ((ClassListAdapter2) callback.target).launchIntent.putExtra("membershipPlanId", classDialogClickListener.classItem.getMembershipId());
                    ((ClassListAdapter2) callback.target).launchIntent.putExtra("batchId", classDialogClickListener.classItem.getClassId());
                    // When the class has no date, or an empty one, the adapter's tag is used as
                    // the subscription start date. A date is always set either way.
                    if (classDialogClickListener.classItem.getClassDate() == null || classDialogClickListener.classItem.getClassDate().equalsIgnoreCase("")) {
                        ClassListAdapter2 adapter = (ClassListAdapter2) callback.target;
                        adapter.launchIntent.putExtra("subscriptionStartDate", adapter.tag);
                    } else {
                        ((ClassListAdapter2) callback.target).launchIntent.putExtra("subscriptionStartDate", classDialogClickListener.classItem.getClassDate());
                    }
                    ((ClassListAdapter2) callback.target).launchIntent.putExtra("classSessionType", "PAID");
                    ((ClassListAdapter2) callback.target).launchIntent.putExtra("screenType", "classBooking");
                    // Both values are null-checked before comparing. The extra is added only for
                    // the pair "1" and "0"; any other value, or a null, leaves it out.
                    if (classDialogClickListener.classItem.getShowAttended() != null && classDialogClickListener.classItem.getShowAttended().equalsIgnoreCase("1") && classDialogClickListener.classItem.getIsAttended() != null && classDialogClickListener.classItem.getIsAttended().equalsIgnoreCase("0")) {
                        ((ClassListAdapter2) callback.target).launchIntent.putExtra("classAttend", true);
                    }
                    ClassListAdapter2 adapter = (ClassListAdapter2) callback.target;
                    adapter.context.startActivity(adapter.launchIntent);
                } else {
                    dialogInterface.dismiss();
                }
                return;
            case 15:
                // Only this exact package name, ignoring case, gets the custom screen. Every other
                // package goes to the memberships list.
                if (AppApplication.packageName.equalsIgnoreCase("com.example.wellnessapp")) {
                    BookingClickListener bookingListener = (BookingClickListener) this.target;
                    ((ClassListAdapter2) bookingListener.target).context.startActivity(new Intent(((ClassListAdapter2) bookingListener.target).context, CustomScreenActivity.class));
                    return;
                }
                BookingClickListener bookingListener = (BookingClickListener) this.target;
                ((ClassListAdapter2) bookingListener.target).context.startActivity(new Intent(((ClassListAdapter2) bookingListener.target).context, FCMembershipsActivity.class));
                return;
            case 21:
                if (i == -1) {
                    ((GiveExamActivity) this.target).finish();
                    return;
                }
                return;
            case 22:
                ActionClickListener actionClickListener = (ActionClickListener) this.target;
                ((CourseAdapterHolder) actionClickListener.target).context.startActivity(new Intent(((CourseAdapterHolder) actionClickListener.target).context, FCMembershipsActivity.class));
                return;
            case 16:
                if (i == -1) {
                    new CommunityRepository(((CommunityFragment) this.target).getActivity());
                    Call responseBodyCall = CommunityRepository.videoUploadCall;
                    // The upload call is static and shared. Clearing it after cancel means a
                    // second positive click finds null and does nothing.
                    if (responseBodyCall != null) {
                        responseBodyCall.cancel();
                        CommunityRepository.videoUploadCall = null;
                        return;
                    }
                    return;
                }
                dialogInterface.dismiss();
                return;
            case 19:
                ((PostImageDetailsActivity) this.target).finish();
                return;
            case 24:
                if (i == -1) {
                    OptionsMenuClickListener optionsMenuClickListener = (OptionsMenuClickListener) this.target;
                    DiaryAdapter diaryAdapter = (DiaryAdapter) ((DiaryMultiAdapter) ((DashboardClickListener) optionsMenuClickListener.listener).target).data;
                    String diaryId = ((Diary) optionsMenuClickListener.item).getDiaryId();
                    DiaryListActivity diaryListActivity = (DiaryListActivity) diaryAdapter;
                    // The id is stored on the activity first, because the delete request reads it
                    // back from there.
                    diaryListActivity.diaryId = diaryId;
                    AppUtils.showProgress(diaryListActivity);
                    DiaryApiClient listClient = new DiaryApiClient();
                    listClient.listener = diaryListActivity;
                    DiaryApiClient.apiService.deleteDairy(AppConstants.apiKey, "application/x-www-form-urlencoded", diaryListActivity.diaryId).enqueue(new DiaryDeleteCallback(listClient, 2));
                } else {
                    dialogInterface.dismiss();
                }
                return;
            default:
                // A positive click passes the comment position, action 0 and the diet item's id to
                // the launcher. Any other button only dismisses.
                if (i == -1) {
                    CommentMenuItemClickListener commentMenuItemClickListener = (CommentMenuItemClickListener) this.target;
                    ((CustomFormLauncher) ((DiaryMultiAdapter) ((DashboardClickListener) commentMenuItemClickListener.target).target).data).onItemUpdated(commentMenuItemClickListener.position, 0, ((DietList) commentMenuItemClickListener.payload).getItemId());
                    return;
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
