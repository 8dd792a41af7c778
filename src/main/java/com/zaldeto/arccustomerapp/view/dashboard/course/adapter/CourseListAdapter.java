/*
 * Binds a list to horizontal cards that all use one layout, home_course_list_item, in one of two
 * modes fixed by viewType when the adapter is built. Course cards show an image, name, trainer and
 * price, and may be narrowed to share the row. Category cards show only a name. Each card's
 * container carries its position as a tag and gets an ActionClickListener for this adapter, so the
 * click can find the item the card stands for.
 */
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
import com.zaldeto.arccustomerapp.model.course.CourseList;
import com.zaldeto.arccustomerapp.model.course.DanceHomeCourse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;

import java.util.List;

/**
 * viewType 0: course or workshop cards (CourseList): image, name, trainer and price; a card opens
 * the course (ActionClickListener case 2). With more than one course each card takes 85% of
 * parentWidth, so the next one peeks in. workshopFlag is "1" for workshops; freeFlag "1" lets every
 * card open its lessons at once.
 * viewType 1: course category cards (DanceHomeCourse), each opening its category's courses (case 3).
 */
public final class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseHolder> {
    public final FragmentActivity context;
    public final List items;
    /**
     * The width in pixels of the row the cards sit in; 0 keeps the layout's own width.
     */
    public final int parentWidth;
    public final String workshopFlag;
    public String freeFlag = "0";
    public final int viewType;

    public CourseListAdapter(FragmentActivity context, List items, int parentWidth, String workshopFlag, int viewType) {
        this.context = context;
        this.items = items;
        this.parentWidth = parentWidth;
        this.workshopFlag = workshopFlag;
        this.viewType = viewType;
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new CourseHolder(LayoutInflater.from(context).inflate(R.layout.home_course_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        // The tag is reset on every bind, because recycled cards take new positions.
        holder.container.setTag(position);
        if (viewType == 1) {
            DanceHomeCourse category = (DanceHomeCourse) items.get(position);
            // Image, trainer and price stay hidden. viewType is fixed per adapter, so a recycled
            // holder never needs them shown again.
            AppUtils.hideViews(holder.courseImage, holder.trainerText, holder.priceText);
            holder.nameText.setText(category.getCategoryName());
            holder.container.setOnClickListener(new ActionClickListener(this, 3));
            return;
        }
        CourseList course = (CourseList) items.get(position);
        // A single card, or an unknown width, keeps the layout's own size.
        if (items.size() > 1 && parentWidth != 0) {
            // Integer division drops the remainder first. With parentWidth 1080: 1080 / 100 = 10,
            // and 10 * 15 = 150, so the card is 930 pixels wide, a little over 85%.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(parentWidth - ((parentWidth / 100) * 15), ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 16 is not scaled to the screen's density.
            params.setMargins(16, 16, 16, 16);
            holder.container.setLayoutParams(params);
        }
        holder.nameText.setText(course.getCourseName());
        holder.trainerText.setText(course.getTrainerName());
        // A missing, empty or "0" price reads Free; any other price text is shown after the rupee
        // sign.
        if (course.getPrice() == null || course.getPrice().equals("") || course.getPrice().equals("0")) {
            holder.priceText.setText("Free");
        } else {
            holder.priceText.setText("₹ " + course.getPrice());
        }
        AppUtils.loadImageDrawable(context, holder.courseImage, course.getCourseImage());
        holder.container.setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public int getItemCount() {
        // The count is read straight from items, so items must not be null.
        return items.size();
    }

    /**
     * A course or category card (home_course_list_item).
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
