package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import java.util.List;

/**
 * Course, program or workshop cards (HomePageDO.Course): image, name, trainer and price. With more
 * than one course each card takes 85% of parentWidth, so the next one peeks in. isWorkshop is "1"
 * for workshops.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseHolder> {
    public final FragmentActivity context;
    public final List items;
    public final int parentWidth;
    public final String isWorkshop;
    public final int viewType;

    public CourseListAdapter(FragmentActivity context, List items, int parentWidth, String isWorkshop, int viewType) {
        this.context = context;
        this.items = items;
        this.parentWidth = parentWidth;
        this.isWorkshop = isWorkshop;
        this.viewType = viewType;
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new CourseHolder(LayoutInflater.from(context).inflate(R.layout.home_course_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        HomePageDO.Course course = (HomePageDO.Course) items.get(position);
        if (items.size() > 1 && parentWidth != 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(parentWidth - ((parentWidth / 100) * 15), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(16, 16, 16, 16);
            holder.container.setLayoutParams(params);
        }
        holder.nameText.setText(course.getCourseName());
        holder.trainerText.setText(course.getTrainerName());
        if (course.getPrice() == null || course.getPrice().equals("") || course.getPrice().equals("0")) {
            holder.priceText.setText("Free");
        } else {
            holder.priceText.setText("₹ " + course.getPrice());
        }
        AppUtils.loadImageDrawable(context, holder.courseImage, course.getCourseImage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A course card (home_course_list_item).
     */
    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final ImageView courseImage;
        public final TextView nameText;
        public final TextView trainerText;
        public final TextView priceText;

        public CourseHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            courseImage = itemView.findViewById(R.id.courseImg);
            nameText = itemView.findViewById(R.id.courseNameLbl);
            trainerText = itemView.findViewById(R.id.courseTrainerLbl);
            priceText = itemView.findViewById(R.id.coursePriceLbl);
        }
    }
}
