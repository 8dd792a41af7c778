/*
 * Fills a list sheet with one item_sheet_row per entry of the static status list, and hides the
 * Apply label and every selection mark. Each row's tag is its index. Each row's click goes through
 * an ActionClickListener built on a CourseAdapter that carries the activity, the status list and
 * this sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The order history's sheet of delivery statuses (deliveryStatusList, set before it shows): a tapped status goes to
 * ActionClickListener's default case, which filters the orders by it; the close button is its case 28.
 */
public class DeliveryStatusSheet extends com.google.android.material.bottomsheet.h {
    public static List<String> deliveryStatusList;
    public FilterSheetListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FilterSheetListener, or attaching throws
        // ClassCastException. The listener is set before onCreateView runs.
        listener = (FilterSheetListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list_sheet, container, false);
        view.findViewById(R.id.closeBtn).setOnClickListener(new ActionClickListener(this, 28));
        AppUtils.hideViews(view.findViewById(R.id.lblApply));
        ((TextView) view.findViewById(R.id.sheetTitle)).setText(R.string.lbl_filter);
        LinearLayout rows = view.findViewById(R.id.sheetRows);
        CourseAdapter adapter = new CourseAdapter();
        adapter.context = getActivity();
        // The statuses are placed in the adapter's addresses field next to the sheet, so the
        // listener built on the adapter has both the list and the sheet.
        adapter.addresses = deliveryStatusList;
        adapter.sheet = this;
        for (int i = 0; i < deliveryStatusList.size(); i++) {
            View row = inflater.inflate(R.layout.item_sheet_row, rows, false);
            ((TextView) row.findViewById(R.id.rowTitle)).setText(deliveryStatusList.get(i));
            // INVISIBLE keeps the mark's space, so the row texts line up even though no status
            // shows as selected.
            row.findViewById(R.id.imgSelected).setVisibility(View.INVISIBLE);
            // The index tag, for example 2 for the third status, is what ties a tapped row back to
            // deliveryStatusList.
            row.setTag(i);
            row.setOnClickListener(new ActionClickListener(adapter, -1));
            rows.addView(row);
        }
        return view;
    }
}
