/*
 * Displays a list of fitness-tool names in a RecyclerView. onCreateViewHolder inflates one row
 * layout and wraps it in a ToolViewHolder. onBindViewHolder sets the row's text, picks an icon by
 * matching the exact name string, and tags the row container with its position before attaching an
 * ActionClickListener. The context given to the constructor is shared with every holder for fonts,
 * and is used here for inflation and image loading.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.ydl.gsfitness.R;

import java.util.List;

public final class ToolsAdapter extends RecyclerView.Adapter {
    /**
     * Each element must be a String: onBindViewHolder casts it to CharSequence and to String, and
     * getItemCount reports the list's size.
     */
    public final List items;
    public final String thirdLabel;
    public final String secondLabel;
    public final String firstLabel;
    public final String fifthLabel;
    public final String fourthLabel;
    /**
     * ToolViewHolder reads this field directly to apply its font, so it must be non-null before
     * the first onCreateViewHolder call.
     */
    public final Context context;

    /**
     * Keeps a reference to the caller's list rather than a copy, so binding reads whatever the
     * list holds at that moment. Note the parameter order: secondLabel comes before firstLabel.
     */
    public ToolsAdapter(List<String> list, Context context, String secondLabel, String firstLabel, String thirdLabel, String fourthLabel, String fifthLabel) {
        this.items = list;
        this.context = context;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // This cast holds because onCreateViewHolder only ever creates ToolViewHolder instances.
        ToolViewHolder toolViewHolder = (ToolViewHolder) holder;
        try {
            toolViewHolder.title.setText((CharSequence) items.get(i));
            String toolName = (String) items.get(i);
            // Matching is exact and case-sensitive. BMI uses bmi_icon, BMR and RMR use bmr_icon,
            // and the other six names use calorie_calculator. A name with no case loads nothing,
            // so a recycled holder keeps its earlier icon. A null name throws here and ends in the
            // catch below.
            switch (toolName) {
                case "Body Mass Index (BMI)":
                    AppUtils.loadImageResWithProgress(context, toolViewHolder.icon, R.drawable.bmi_icon);
                    break;
                case "Basal Metabolic Rate (BMR)":
                    AppUtils.loadImageResWithProgress(context, toolViewHolder.icon, R.drawable.bmr_icon);
                    break;
                case "Calorie Intake":
                    AppUtils.loadImageResWithProgress(context, toolViewHolder.icon, R.drawable.calorie_calculator);
                    break;
                case "Ideal Weight":
                    AppUtils.loadImageResWithProgress(context, toolViewHolder.icon, R.drawable.calorie_calculator);
                    break;
                case "Body Fat":
                    AppUtils.loadImageResWithProgress(context, toolViewHolder.icon, R.drawable.calorie_calculator);
                    break;
                case "Lean Body Mass":
                    AppUtils.loadImageResWithProgress(context, toolViewHolder.icon, R.drawable.calorie_calculator);
                    break;
                case "Macros Calculator":
                    AppUtils.loadImageResWithProgress(context, toolViewHolder.icon, R.drawable.calorie_calculator);
                    break;
                case "TDEE":
                    AppUtils.loadImageResWithProgress(context, toolViewHolder.icon, R.drawable.calorie_calculator);
                    break;
                case "Resting Metabolic Rate (RMR)":
                    AppUtils.loadImageResWithProgress(context, toolViewHolder.icon, R.drawable.bmr_icon);
                    break;
            }
            // Stores the bound position as an Integer tag. It is rewritten on every bind because a
            // recycled holder can move to another position.
            toolViewHolder.container.setTag(Integer.valueOf(i));
            toolViewHolder.container.setOnClickListener(new ActionClickListener(this, 7));
        } catch (Exception e1) {
            com.facebook.imagepipeline.nativecode.b.f(e1.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. viewType is ignored, so
        // every row uses the same layout.
        return new ToolViewHolder(this, LayoutInflater.from(context).inflate(R.layout.fitnesstools_list_raw, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
