/*
 * Binds a customer's subscription records to RecyclerView rows, showing at most the first two
 * records. Each bind reads one FCCustomerSubscriptionDO, fills the row's text fields, and shows or
 * hides views based on the record's values and on app-wide flags in AppApplication: the package
 * name, the buy-price flag and the freeze flag. A payment status code is first mapped to an index,
 * and that index then picks the label and color for the action text and the status bar. Every
 * click target gets its row position as a tag and an ActionClickListener built from this adapter
 * with its own code. Any exception during a bind is caught, so one bad record does not stop the
 * list from rendering.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder has to cast holders to
 * SubscriptionViewHolder and list items to FCCustomerSubscriptionDO.
 */
public final class SubscriptionsAdapter extends RecyclerView.Adapter {

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind.
     */
    public SubscriptionsAdapter(List list, Context context, SubscriptionActionListener subscriptionActionListener) {
        this.subscriptions = list;
        this.context = context;
        this.listener = subscriptionActionListener;
    }

    /**
     * Values are compared case-insensitively and are not trimmed. For example, "none" gives false
     * and "0" gives false when rejectZero is true but true when it is false. A string of only
     * spaces counts as usable.
     */
    public final boolean isUsableValue(String str, boolean rejectZero) {
        return str != null && !str.equalsIgnoreCase("") && !str.equalsIgnoreCase("None") && (!rejectZero || !str.equalsIgnoreCase("0"));
    }

