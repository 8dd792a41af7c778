/*
 * Handles taps on body-part rows. It reads the row position from the tag set during binding, and
 * for "wtAnalysis" lists it opens TotalCheckInsActivity with that item's body-part id and name as
 * extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.profile.WorkoutReportDO;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;

public final class BodyPartClickListener implements View.OnClickListener {
    public final BodyPartAdapter adapter;

    public BodyPartClickListener(BodyPartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        // The tag must hold an Integer. A missing tag throws here, because this method catches
        // nothing.
        final int position = ((Integer) view.getTag()).intValue();

        if (adapter.analysisType.trim().equalsIgnoreCase("wtAnalysis")) {
            Intent intent = new Intent(adapter.context, TotalCheckInsActivity.class);
            intent.putExtra("bodyPartId",
                    ((WorkoutReportDO.BodyPartSession) adapter.items.get(position)).getBodyPartId());
            intent.putExtra("displayName",
                    ((WorkoutReportDO.BodyPartSession) adapter.items.get(position)).getBodyPartName());
            adapter.context.startActivity(intent);
        }
    }
}
