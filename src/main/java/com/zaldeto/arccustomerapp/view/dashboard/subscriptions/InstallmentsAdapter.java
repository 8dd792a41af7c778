/*
 * Shows a subscription's installment schedule in a RecyclerView, one row per item of the given
 * list. Each bind fills the date, a 1-based installment number and the price prefixed by a
 * currency symbol. It shows the column header only above the first row, and uses the payment
 * status to choose between a pay button and a status line. The pay button carries its row position
 * as a tag and gets a ClickDispatcher with code 0. The enabled flag is parsed from the
 * constructor's string argument.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionInstallmentDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.ydl.gsfitness.R;

import java.util.List;

public final class InstallmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SubscriptionSummaryActivity activity;
    public final Context context;
    /**
     * Items are cast to SubscriptionInstallmentDO on bind; any other type throws there and is
     * caught, leaving that row partly filled.
     */
    public final List installments;
    public boolean enabled;

    public InstallmentsAdapter(SubscriptionSummaryActivity activity, Context context, List installments, String enabledFlag) {
        this.activity = activity;
        enabled = true;
        this.context = context;
        this.installments = installments;
        // Only "1", in any letter case, enables. Null or any other text, such as "0" or "yes",
        // gives false and overrides the true set above.
        enabled = enabledFlag != null && enabledFlag.equalsIgnoreCase("1");
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = DashboardUtils.inflateView(parent, R.layout.installments_list_item, parent, false);
        return new InstallmentViewHolder(this, view);
    }


    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder generalViewHolder, final int position) {
        final InstallmentViewHolder holder = (InstallmentViewHolder) generalViewHolder;
        SubscriptionInstallmentDO installment;
        String currencySymbol;

        try {

            // Set on every bind, before any step that can throw, so a recycled row's tag always
            // holds its current position even when later binding fails.
            holder.payButton.setTag(position);

            // Rows are recycled, so the header must be hidden explicitly at every other position,
            // not only shown at position 0.
            if (position == 0) {
                AppUtils.showViews(holder.headerLayout);
            } else {
                AppUtils.hideViews(holder.headerLayout);
            }

            installment = (SubscriptionInstallmentDO) installments.get(position);
            currencySymbol = AppUtils.currencySymbolOrDefault(installment.getCurrencyUnicode());

            holder.dateText.setText(installment.getSchedulePayments());
            // Evaluates left to right, so position 0 shows "1". Appending "" makes a String, so
            // setText does not treat the int as a resource id.
            holder.installmentNoText.setText(position + 1 + "");
            holder.priceText.setText(currencySymbol + installment.getInstallmentPrice());

            holder.payButton.setOnClickListener(new ClickDispatcher(this, 0));

            // "PD" shows the pay button; "CN" and "WF" are cancelled or written off; anything else counts as paid
            boolean showPayButton = installment.getPaymentStatus().equals("PD");

            // Each branch sets the visibility of both the pay button and the paid views, because a
            // recycled row may still show its previous installment's state.
            try {

                if (showPayButton) {

                    AppUtils.hideViews(holder.paidLabel, holder.paidDateText);
                    AppUtils.showViews(holder.payButton);

                } else if (installment.getPaymentStatus().equals("CN")) {

                    holder.paidLabel.setText("Cancelled");

                    AppUtils.showViews(holder.paidLabel, holder.paidDateText);
                    AppUtils.hideViews(holder.payButton);
                    holder.paidDateText.setText("Cancelled on " + installment.getPaymentDate());

                } else if (installment.getPaymentStatus().equals("WF")) {

                    holder.paidLabel.setText("Write Off");
                    AppUtils.showViews(holder.paidLabel, holder.paidDateText);
                    AppUtils.hideViews(holder.payButton);

                    holder.paidDateText.setText("Cancelled on " + installment.getPaymentDate());

                } else {

                    holder.paidLabel.setText("Paid");
                    AppUtils.showViews(holder.paidLabel, holder.paidDateText);
                    AppUtils.hideViews(holder.payButton);
                    holder.paidDateText.setText("Paid on " + installment.getPaymentDate());

                }
            } catch (Exception ex) {
                com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
            }

        } catch (Exception ex) {

            // A null payment status throws at the "PD" check above, outside the inner try. It
            // lands here, and that row's status views stay as the recycled row left them.
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());

        }
    }


    @Override
    public final int getItemCount() {
        return installments.size();
    }
}