    /**
     * For example, a list of five records gives 2 rows and a list of one gives 1 row. A null list
     * throws here.
     */
    @Override
    public final int getItemCount() {
        // At most two rows are shown; the rest are in the full list's dialog.
        return this.subscriptions.size() > 2 ? 2 : this.subscriptions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared outside the try so the payment-code switch below can assign it on every path
        // before the second switch reads it.
        int statusIndex;
        final SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) holder;
        try {
            // An item that is not an FCCustomerSubscriptionDO throws ClassCastException, which the
            // catch at the end absorbs, leaving this row unbound.
            final FCCustomerSubscriptionDO fCCustomerSubscriptionDO = (FCCustomerSubscriptionDO) this.subscriptions.get(position);
            View view = subscriptionViewHolder.cellView;
            subscriptionViewHolder.planName.setText(fCCustomerSubscriptionDO.getMembershipPlanName());
            // For one package name the category view is hidden, but its text is still set on the
            // next line.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.happybodymindsoul")) {
                AppUtils.hideViews(subscriptionViewHolder.category);
            }
            subscriptionViewHolder.category.setText(fCCustomerSubscriptionDO.getCategory());
            subscriptionViewHolder.planPeriodText.setText(fCCustomerSubscriptionDO.getPlanPeriodUnit() + " " + fCCustomerSubscriptionDO.getPlanPeriod());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (fCCustomerSubscriptionDO.getClassLimiter() != null && !fCCustomerSubscriptionDO.getClassLimiter().equalsIgnoreCase("")) {
                spannableStringBuilder.append("Max slot bookings in a" + fCCustomerSubscriptionDO.getPlanPeriodUnit() + " " + fCCustomerSubscriptionDO.getPlanPeriod() + ": ");
                spannableStringBuilder.append(fCCustomerSubscriptionDO.getClassLimiter());
                spannableStringBuilder.setSpan(new StyleSpan(1), spannableStringBuilder.length() - fCCustomerSubscriptionDO.getClassLimiter().length(), spannableStringBuilder.length(), 33);
            }
            // The status view is hidden when the display payment status is missing or "Pending"
            // after trimming. Otherwise it shows getDisplayStatus, which is a different field from
            // the one tested.
            if (fCCustomerSubscriptionDO.getDisplayPaymentStatus() == null || fCCustomerSubscriptionDO.getDisplayPaymentStatus().trim().equalsIgnoreCase("Pending")) {
                AppUtils.hideViews(subscriptionViewHolder.status);
            } else {
                AppUtils.showViews(subscriptionViewHolder.status);
                subscriptionViewHolder.status.setText(fCCustomerSubscriptionDO.getDisplayStatus());
            }
            // The currency symbol, or AppUtils' default when none is given, is placed directly
            // before the total price with no space.
            subscriptionViewHolder.priceText.setText(AppUtils.currencySymbolOrDefault(fCCustomerSubscriptionDO.getCurrencyUnicode()) + fCCustomerSubscriptionDO.getTotalPrice());
            // Four outcomes: both dates present gives "start to end", only a start gives "Start
            // Date - start", only an end gives "End Date - end", and neither clears the text so a
            // recycled row keeps no stale dates.
            if (fCCustomerSubscriptionDO.getStartDate() == null || fCCustomerSubscriptionDO.getStartDate().trim().equalsIgnoreCase("") || fCCustomerSubscriptionDO.getEndDate() == null || fCCustomerSubscriptionDO.getEndDate().trim().equalsIgnoreCase("")) {
                if (fCCustomerSubscriptionDO.getStartDate() == null || fCCustomerSubscriptionDO.getStartDate().trim().equalsIgnoreCase("")) {
                    if (fCCustomerSubscriptionDO.getEndDate() == null || fCCustomerSubscriptionDO.getEndDate().trim().equalsIgnoreCase("")) {
                        subscriptionViewHolder.dates.setText("");
                    } else {
                        subscriptionViewHolder.dates.setText("End Date - " + fCCustomerSubscriptionDO.getEndDate());
                    }
                } else {
                    subscriptionViewHolder.dates.setText("Start Date - " + fCCustomerSubscriptionDO.getStartDate());
                }
            } else {
                subscriptionViewHolder.dates.setText(fCCustomerSubscriptionDO.getStartDate() + " to " + fCCustomerSubscriptionDO.getEndDate());
            }
            final Context context = this.context;
            // The trainer row appears only when both the trainer id and the trainer name are
            // non-blank after trimming.
            if (fCCustomerSubscriptionDO.getTrainerId() == null || fCCustomerSubscriptionDO.getTrainerId().trim().equalsIgnoreCase("") || fCCustomerSubscriptionDO.getTrainerName() == null || fCCustomerSubscriptionDO.getTrainerName().trim().equalsIgnoreCase("")) {
                AppUtils.hideViews(subscriptionViewHolder.trainerContainer);
            } else {
                AppUtils.showViews(subscriptionViewHolder.trainerContainer);
                subscriptionViewHolder.trainerName.setText(fCCustomerSubscriptionDO.getTrainerName().trim());
                // The bare static path means the trainer has no picture
                if (fCCustomerSubscriptionDO.getTrainerProfilePic() != null && !fCCustomerSubscriptionDO.getTrainerProfilePic().trim().equalsIgnoreCase("https://www.appvendor.example/static/")) {
                    AppUtils.loadImageWithSpinner(context, subscriptionViewHolder.trainerImage, fCCustomerSubscriptionDO.getTrainerProfilePic());
                } else {
                    AppUtils.hideViews(subscriptionViewHolder.trainerImage);
                }
            }
            // For example, "12" shows "12 Session", while null, blank or "0" hides the view.
            if (fCCustomerSubscriptionDO.getNoOfSession() == null || fCCustomerSubscriptionDO.getNoOfSession().trim().equalsIgnoreCase("") || fCCustomerSubscriptionDO.getNoOfSession().trim().equalsIgnoreCase("0")) {
                AppUtils.hideViews(subscriptionViewHolder.sessions);
            } else {
                AppUtils.showViews(subscriptionViewHolder.sessions);
                subscriptionViewHolder.sessions.setText(fCCustomerSubscriptionDO.getNoOfSession() + " Session");
            }
            // A switch on a null String throws NullPointerException, so null is replaced by an
            // empty string, which falls to the default case.
            String paymentStatus = fCCustomerSubscriptionDO.getPaymentStatus();
            // A null payment status is treated as an unrecognised code.
            switch (paymentStatus == null ? "" : paymentStatus) {
                case "PI":
                    statusIndex = 0;
                    break;
                case "FL":
                    statusIndex = 1;
                    break;
                case "CN":
                    statusIndex = 2;
                    break;
                case "PD":
                    statusIndex = 3;
                    break;
                case "WF":
                    statusIndex = 4;
                    break;
                default:
                    statusIndex = -1;
                    break;
            }
            View statusBar = subscriptionViewHolder.statusBar;
            TextView actionText = subscriptionViewHolder.actionText;
            // An unrecognised code (index -1) changes neither the action text nor the status bar
            // color, so the row keeps whatever it showed before.
            switch (statusIndex) {
                case 0:
                    actionText.setText("View Payment Details");
                    actionText.setTextColor(context.getResources().getColor(R.color.blue));
                    statusBar.setBackgroundColor(context.getResources().getColor(R.color.blue));
                    break;
                case 1:
                    actionText.setText("Payment Failed >");
                    actionText.setTextColor(context.getResources().getColor(R.color.paymentFailed));
                    statusBar.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                    break;
                case 2:
                    actionText.setText("Payment Cancelled >");
                    actionText.setTextColor(context.getResources().getColor(R.color.paymentFailed));
                    statusBar.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                    break;
                case 3:
                    actionText.setText("Payment Pending >");
                    actionText.setTextColor(context.getResources().getColor(R.color.paymentPending));
                    statusBar.setBackgroundColor(context.getResources().getColor(R.color.paymentPending));
                    break;
                case 4:
                    actionText.setText("Payment Write Off");
                    actionText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    statusBar.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    break;
                default:
                    break;
            }
            // This must run after the trainer check, so a trainer row shown above stays shown,
            // and the else branch hides it whatever the trainer data was.
            if (AppApplication.showSubscriptionBuyPrice) {
                if (subscriptionViewHolder.trainerContainer.getVisibility() == View.VISIBLE) {
                    AppUtils.showViews(subscriptionViewHolder.trainerContainer);
                } else {
                    AppUtils.hideViews(subscriptionViewHolder.trainerContainer);
                }
                AppUtils.showViews(subscriptionViewHolder.freezeLayout);
            } else {
                AppUtils.hideViews(subscriptionViewHolder.trainerContainer, subscriptionViewHolder.freezeLayout);
            }
            if (AppApplication.canFreezeSubscription) {
                // A missing freeze flag counts as no ongoing freeze and missing units count as
                // zero. The info block stays hidden only when there is no ongoing freeze and zero
                // freeze units.
                if ((fCCustomerSubscriptionDO.getIsOnGoingFreeze() == null || fCCustomerSubscriptionDO.getIsOnGoingFreeze().equalsIgnoreCase("False")) && (fCCustomerSubscriptionDO.getFreezeDaysUnits() == null || fCCustomerSubscriptionDO.getFreezeDaysUnits().equalsIgnoreCase("0"))) {
                    AppUtils.hideViews(subscriptionViewHolder.freezeInfoLayout);
                } else {
                    AppUtils.showViews(subscriptionViewHolder.freezeInfoLayout);
                }
                // isUsableValue filters out null, empty and "None" before the "True" check.
                // Otherwise, the freeze button is shown only when the freeze units are usable and
                // not "0". For example, a flag of "False" with units of "3" gives the freeze
                // button.
                if (isUsableValue(fCCustomerSubscriptionDO.getIsOnGoingFreeze(), false) && fCCustomerSubscriptionDO.getIsOnGoingFreeze().equalsIgnoreCase("True")) {
                    AppUtils.hideViews(subscriptionViewHolder.freezeButton);
                    AppUtils.showViews(subscriptionViewHolder.unfreezeButton);
                } else if (isUsableValue(fCCustomerSubscriptionDO.getFreezeDaysUnits(), true)) {
                    AppUtils.hideViews(subscriptionViewHolder.unfreezeButton);
                    AppUtils.showViews(subscriptionViewHolder.freezeButton);
                }
            } else {
                AppUtils.hideViews(subscriptionViewHolder.freezeInfoLayout);
            }
            // The details button is available only for two package names. Even then it follows the
            // same null-or-"Pending" rule as the status view above.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife") || AppApplication.packageName.equalsIgnoreCase("com.ydl.customeruniversal")) {
                if (fCCustomerSubscriptionDO.getDisplayPaymentStatus() == null || fCCustomerSubscriptionDO.getDisplayPaymentStatus().trim().equalsIgnoreCase("Pending")) {
                    AppUtils.hideViews(subscriptionViewHolder.detailsButton);
                } else {
                    AppUtils.showViews(subscriptionViewHolder.detailsButton);
                }
            } else {
                AppUtils.hideViews(subscriptionViewHolder.detailsButton);
            }
            // Each of the six click targets stores the row position as its tag and gets its own
            // listener built with a distinct code from 0 to 5. Everything here runs on every bind,
            // so recycled views are always re-tagged with their current position.
            view.setTag(Integer.valueOf(position));
            view.setOnClickListener(new ActionClickListener(this, 0));
            actionText.setTag(Integer.valueOf(position));
            actionText.setOnClickListener(new ActionClickListener(this, 1));
            subscriptionViewHolder.trainerContainer.setTag(Integer.valueOf(position));
            subscriptionViewHolder.trainerContainer.setOnClickListener(new ActionClickListener(this, 2));
            subscriptionViewHolder.freezeButton.setTag(Integer.valueOf(position));
            subscriptionViewHolder.freezeButton.setOnClickListener(new ActionClickListener(this, 3));
            subscriptionViewHolder.unfreezeButton.setTag(Integer.valueOf(position));
            subscriptionViewHolder.unfreezeButton.setOnClickListener(new ActionClickListener(this, 4));
            subscriptionViewHolder.detailsButton.setTag(Integer.valueOf(position));
            subscriptionViewHolder.detailsButton.setOnClickListener(new ActionClickListener(this, 5));
        } catch (Exception e) {
            // Only the exception's localized message is passed on. Any steps after the failing one
            // are skipped, so the row may be left partly filled.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Every row uses the same cell layout whatever the view type. The holder is given this adapter
     * along with the inflated view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = DashboardUtils.inflateView(parent, R.layout.user_subscription_cell_new, parent, false);
        return new SubscriptionViewHolder(this, view);
    }

    /**
     * Used to read color resources for the payment status styling and to load trainer images.
     */
    public final Context context;
    public final SubscriptionActionListener listener;
    public Intent intent;
    /**
     * Positions index straight into this list, so only the records at indices 0 and 1 are ever
     * bound.
     */
    public final List subscriptions;
}
