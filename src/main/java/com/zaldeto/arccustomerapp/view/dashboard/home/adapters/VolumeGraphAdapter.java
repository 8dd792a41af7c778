/*
 * Turns a list of volume-graph records into rows, each showing a line chart of one exercise's
 * logged values. onCreateViewHolder builds a ChartViewHolder. onBindViewHolder sets the title and
 * the personal-record label, then builds one chart entry per logged value along with matching
 * date, prefix and suffix lists. It passes these lists to a ChartMarkerView that is attached to
 * the chart. fallbackName fills in the title when a record has no name.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ChartMarkerView;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

public final class VolumeGraphAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String fallbackName;
    /**
     * Elements are cast to WorkoutVolumeGraphDO.VolumeGraph on bind, and a wrong type is caught
     * there.
     */
    public final List items;

    public VolumeGraphAdapter(Context context, ArrayList items, String fallbackName) {
        this.context = context;
        this.items = items;
        this.fallbackName = fallbackName;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ChartViewHolder chartViewHolder = (ChartViewHolder) holder;
        try {
            WorkoutVolumeGraphDO.VolumeGraph graph = (WorkoutVolumeGraphDO.VolumeGraph) items.get(position);
            chartViewHolder.measurementLabel.setText(graph.getName() == null ? fallbackName : graph.getName());
            AppUtils.hideViews(chartViewHolder.noDataLabel);
            // A missing or empty record hides the label, so a recycled row never shows a stale
            // record. For example, a pr of "80" shows "Personal record - 80".
            if (graph.getPr() != null && !graph.getPr().equalsIgnoreCase("")) {
                AppUtils.showViews(chartViewHolder.prLabel);
                chartViewHolder.prLabel.setText("Personal record - " + graph.getPr());
            } else {
                AppUtils.hideViews(chartViewHolder.prLabel);
            }
            // These lists are filled in step, one element per logged value, so index i in each
            // list refers to the same record.
            ArrayList entries = new ArrayList();
            ArrayList xValues = new ArrayList();
            ArrayList prefixes = new ArrayList();
            ArrayList suffixes = new ArrayList();
            ArrayList<String> dateLabels = new ArrayList<>();
            // Only the exact string "1" marks body weight, and a null or any other value plots the
            // lifted value instead.
            boolean isBodyWeight = graph.getIsBodyWeight() != null && graph.getIsBodyWeight().equals("1");
            for (int i = 0; i < graph.getVolumeGraphValues().size(); ++i) {
                WorkoutVolumeGraphDO.VolumeGraph.VolumeGraphValues values =
                        (WorkoutVolumeGraphDO.VolumeGraph.VolumeGraphValues) graph.getVolumeGraphValues().get(i);
                com.github.mikephil.charting.data.k entry;
                // Body-weight exercises plot reps; others plot the lifted value
                if (isBodyWeight) {
                    // For body weight the entry is built from the reps. Reps 8 with value 20 give
                    // an empty prefix and the suffix " RM x 20 Kg PR", while a value of 0 or null
                    // gives " RM PR".
                    entry = new com.github.mikephil.charting.data.k(values.getReps().intValue(), i);
                    prefixes.add("");
                    if (values.getValue() != null && values.getValue().intValue() > 0) {
                        suffixes.add(" RM x " + values.getValue() + " Kg PR");
                    } else {
                        suffixes.add(" RM PR");
                    }
                } else {
                    // Here the entry is built from the value. Value 60 with reps 5 gives the
                    // prefix "5 RM x " and the suffix " Kg PR". A null value throws, which ends
                    // the bind.
                    entry = new com.github.mikephil.charting.data.k(values.getValue().intValue(), i);
                    suffixes.add(" Kg PR");
                    if (values.getReps() != null && !values.getReps().equals("")) {
                        prefixes.add(values.getReps() + " RM x ");
                    } else {
                        prefixes.add("");
                    }
                }
                entries.add(entry);
                // Each date is parsed as dd/MM/yyyy and reformatted as dd MMM yyyy for the marker
                // labels.
                dateLabels.add(AppUtils.formatDate("dd MMM yyyy",
                        AppUtils.parseDate(values.getRecordDate(), "dd/MM/yyyy")));
                xValues.add("");
            }
            com.github.mikephil.charting.data.m dataSet = new com.github.mikephil.charting.data.m("Measurement", entries);
            dataSet.o = true;
            dataSet.p = true;
            dataSet.h = false;
            dataSet.j(R.color.colorPrimary);
            dataSet.m();
            dataSet.l(1.5f);
            dataSet.u = com.github.mikephil.charting.utils.c.c(3.0f);
            dataSet.w = false;
            dataSet.i = com.github.mikephil.charting.utils.c.c(10.0f);
            dataSet.g = Typeface.DEFAULT;
            com.github.mikephil.charting.data.l lineData = new com.github.mikephil.charting.data.l(xValues, dataSet);
            chartViewHolder.chart.getLegend().a = false;
            // Taps stay enabled while pinch and double-tap zoom are off, so a tap highlights a
            // point instead of zooming.
            chartViewHolder.chart.setTouchEnabled(true);
            chartViewHolder.chart.setClickable(true);
            chartViewHolder.chart.setPinchZoom(false);
            chartViewHolder.chart.setDoubleTapToZoomEnabled(false);
            chartViewHolder.chart.getXAxis().s = 2;
            chartViewHolder.chart.getAxisRight().a = false;
            chartViewHolder.chart.setDescription("");
            chartViewHolder.chart.getXAxis().e = false;
            chartViewHolder.chart.setData(lineData);
            chartViewHolder.chart.getXAxis().q = true;
            chartViewHolder.chart.j();
            chartViewHolder.chart.a();
            chartViewHolder.chart.setHighlightPerTapEnabled(true);
            // Each bind creates a new marker that gets this row's own date, suffix and prefix
            // lists.
            ChartMarkerView chartMarkerView = new ChartMarkerView(context);
            chartMarkerView.setLables(dateLabels);
            chartMarkerView.setSuffixes(suffixes);
            chartMarkerView.setPrefix(prefixes);
            chartViewHolder.chart.setMarkerView(chartMarkerView);
            AppUtils.hideViews(chartViewHolder.currentLogLabel, chartViewHolder.lastLogLabel);
        } catch (Exception exception) {
            com.facebook.imagepipeline.nativecode.b.f("voulme graph list adapter error: " + exception.getLocalizedMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.measurement_graph_list_raw, parent, false);
        return new ChartViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
