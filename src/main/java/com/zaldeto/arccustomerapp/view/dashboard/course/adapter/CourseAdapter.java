package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.b0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;

import java.util.List;

/**
 * A list adapter shared by several screens and sheets (addresses, the product filter's stores and
 * categories): data is the list's model and host the sheet that shows it. viewType 0 (LessonsActivity)
 * lists a course's sections (CourseLessionsDO.Section items), each with its lessons, whose taps go to
 * host. The other rows come with their sheets' issues.
 */
public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public Context context;
    public Object data;
    public Object host;
    public int viewType;

    public CourseAdapter() {
    }

    public CourseAdapter(Context context, List items, Object host, int viewType) {
        this.context = context;
        this.items = items;
        this.host = host;
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new SectionHolder(LayoutInflater.from(context).inflate(R.layout.lession_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionHolder sectionHolder = (SectionHolder) holder;
        CourseLessionsDO.Section section = (CourseLessionsDO.Section) items.get(position);
        sectionHolder.nameView.setText(section.getSectionName());
        // The lessons' adapter holds the section's position where its parentWidth would be; a
        // picked lesson reports it with its own.
        sectionHolder.lessonsList.setLayoutManager(new LinearLayoutManager(context));
        sectionHolder.lessonsList.setNestedScrollingEnabled(false);
        sectionHolder.lessonsList.setAdapter(new DashboardAdapter(context, position, section.getLessons(), (b0) host));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A section (lession_list_raw): its name and its lessons.
     */
    public static final class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final RecyclerView lessonsList;

        public SectionHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.txtSectionName);
            lessonsList = view.findViewById(R.id.lessonsRV);
        }
    }
}
