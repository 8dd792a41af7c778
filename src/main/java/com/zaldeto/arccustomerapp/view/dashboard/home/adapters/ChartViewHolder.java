/*
 * Holds the views of one VolumeGraphAdapter row: a title, a LineChart, and labels for no data, the
 * current and last log, and the personal record. Fonts are set here once. VolumeGraphAdapter fills
 * these labels and shows or hides them on each bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.karumi.dexter.R;

public final class ChartViewHolder extends RecyclerView.ViewHolder {
    public final TextView measurementLabel;
    public final LineChart chart;

    public final TextView noDataLabel;

    public final TextView currentLogLabel;
    public final TextView lastLogLabel;
    public final TextView prLabel;

    public ChartViewHolder(VolumeGraphAdapter volumeGraphAdapter, View view) {
        super(view);

        final LinearLayout container = view.findViewById(R.id.container);

        measurementLabel = view.findViewById(com.ydl.gsfitness.R.id.measurementLbl);
        chart = view.findViewById(com.ydl.gsfitness.R.id.chart);

        noDataLabel = view.findViewById(com.ydl.gsfitness.R.id.noDataLbl);

        currentLogLabel = view.findViewById(com.ydl.gsfitness.R.id.currentLogLbl);
        lastLogLabel = view.findViewById(com.ydl.gsfitness.R.id.lastLogLbl);
        prLabel = view.findViewById(com.ydl.gsfitness.R.id.prL);

        AppUtils.applySemiBoldFont(volumeGraphAdapter.context, measurementLabel);
        // Only the title, no-data and record labels get a font here, so the two log labels keep
        // the layout's typeface.
        AppUtils.applyRegularFont(volumeGraphAdapter.context, noDataLabel, prLabel);
    }
}
