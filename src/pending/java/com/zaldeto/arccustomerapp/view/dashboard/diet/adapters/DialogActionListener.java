// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in. Cases 1 (an address saved), 2 (a product's new delivery
// pincode), 7 (a fitness tool's alert), 12 (the physiotherapy assessment saved), 14 (deleting a body measurement), 15 (the medical history saved), 16 (the profile saved), 21 (the change-password screen), 22 (logout from the settings list), 24 (freezing a
// subscription) and 25 (the form asked for before a membership category) are copied from the
// first-commit file; any other action only dismisses the dialog.
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.AddAddressActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSlotAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileEditActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ChangePasswordActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FreezeConfirmListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.google.firebase.auth.FirebaseAuth;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int actionId;

    public DialogActionListener(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionId) {
            // Runs on any button. resultStatus is set before it is copied into the intent, so the
            // "status" extra is always 1, returned with result code 124.
            case 1:
                ((AddAddressActivity)target).resultStatus=1;
                Intent returnIntent = new Intent();
                returnIntent.putExtra("status",((AddAddressActivity)target).resultStatus);
                ((AddAddressActivity)target).setResult(124,returnIntent);
                ((AddAddressActivity)target).finish();
                break;

            case 7:
               // Any button hides the tool's result layout.
               AppUtils.hideViews(((ToolActivity)target).resultLayout);

                break;
            case 2:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The pincode is saved before the fetch starts, so it stays stored even if the
                    // fetch throws.
                    PrefsManager.getInstance().putString("PRODUCT_CART_PINCODE", ((CommerceProductDetailsActivity)target).pinCodeInput.getText().toString());
                    AppUtils.showProgress(((CommerceProductDetailsActivity)target));
                    try {
                        ((CommerceProductDetailsActivity)target).fetchProductDetails();
                    } catch (Exception e) {
                        // A failure to start the fetch is only logged. Nothing here hides the
                        // progress shown above.
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                }
                break;

            // Any button finishes the assessment screen.
            case 12:
                ((PhysiotherapyAssessmentActivity)target).finish();
                dialog.dismiss();
                break;

            case 14:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The delete uses the measurementId and measurementDate currently stored on
                    // the activity, so they must be set before this dialog is shown.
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

            case 16:
                ((ProfileEditActivity)target).resultStatus =1;
                Intent returnIntent12 = new Intent();
                returnIntent12.putExtra("status",((ProfileEditActivity)target).resultStatus);
                ((ProfileEditActivity)target).setResult(124,returnIntent12);
                ((ProfileEditActivity)target).finish();
                break;

            case 21:
               ((ChangePasswordActivity)target).finish();
                break;

            case 22:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    FirebaseAuth.getInstance().e();
                    // Every positive path ends in navigateToSignIn. canChat only adds a progress
                    // indicator first. If that call throws, the exception is logged and the call
                    // is made once more.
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

            case 24:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    FreezeConfirmListener freezeListener = (FreezeConfirmListener) target;
                    UserSubscriptionsActivity subscriptionsActivity = freezeListener.activity;
                    String subscriptionId = freezeListener.subscriptionId;
                    String freezeDate = freezeListener.startDateInput.getText().toString();
                    // freezeDate must not be null, or equals throws. Whatever it holds is passed
                    // on unchanged.
                    String selectedDate = !freezeDate.equals("") ? freezeDate : "";
                    String duration = freezeListener.freezeDaysInput.getText().toString();
                    String centerId = freezeListener.activity.centerId;
                    FitnessCenterRepository repository = new FitnessCenterRepository(subscriptionsActivity);
                    String userId = androidx.activity.b.n("USER_ID", "0");
                    FitnessCenterRepository.apiService.freezeSubscription(AppConstants.apiKey,
                                    "application/x-www-form-urlencoded", userId, subscriptionId, selectedDate, duration, centerId)
                            .enqueue(new FCListCallback(repository, 20));
                    // Progress is shown after the request is queued. The listener's own
                    // freezeDialog is closed, not the dialog passed to onClick.
                    AppUtils.showProgress(subscriptionsActivity);
                    freezeListener.dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
                break;

            case 25:
                // Only the positive button opens the child form from the batch slot list.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((BatchSlotAdapter) ((ClickDispatcher) target).target).context.startActivity(new Intent(
                            ((BatchSlotAdapter) ((ClickDispatcher) target).target).context,
                            AddChildFormActivity.class));

                }
                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
