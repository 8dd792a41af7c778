package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTimingDO;

import java.util.List;

/**
 * A list adapter shared by several screens and sheets (the club's timings, addresses, the product
 * filter's stores and categories): data is the list's model and host the screen or sheet that
 * shows it. The timings (FCTimingDO items, FCTimingsActivity) are a row a day; the other rows come
 * with those sheets' issues.
 */
public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public Context context;
    public Object data;
    public Object host;

    public CourseAdapter() {
    }

    public CourseAdapter(Context context, List items, Object host) {
        this.context = context;
        this.items = items;
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new TimingHolder(LayoutInflater.from(context).inflate(R.layout.fc_timing_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimingHolder timingHolder = (TimingHolder) holder;
        FCTimingDO timing = (FCTimingDO) items.get(position);
        timingHolder.dayText.setText(timing.getDay());
        timingHolder.timeText.setText(timing.getOpenTime() + " - " + timing.getCloseTime());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A day of the club's hours (fc_timing_list_item).
     */
    public static final class TimingHolder extends RecyclerView.ViewHolder {
        public final TextView dayText;
        public final TextView timeText;

        public TimingHolder(View view) {
            super(view);
            dayText = view.findViewById(R.id.txtDay);
            timeText = view.findViewById(R.id.txtTime);
        }
    }
}
