/*
 * Binds a list of body-part session records to rows that show a name, a count, a color swatch and
 * a right-hand image, and hands row taps to BodyPartClickListener. onCreateViewHolder inflates a
 * row into a BodyPartViewHolder, and onBindViewHolder fills it from items. The listener also reads
 * analysisType, which sets the count wording here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.profile.WorkoutReportDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

public final class BodyPartAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list whose elements are cast to WorkoutReportDO.BodyPartSession on bind; an element of
     * another type throws, and the catch below handles it.
     */
    public final ArrayList items;
    public final String analysisType;

    public BodyPartAdapter(Context context, ArrayList items, String analysisType) {
        this.context = context;
        this.items = items;
        this.analysisType = analysisType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final BodyPartViewHolder bodyPartViewHolder = (BodyPartViewHolder) holder;

        try {
            bodyPartViewHolder.bodyPartText.setText(((WorkoutReportDO.BodyPartSession) items.get(position)).getBodyPartName());
            // The trimmed, case-insensitive value "wtAnalysis" gives text such as "12 Check-Ins",
            // and any other type gives "12 Sessions".
            if (analysisType.trim().equalsIgnoreCase("wtAnalysis")) {
                bodyPartViewHolder.checkInsText.setText(((WorkoutReportDO.BodyPartSession) items.get(position)).getCustomerSessions() + " Check-Ins");
            } else {
                bodyPartViewHolder.checkInsText.setText(((WorkoutReportDO.BodyPartSession) items.get(position)).getCustomerSessions() + " Sessions");
            }

            // A color code of 0 counts as unset, and the swatch is painted opaque black.
            if (((WorkoutReportDO.BodyPartSession) items.get(position)).getColorCode() != 0) {
                bodyPartViewHolder.colorImg.setBackgroundColor(((WorkoutReportDO.BodyPartSession) items.get(position)).getColorCode());
            } else {
                bodyPartViewHolder.colorImg.setBackgroundColor(Color.parseColor("#000000"));
            }

            if (analysisType.equalsIgnoreCase("cardioAnalysis")) {
                AppUtils.hideViews(bodyPartViewHolder.rightImage);
            }

            // The row position goes into the tag so that BodyPartClickListener can find this row's
            // item when tapped.
            bodyPartViewHolder.container.setTag(position);
            bodyPartViewHolder.container.setOnClickListener(new BodyPartClickListener(this));
        } catch (final Exception exception) {
            com.facebook.imagepipeline.nativecode.b.f(exception.getLocalizedMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.body_part_analysis_list_raw, parent, false);
        return new BodyPartViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
