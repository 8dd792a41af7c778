/*
 * Binds each ClassList in the given list to a booking row inflated from booked_class_list_raw,
 * filling in the row's name, date, time range, attended label and cancel marker.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import java.util.List;

/**
 * The member's booked classes (ViewBookedClasses): the class, its day and time, and whether the
 * booking was attended or cancelled.
 */
public final class BookedClassesAdapter extends RecyclerView.Adapter<ClassBookingViewHolder> {
    public final ViewBookedClasses activity;
    public final List bookedClasses;

    public BookedClassesAdapter(ViewBookedClasses activity, List bookedClasses) {
        this.activity = activity;
        this.bookedClasses = bookedClasses;
    }

    @Override
    public ClassBookingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassBookingViewHolder(LayoutInflater.from(activity).inflate(R.layout.booked_class_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(ClassBookingViewHolder holder, int position) {
        ClassList booking = (ClassList) bookedClasses.get(position);
        holder.className.setText(booking.getClassName());
        // The class date arrives as yyyy-MM-dd. AppUtils parses it and shows it again as a
        // two-digit day, a short month name and a four-digit year.
        holder.date.setText(AppUtils.formatDate("dd MMM, yyyy", AppUtils.parseDate(booking.getClassDate(), "yyyy-MM-dd")));
        holder.time.setText(booking.getStartTime() + " to " + booking.getEndTime());
        // Only the exact string "1" counts as attended; any other value, null included, shows
        // Booked.
        holder.bookedSlot.setText("1".equals(booking.getIsAttended()) ? "Attended" : "Booked");
        // Both branches are needed because holders are recycled: a row that once showed the cancel
        // marker must hide it when it is rebound to a booking that was not cancelled.
        if ("1".equals(booking.getIsCanceled()))
            AppUtils.showViews(holder.bookCancel);
        else
            AppUtils.hideViews(holder.bookCancel);
    }

    @Override
    public int getItemCount() {
        return bookedClasses.size();
    }
}
