/*
 * Shows a fragment's membership plans as rows, each filled from a SubscriptionDetailsDO at bind
 * time, and passes a tap back to the fragment with the row's current position.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionDetailsDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsFragment;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The plans of FCMembershipsFragment: name, tenure and price (the discounted one when there is
 * one); a tap opens the plan.
 */
public final class MembershipPlanAdapter extends RecyclerView.Adapter<MembershipPlanAdapter.PlanViewHolder> {
    public final FCMembershipsFragment fragment;
    /**
     * The same list object the caller passed, not a copy. getItemCount reads it on each call, so
     * changes show once the adapter is notified.
     */
    public final List plans;

    public MembershipPlanAdapter(FCMembershipsFragment fragment, List plans) {
        this.fragment = fragment;
        this.plans = plans;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.membership_plan_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        SubscriptionDetailsDO plan = (SubscriptionDetailsDO) plans.get(position);
        String currency = AppUtils.currencySymbolOrDefault(plan.getCurrencyUnicode());
        String discounted = plan.getDiscountedPrice();
        holder.planName.setText(plan.getPlanName());
        holder.tenure.setText(plan.getPlanPeriodUnits() + " " + plan.getPlanPeriodLength());
        // A null, empty or "0" discounted price falls back to the full price. For example, a
        // discount of "0" with a price of "500" shows the symbol then 500, while a discount of
        // "450" shows 450.
        holder.price.setText(currency + (discounted == null || discounted.equals("") || discounted.equals("0") ? plan.getPlanPrice() : discounted));
        // The position is read at tap time rather than bind time, so a row that has moved since
        // binding still opens its own plan.
        holder.itemView.setOnClickListener(v -> fragment.openPlan(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final TextView planName, tenure, price;

        /**
         * Looks up the three text views once per row, so binding only sets their text.
         */
        public PlanViewHolder(View view) {
            super(view);
            planName = view.findViewById(R.id.txtPlanName);
            tenure = view.findViewById(R.id.txtTenure);
            price = view.findViewById(R.id.txtPrice);
        }
    }
}
