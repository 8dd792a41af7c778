/*
 * Binds a list of CourseResultsListDO.Course items to rows of the filter sheet. Each row shows a
 * course name and gets a click handler that sends the choice back through the sheet. The list is
 * kept by reference, not copied, so the adapter sees later changes to it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.ydl.gsfitness.R;

import java.util.List;

public final class CourseResultsAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Elements are cast to CourseResultsListDO.Course when a row is bound and when it is clicked.
     */
    public final List items;
    public final CourseFilterSheet host;

    public CourseResultsAdapter(CourseFilterSheet courseFilterSheet, Context context, List list) {
        this.host = courseFilterSheet;
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_delivery_filter_list_raw, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        try {
            courseViewHolder.nameLabel.setText(((CourseResultsListDO.Course) this.items.get(position)).getCourseName());
            LinearLayout linearLayout = courseViewHolder.container;
            // CourseItemClickListener reads this position tag to find the tapped course. Each bind
            // creates a new listener.
            linearLayout.setTag(Integer.valueOf(position));
            linearLayout.setOnClickListener(new CourseItemClickListener(this));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }
}
