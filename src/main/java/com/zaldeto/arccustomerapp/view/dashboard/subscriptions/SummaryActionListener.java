/*
 * Handles two kinds of click on the subscription summary screen, chosen by the action code and
 * driven by the text in data. Code 0 starts loading addresses through the activity's
 * ecommerceRepository when data is "AddressList". Any other code branches on the package name: one
 * package opens data as a web link, another opens a form screen. Otherwise an appointment-slot
 * screen books its slot, and every other case finishes with a result.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;

public final class SummaryActionListener implements View.OnClickListener {
    public final int action;
    public final SubscriptionSummaryActivity activity;
    public final String data;

    public SummaryActionListener(SubscriptionSummaryActivity activity, String data, int action) {
        this.action = action;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SubscriptionSummaryActivity activity = this.activity;
        String data = this.data;
        switch (action) {
            case 0:

                // data must not be null for code 0, because equalsIgnoreCase is called on it. Any
                // other text does nothing.
                if (data.equalsIgnoreCase("AddressList")) {

                    AppUtils.showProgress(activity);
                    activity.ecommerceRepository.loadAddresses();
                }
                break;

            default:

                // Null or empty data falls through to the later branches even for this package.
                // Surrounding spaces are trimmed before parsing.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bodytransformationbyk10") && data != null && !data.equals("")) {

                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(data.trim()));
                    activity.startActivity(i);


                } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fitandlift")) {

                    // This flag chooses the custom form screen over the fixed customer information
                    // form.
                    if (AppApplication.isCustomFormAvailable) {
                        activity.startActivity(new Intent(activity, YDLFormActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, CustomerInformationFormActivity.class));
                    }

                } else if (activity.getIntent().getStringExtra("screenType") != null &&
                        activity.getIntent().getStringExtra("screenType").equalsIgnoreCase("appointmentSlotBooking")) {
                    try {

                        AppUtils.showProgress(activity);

                        // A null slot id is sent as an empty string. The trainer id and the
                        // record date (yyyy-MM-dd) are passed as they are.
                        activity.appointmentPresenter.bookSlot(activity.trainerId, activity.appointmentRecordDate,
                                activity.slotId != null ? activity.slotId : "");

                    } catch (Exception ex) {

                        com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());

                    }
                } else {

                    activity.finishWithResult();

                }
                break;
        }
    }
}
