/*
 * Looks up, once for each inflated lesson row, the views that the lesson adapter fills and wires
 * on binding, so binding needs no further lookups. The bold font of the name is also set here,
 * when the row is created, rather than on every bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.utils.AppUtils;

/**
 * A lesson row (sub_lession_list_raw): its name, duration and description, and its actions: the
 * video (firstAction), the PDF (secondAction) and the live workshop.
 */
public final class LessonViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView durationView;
    public final TextView descriptionView;
    public final TextView firstAction;
    public final TextView secondAction;
    public final View workshopAction;

    public LessonViewHolder(DashboardAdapter adapter, View view) {
        super(view);
        nameView = view.findViewById(R.id.txtLessonName);
        durationView = view.findViewById(R.id.txtLessonDuration);
        descriptionView = view.findViewById(R.id.txtLessonDescription);
        firstAction = view.findViewById(R.id.txtFirstAction);
        secondAction = view.findViewById(R.id.txtSecondAction);
        workshopAction = view.findViewById(R.id.txtJoinWorkshop);
        // The adapter is used here only for its context, which loading the font needs.
        AppUtils.applyBoldFont(adapter.context, nameView);
    }
}
