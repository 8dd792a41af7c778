package com.zaldeto.arccustomerapp.view.dashboard.home.steps;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.WorkoutReportBottomSheet;

/**
 * Clicks of the steps screen; kind picks the view: 0 back, 1 the Google Fit sync row, 2 the terms
 * link, 3 the filter button (the chart's date range).
 */
public final class StepCountClickListener implements View.OnClickListener {
    public final int kind;
    public final StepCountActivity activity;

    public StepCountClickListener(StepCountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The switch's own listener connects or disconnects Google Fit.
                activity.fitSwitch.toggle();
                break;
            case 2:
                Intent intent = new Intent(activity, ArcWebViewActivity.class);
                intent.putExtra("url", AppConstants.privacyPolicyUrl);
                intent.putExtra("title", "Terms and Privacy Policy");
                activity.startActivity(intent);
                break;
            case 3:
                // the date range of the steps chart; the screen hears it (onDateRangeChanged)
                new WorkoutReportBottomSheet().show(activity.getSupportFragmentManager(), "");
                break;
        }
    }
}
