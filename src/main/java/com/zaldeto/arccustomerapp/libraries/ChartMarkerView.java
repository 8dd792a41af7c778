/*
 * Chart marker view holding label, prefix and suffix lists, a single suffix and an ignore-value
 * flag, all set from outside through its setters, plus a title view styled with the regular font
 * and the screen width read once when built.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.content.Context;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

public final class ChartMarkerView extends com.github.mikephil.charting.components.d {
    public List labels;
    public List prefixes;
    public final int screenWidth;
    public List suffixes;
    public boolean ignoreValue;
    public final TextView titleView;
    public String suffix;

    public ChartMarkerView(Context paramContext) {
        super(paramContext);
        this.labels = new ArrayList();
        this.prefixes = new ArrayList();
        this.suffixes = new ArrayList();
        this.suffix = "";
        this.ignoreValue = false;
        // Looked up after the parent constructor returns, so it finds txtTitle only if that view
        // is already in this view's tree by then.
        this.titleView = (TextView) this.findViewById(R.id.txtTitle);
        AppUtils.applyRegularFont(paramContext, this.titleView);
        this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Each list setter stores the caller's list reference, so later changes to that list show up
     * here.
     */
    public void setLables(List<String> list) {
        this.labels = list;
    }

    public void setPrefix(List<String> list) {
        this.prefixes = list;
    }

    public void setSuffix(String str) {
        this.suffix = str;
    }

    public void setSuffixes(List<String> list) {
        this.suffixes = list;
    }

    public void setValueIgnorance(boolean b) {
        this.ignoreValue = b;
    }
}
