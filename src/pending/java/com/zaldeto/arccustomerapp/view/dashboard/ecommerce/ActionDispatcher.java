// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds what built code uses, copied from that file: the check-ins
// screen's calendar month listener (f), the order calendar's day listener (A), CustomScreenActivity's grid listener (kind 3, onValue and
// getEventPosition), the Scan QR tab's decode callback (t), the measurement list's delete (onResult's
// default case, onEvent) and the personal records' paging on scroll (j, kind 6).
// It is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.ValueCallback;

import java.sql.Date;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.PersonalRecordsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.scanner.ScannerView;
import com.prolificinteractive.materialcalendarview.u;

public final class ActionDispatcher implements u, com.prolificinteractive.materialcalendarview.t, ValueCallback, com.budiyev.android.codescanner.i, com.zaldeto.arccustomerapp.utils.StatusCallback, androidx.core.widget.j {
    public int kind;
    public final java.lang.Object target;

    public ActionDispatcher(java.lang.Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void f(com.prolificinteractive.materialcalendarview.b day) {
        TotalCheckInsActivity totalCheckInsActivity = (TotalCheckInsActivity) this.target;
        totalCheckInsActivity.calendar.set(2, day.a.b_2 - 1);
        totalCheckInsActivity.calendar.set(1, day.a.a_2);
        totalCheckInsActivity.resetToCurrentMonth(true);
    }

    @Override
    public final void A(com.prolificinteractive.materialcalendarview.b day) {
        // java.sql.Date.valueOf needs "yyyy-MM-dd" text and throws IllegalArgumentException on
        // anything else. This relies on the day's toString giving that form.
        Date date = Date.valueOf(day.a.toString());
        String formattedDate = AppUtils.formatDate("yyyy-MM-dd", date);
        AppUtils.formatDate("dd MMM yyyy", date);
        // Only one of the two fields takes the chosen date, and the other keeps its earlier value.
        // Both are still sent as extras below.
        if (AppApplication.showSlotDateWiseOrderHistory) {
            ((OrderHistoryCalenderActivity) this.target).orderStatus = formattedDate;
        } else {
            ((OrderHistoryCalenderActivity) this.target).statusFilter = formattedDate;
        }
        OrderHistoryCalenderActivity orderHistoryCalenderActivity = (OrderHistoryCalenderActivity) this.target;
        Intent intent = new Intent(orderHistoryCalenderActivity, (Class<?>) OrderHistoryListActivity.class);
        intent.putExtra("orderDate", orderHistoryCalenderActivity.statusFilter);
        intent.putExtra("slotDate", orderHistoryCalenderActivity.orderStatus);
        orderHistoryCalenderActivity.startActivity(intent);
    }

    @Override
    public final void onValue(String key, String value) {
    }

    // A tapped tile of CustomScreenActivity's grid (kind 3) opens what it links to, as a feed row does
    @Override
    public final void getEventPosition(int position, android.view.View view) {
        if (this.kind == 3) {
            new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(((com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity) this.target).feedRecyclerView.getAdapter(), 1).onClick(view);
        }
    }

    @Override
    public final void onEvent(int position, String value, int count) {
    }

    @Override
    public final void onResult(String id, String value) {
        com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity measurementsListActivity = (com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity) this.target;
        // The id is kept on the activity while the delete confirmation is open.
        measurementsListActivity.measurementId = id;
        com.zaldeto.arccustomerapp.utils.AppUtils.showConfirmDialogCancelable(measurementsListActivity, "Are you sure you want to delete this measurement?", "Delete", "Yes", "No", new com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener(this, 14), true, false);
    }

    @Override
    public final void j(androidx.core.widget.NestedScrollView nestedScrollView, int scrollY, int oldScrollY) {
        switch (this.kind) {
            case 6:
                java.lang.Object lastChild3 = androidx.activity.b.g(nestedScrollView, -1);
                if (lastChild3 == null || scrollY < androidx.activity.b.f(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight() || scrollY <= oldScrollY) {
                    return;
                }
                PersonalRecordsActivity personalRecordsActivity = (PersonalRecordsActivity) this.target;
                int childCount3 = personalRecordsActivity.layoutManager.getChildCount();
                int itemCount3 = personalRecordsActivity.layoutManager.getItemCount();
                int firstVisibleItemPosition3 = personalRecordsActivity.layoutManager.findFirstVisibleItemPosition();
                if (itemCount3 < itemCount3 - 1 && childCount3 + firstVisibleItemPosition3 >= itemCount3) {
                    personalRecordsActivity.page++;
                    personalRecordsActivity.loadRecords();
                }
                break;
        }
    }

    @Override
    public final void t(com.google.zxing.l result) {
        ((ScannerView) this.target).getActivity().runOnUiThread(new androidx.core.app.j(this, result, 16));
    }
}
