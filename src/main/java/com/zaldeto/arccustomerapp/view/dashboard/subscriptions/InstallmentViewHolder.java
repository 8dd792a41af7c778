/*
 * Holds the views of one installment row for InstallmentsAdapter, looking each up once by id so
 * binding does not search the layout again. The labels, pay button and price get the bold font;
 * the row number, date and paid label get the regular font; the paid date gets the light font. All
 * fonts use the adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public final TextView paidLabel;
    public final TextView paidDateText;
    public final TextView payButton;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView installmentNoText;
    /**
     * The adapter shows this only on the first row and hides it on every other row.
     */
    public final LinearLayout headerLayout;
    public final TextView priceLabel;
    public final TextView dateLabel;
    public final TextView installmentNoLabel;

    /**
     * The adapter is read only for its context, which must already be set when rows are created.
     */
    public InstallmentViewHolder(InstallmentsAdapter adapter, View itemView) {
        super(itemView);
        paidLabel = (TextView) itemView.findViewById(R.id.paidL);
        paidDateText = (TextView) itemView.findViewById(R.id.paidDate);
        payButton = (TextView) itemView.findViewById(R.id.btnPay);
        LinearLayout infoLayout = (LinearLayout) itemView.findViewById(R.id.infoLay);
        priceText = (TextView) itemView.findViewById(R.id.priceTxt);
        dateText = (TextView) itemView.findViewById(R.id.dateTxt);
        installmentNoText = (TextView) itemView.findViewById(R.id.installmentNoTxt);
        headerLayout = (LinearLayout) itemView.findViewById(R.id.headerLayout);
        priceLabel = (TextView) itemView.findViewById(R.id.priceL);
        dateLabel = (TextView) itemView.findViewById(R.id.dateL);
        installmentNoLabel = (TextView) itemView.findViewById(R.id.installmentNoL);

        AppUtils.applyBoldFont(adapter.context, priceLabel, installmentNoLabel, dateLabel, priceText, payButton);
        AppUtils.applyRegularFont(adapter.context, installmentNoText, dateText, paidLabel);
        AppUtils.applyLightFont(adapter.context, paidDateText);
    }
}
