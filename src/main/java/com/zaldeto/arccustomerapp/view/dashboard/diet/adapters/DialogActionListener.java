/*
 * Routes the button clicks of many unrelated dialogs through one DialogInterface.OnClickListener.
 * The creator passes the object the dialog acts on and an integer actionId, and onClick switches
 * on that id, casts target to the type that case expects and calls into it. Many branches unwrap a
 * holder (a listener, adapter or dispatcher) to reach the activity, adapter or callback that does
 * the work. The actionId and the runtime type of target must therefore agree, or the cast throws
 * ClassCastException. Branches that test which act only on the positive button; the others run for
 * any button.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.MultiCallbackAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.OptionsMenuClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietCallback;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.AddAddressActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductDeliverySlotsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSlotAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomisedMealActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.LiveSessionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeFeatureAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileEditActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.UserProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.UserProfileClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.ProfileOptionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ChangePasswordActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FreezeConfirmListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutFragment;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.utils.ProfileImageTarget;
import com.google.firebase.auth.FirebaseAuth;
import com.ydl.gsfitness.R;

/** Shared dialog button handler; actionId selects which screen's handling runs on target. */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the switch case in onClick; it is fixed at construction, so one listener instance
     * always performs the same action.
     */
    public final int actionId;
    /**
     * Object the chosen case casts and acts on; its required type depends on actionId, for example
     * a CommentMenuItemClickListener for 0 or an AddAddressActivity for 1.
     */
    public final Object target;

    public DialogActionListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionId) {

            // Positive button: reaches the DietCallback through the comment menu listener, its
            // DashboardClickListener and that listener's DashboardItemAdapter, then deletes the
            // item at the menu's position using the item id of the DietList payload. Any other
            // button only dismisses.
            case 0:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((DietCallback) ((DashboardItemAdapter) ((DashboardClickListener) ((CommentMenuItemClickListener) target).target).target).callback)
                            .deleteDietItem(((CommentMenuItemClickListener) target).position, ((DietList) ((CommentMenuItemClickListener) target).payload).getItemId());
                } else {
                    dialog.dismiss();
                }
                break;

            // Runs for any button: sets status 1 on the address screen, returns it in the result
            // intent under status with result code 124, and closes the screen.
            case 1:
                ((AddAddressActivity)target).resultStatus=1;
                Intent returnIntent = new Intent();
                returnIntent.putExtra("status",((AddAddressActivity)target).resultStatus);
                ((AddAddressActivity)target).setResult(124,returnIntent);
                ((AddAddressActivity)target).finish();
                break;

            // Positive button: stores the typed pin code under PRODUCT_CART_PINCODE, shows
            // progress, then refetches product details; an exception from the fetch is caught and
            // its message passed on instead of propagating.
            case 2:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    PrefsManager.getInstance().putString("PRODUCT_CART_PINCODE", ((CommerceProductDetailsActivity)target).pinCodeInput.getText().toString());
                    AppUtils.showProgress(((CommerceProductDetailsActivity)target));
                    try {
                        ((CommerceProductDetailsActivity)target).fetchProductDetails();
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                }
                break;

            // Runs for any button: builds an intent for NotificationsActivity and, when the count
            // badge is visible, adds its trimmed text as the int extra newCount.
            case 3:
                ((CartItemAdapter)target).notificationIntent = new Intent(((CartItemAdapter)target).getActivity(), NotificationsActivity.class);
                // If the badge text is not a whole number, parseInt throws; the catch skips the
                // extra, but the activity below still starts.
                try {
                    if (((CartItemAdapter)target).notificationCountText.getVisibility() == View.VISIBLE) {
                        ((CartItemAdapter)target).notificationIntent.putExtra("newCount", Integer.parseInt(((CartItemAdapter)target).notificationCountText.getText().toString().trim()));
                    }
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                ((CartItemAdapter)target).startActivity(((CartItemAdapter)target).notificationIntent);
                break;

            // Positive button only: sets status 1 and finishes the delivery-slot screen with
            // result code 125, carrying status in the intent; other buttons do nothing here.
            case 4:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                    ((ProductDeliverySlotsActivity)target).status=1;
                    Intent returnIntent1 = new Intent();
                    returnIntent1.putExtra("status",((ProductDeliverySlotsActivity)target).status);
                    ((ProductDeliverySlotsActivity)target).setResult(125,returnIntent1);
                    ((ProductDeliverySlotsActivity)target).finish();
                }
                break;

            // Positive button: walks from the options menu listener through its
            // DashboardClickListener and CourseAdapter to the AddressBottomSheet host, deletes the
            // selected AddressDO by id through the sheet's view model, then refreshes its address
            // list; any other button dismisses.
            case 5: if (which == DialogInterface.BUTTON_POSITIVE) {
                ((AddressBottomSheet) ((CourseAdapter) ((DashboardClickListener) ((OptionsMenuClickListener) target).listener).target).host).addressViewModel.deleteAddress(((AddressDO) ((OptionsMenuClickListener) target).item).getAddressId());
                ((AddressBottomSheet) ((CourseAdapter) ((DashboardClickListener) ((OptionsMenuClickListener) target).listener).target).host).refreshAddresses();
            } else {
                dialog.dismiss();
            }
                break;

            // Runs for any button: dismisses, opens DietPlanActivity with screen set to
            // calorieGoal and the clear-top and clear-task flags, then finishes the calculator
            // itself.
            case 6:
                dialog.dismiss();
                Intent calorieGoalIntent = new Intent(((MacrosCalculatorActivity) target), DietPlanActivity.class);
                calorieGoalIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                calorieGoalIntent.putExtra("screen", "calorieGoal");
                ((MacrosCalculatorActivity) target).startActivity(calorieGoalIntent);
                ((MacrosCalculatorActivity) target).finish();
                break;

            // Hides the tool screen's result layout, whatever button was pressed.
            case 7:
               AppUtils.hideViews(((ToolActivity)target).resultLayout);

                break;

            // Reloads the trainer profile, whatever button was pressed.
            case 8:
               ((TrainerProfileActivity)target).loadTrainerProfile();
                break;

            // Clears both the coupon field and the stored coupon code. Then, only when
            // validateInputs passes, recomputes total calories from the protein, carbs and fats
            // text and submits the meal.
            case 9:
               ((CustomisedMealActivity)target).couponCodeInput.setText("");
                ((CustomisedMealActivity)target).couponCode = "";
                if (((CustomisedMealActivity)target).validateInputs()) {
                    ((CustomisedMealActivity)target).computeTotalCalories(
                            ((CustomisedMealActivity)target).proteinInput.getText().toString(),
                            ((CustomisedMealActivity)target).carbsInput.getText().toString(),
                            ((CustomisedMealActivity)target).fatsInput.getText().toString());
                    ((CustomisedMealActivity)target).submitMeal();
                }
                break;

            // Runs for any button: the fragment held by the LiveSessionCallback opens
            // CustomScreenActivity when the app's package name matches one value
            // case-insensitively, and FCMembershipsActivity otherwise; requireActivity throws if
            // the fragment is not attached.
            case 10:
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")){
                    ((LiveSessionCallback)target).fragment.startActivity(new Intent(((LiveSessionCallback)target).fragment.requireActivity(), CustomScreenActivity.class));
                }else {
                    ((LiveSessionCallback)target).fragment.startActivity(new Intent(((LiveSessionCallback)target).fragment.requireActivity(), FCMembershipsActivity.class));
                }
                break;

            // Positive button: opens AddChildFormActivity from the context of the
            // HomeFeatureAdapter, reached through the DashboardClickListener.
            case 11:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((HomeFeatureAdapter) ((DashboardClickListener) target).target).context.startActivity(new Intent(
                            ((HomeFeatureAdapter) ((DashboardClickListener) target).target).context,
                            AddChildFormActivity.class));
                }
                break;

            // Closes the assessment screen, then dismisses the dialog, for any button.
            case 12:
                ((PhysiotherapyAssessmentActivity)target).finish();
                dialog.dismiss();
                break;

            // Finishes the measurement entry screen for any button.
            case 13:
                ((AddMeasurementActivity)target).finish();
                break;

            // Positive button: sets the activity's action to delete and passes its current
            // measurementId and measurementDate to updateMeasurement with delete; other buttons
            // dismiss.
            case 14:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    MeasurementsListActivity measurementsActivity = (MeasurementsListActivity) ((ActionDispatcher) target).target;
                    measurementsActivity.action = "delete";
                    measurementsActivity.updateMeasurement(measurementsActivity.measurementId, "delete", measurementsActivity.measurementDate);
                } else {
                    dialog.dismiss();
                }
                break;

            case 15:
                ((MedicalHistoryActivity)target).finish();
                break;

            // Same result contract as case 1, applied to the profile edit screen: status 1 in the
            // intent, result code 124, then finish.
            case 16:
                ((ProfileEditActivity)target).resultStatus =1;
                Intent returnIntent12 = new Intent();
                returnIntent12.putExtra("status",((ProfileEditActivity)target).resultStatus);
                ((ProfileEditActivity)target).setResult(124,returnIntent12);
                ((ProfileEditActivity)target).finish();
                break;

            // Finishes the UserProfileActivity held as the view of the ProfileImageTarget.
            case 17:
                ((UserProfileActivity)((ProfileImageTarget)target).view).finish();
                break;

            // Positive button: if the stored USER_DP_URL is non-blank after trimming, shows it
            // full screen in ZoomImageActivity; a missing or blank URL opens the image picker
            // instead. Any other button also opens the picker.
            case 18:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (!PrefsManager.getInstance().getString("USER_DP_URL", "").trim().equalsIgnoreCase("")) {
                        Intent integerExtra = new Intent(((UserProfileClickListener)target).activity, ZoomImageActivity.class);
                        integerExtra.putExtra("url", PrefsManager.getInstance().getString("USER_DP_URL", "").trim());
                        ((UserProfileClickListener)target).activity.startActivity(integerExtra);
                    } else {
                        UserProfileActivity.openImagePicker(((UserProfileClickListener)target).activity);
                    }

                } else {
                    UserProfileActivity.openImagePicker(((UserProfileClickListener)target).activity);
                }
                break;

            // Positive button: passes the item id shown in the row holder's text, together with
            // delete, to onItemAction on the adapter callback; both paths dismiss.
            case 19:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((ProfileOptionClickListener) target).clickListener.adapter.callback.onItemAction(((ProfileOptionClickListener) target).clickListener.holder.itemIdText.getText().toString(), "delete");
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
                break;

            // Closes the change-password screen on any button.
            case 21:
               ((ChangePasswordActivity)target).finish();
                break;

            // Positive button: the FirebaseAuth call runs first, then navigateToSignIn on the
            // DiaryMultiAdapter. When AppApplication.canChat is set, progress is shown first, and
            // if the navigation throws, the message is passed on and navigation is tried once
            // more. Otherwise navigation runs directly.
            case 22:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    FirebaseAuth.getInstance().e();
                    if (AppApplication.canChat) {
                        AppUtils.showProgress((Context) ((DiaryMultiAdapter) ((ActionClickListener) target).target).context);
                        try {
                            DiaryMultiAdapter.navigateToSignIn((DiaryMultiAdapter) ((ActionClickListener) target).target);
                        } catch (Exception e) {
                            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                            DiaryMultiAdapter.navigateToSignIn((DiaryMultiAdapter) ((ActionClickListener) target).target);
                        }
                    } else {
                        DiaryMultiAdapter.navigateToSignIn((DiaryMultiAdapter) ((ActionClickListener) target).target);
                    }
                }
                break;

            // Clears the coupon input and the applied code, then reloads the order summary; this
            // runs for any button.
            case 23:
                ((SubscriptionSummaryActivity)target).edtCouponCode.setText("");
                ((SubscriptionSummaryActivity)target).appliedCouponCode = "";
                ((SubscriptionSummaryActivity)target).loadOrderSummary();
                break;

            // Positive button: reads the subscription id, freeze start date and day count from the
            // FreezeConfirmListener and the centre id from its activity. It then queues the
            // freezeSubscription call as form-encoded data, with an FCListCallback bound to a new
            // repository and code 20.
            case 24:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    FreezeConfirmListener freezeListener = (FreezeConfirmListener) target;
                    UserSubscriptionsActivity subscriptionsActivity = freezeListener.activity;
                    String subscriptionId = freezeListener.subscriptionId;
                    String freezeDate = freezeListener.startDateInput.getText().toString();
                    String selectedDate = !freezeDate.equals("") ? freezeDate : "";
                    String duration = freezeListener.freezeDaysInput.getText().toString();
                    String centerId = freezeListener.activity.centerId;
                    FitnessCenterRepository repository = new FitnessCenterRepository(subscriptionsActivity);
                    String userId = androidx.activity.b.n("USER_ID", "0");
                    FitnessCenterRepository.apiService.freezeSubscription(AppConstants.apiKey,
                                    "application/x-www-form-urlencoded", userId, subscriptionId, selectedDate, duration, centerId)
                            .enqueue(new FCListCallback(repository, 20));
                    // Progress shows once the call is queued. The dialog dismissed here is the
                    // FreezeConfirmListener's own; the clicked dialog is dismissed only on other
                    // buttons.
                    AppUtils.showProgress(subscriptionsActivity);
                    freezeListener.dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
                break;

            // Positive button: opens AddChildFormActivity from the context of the
            // BatchSlotAdapter, reached through the ClickDispatcher.
            case 25:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((BatchSlotAdapter) ((ClickDispatcher) target).target).context.startActivity(new Intent(
                            ((BatchSlotAdapter) ((ClickDispatcher) target).target).context,
                            AddChildFormActivity.class));

                }
                break;

            // Positive button: opens AddChildFormActivity from the context of the
            // DashboardMultiTypeAdapter, reached through the ClickDispatcher.
            case 26:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((DashboardMultiTypeAdapter) ((ClickDispatcher) target).target).context.startActivity(new Intent(
                            ((DashboardMultiTypeAdapter) ((ClickDispatcher) target).target).context,
                            AddChildFormActivity.class));

                }
                break;

            // Ends the video call screen on any button.
            case 27:
               ((VideoCallActivity)target).finish();
                break;

            // The positive button confirms leaving the auto-play exercise screen; every other
            // button, negative or neutral, cancels the exit.
            case 28:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    AutoPlayExerciseScreenActivity.onExitConfirmed((AutoPlayExerciseScreenActivity) ((MultiCallbackAdapter)target).target);
                } else {
                    AutoPlayExerciseScreenActivity.onExitCancelled((AutoPlayExerciseScreenActivity) ((MultiCallbackAdapter)target).target);
                }
                break;
            // Any actionId without its own case, such as 20 or a value above 28, lands here and
            // requires a WorkoutActionListener target.
            default:
                String text = ((WorkoutActionListener) target).fragment.workoutActionText.getText().toString();
                WorkoutActionListener workoutTarget = (WorkoutActionListener) target;

                // The start flag is true only when the action label equals lbl_workout_start; the
                // fragment's current workoutDay and workoutWeek and a final true go with it. For
                // example, a label showing the start text passes true, and any other label passes
                // false.
                WorkoutFragment.updateWorkoutState(workoutTarget.fragment, text.equals(workoutTarget.fragment.getResources().getString(R.string.lbl_workout_start)), workoutTarget.fragment.workoutDay, workoutTarget.fragment.workoutWeek, true);
                break;
        }
    }

}
