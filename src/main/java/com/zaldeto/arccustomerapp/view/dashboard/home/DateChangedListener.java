/*
 * Rebuilds the check-ins screen's day list each time the calendar reports a picked day. It fills
 * the activity's shared dayLogs from detailedStats, keeping each log whose date falls on that day.
 * It then refreshes checkInAdapter and shows either the list or the no-data label.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prolificinteractive.materialcalendarview.b;
import com.prolificinteractive.materialcalendarview.t;
import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import java.util.Date;

/**
 * A day picked on the check-ins screen's calendar: the month's logs of that day are listed, as
 * onSuccessEvent lists the first log's day.
 */
public final class DateChangedListener implements t {
    public final TotalCheckInsActivity activity;

    public DateChangedListener(TotalCheckInsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void A(b day) {
        try {
            // java.sql.Date.valueOf accepts only yyyy-[m]m-[d]d text; anything else throws
            // IllegalArgumentException, which the catch below takes.
            Date date = java.sql.Date.valueOf(day.a.toString());
            String selectedDate = AppUtils.formatDate("yyyy-MM-dd", date);
            activity.dateSelectedLabel.setText(AppUtils.formatDate("dd MMM yyyy", date));
            // The list is cleared first, so a day without logs shows none instead of the previous
            // day's logs.
            activity.dayLogs.clear();
            if (activity.detailedStats != null) {
                for (DetailedStatsDO.BodyPartSessionsLog log : activity.detailedStats.getBodyPartSessionsLog()) {
                    // Both sides are formatted as yyyy-MM-dd, so only the calendar day is compared
                    // and the time of day is ignored.
                    if (AppUtils.formatDate("yyyy-MM-dd", AppUtils.parseDobDate(log.getLogDate())).equals(selectedDate)) {
                        activity.dayLogs.add(log);
                    }
                }
            }
            // The layout manager and adapter are attached on the first pick only; later picks just
            // notify the adapter.
            if (activity.checkInRecycler.getAdapter() == null) {
                activity.checkInRecycler.setLayoutManager(new LinearLayoutManager(activity));
                activity.checkInRecycler.setAdapter(activity.checkInAdapter);
            }
            activity.checkInAdapter.notifyDataSetChanged();
            if (activity.dayLogs.size() > 0) {
                AppUtils.hideViews(activity.noDataLabel);
                AppUtils.showViews(activity.sessionLogLabel, activity.checkInRecycler);
            } else {
                AppUtils.hideViews(activity.checkInRecycler);
                AppUtils.showViews(activity.sessionLogLabel, activity.noDataLabel);
            }
        } catch (Exception ex) {
            // After a failure, dayLogs keeps whatever it held when the exception was thrown.
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }
}
