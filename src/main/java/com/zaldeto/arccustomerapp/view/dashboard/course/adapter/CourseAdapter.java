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
import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTimingDO;
import com.zaldeto.arccustomerapp.model.profile.BodyPartStatsDO;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.OrderItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.StatsViewHolder;

import java.util.List;

/**
 * A list adapter shared by several screens and sheets (a course's lessons, the club's timings,
 * addresses, the product filter's stores and categories): data is the list's model and host the
 * screen or sheet that shows it. viewType 0 (LessonsActivity) lists a course's sections
 * (CourseLessionsDO.Section items), each with its lessons, whose taps go to host; the timings
 * (viewType 1, FCTimingDO items, FCTimingsActivity) are a row a day; viewType 2 (ProfileStatisticsActivity)
 * counts the sessions of each body part (BodyPartStatsDO items), a tap going to host, the chart's entry
 * listener, unless host is the order history (OrderItemListener), whose orders (OrderPaymentDO items) are a row an order
 * in the timings' row; a sheet's rows read their list as addresses and their sheet as sheet; the other rows come with
 * those sheets' issues.
 */
public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public Context context;
    public Object data;
    public Object host;
    // The sheet that shows a list of video qualities (ClickDispatcher case 3)
    public Object owner;
    public int viewType;
    public List addresses;
    public Object sheet;

    public CourseAdapter() {
    }

    public CourseAdapter(Context context, List items, Object host) {
        this.context = context;
        this.items = items;
        this.host = host;
        this.viewType = 1;
    }

    public CourseAdapter(Context context, List items, Object host, int viewType) {
        this.context = context;
        this.items = items;
        this.host = host;
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (viewType == 0)
            return new SectionHolder(LayoutInflater.from(context).inflate(R.layout.lession_list_raw, parent, false));
        if (viewType == 2 && !(host instanceof OrderItemListener))
            return new StatsViewHolder(this, LayoutInflater.from(context).inflate(R.layout.profile_stats_list_item, parent, false));
        return new TimingHolder(LayoutInflater.from(context).inflate(R.layout.fc_timing_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (viewType == 0) {
            SectionHolder sectionHolder = (SectionHolder) holder;
            CourseLessionsDO.Section section = (CourseLessionsDO.Section) items.get(position);
            sectionHolder.nameView.setText(section.getSectionName());
            // The lessons' adapter holds the section's position where its parentWidth would be; a
            // picked lesson reports it with its own.
            sectionHolder.lessonsList.setLayoutManager(new LinearLayoutManager(context));
            sectionHolder.lessonsList.setNestedScrollingEnabled(false);
            sectionHolder.lessonsList.setAdapter(new DashboardAdapter(context, position, section.getLessons(), (b0) host));
            return;
        }
        if (viewType == 2 && !(host instanceof OrderItemListener)) {
            StatsViewHolder statsHolder = (StatsViewHolder) holder;
            BodyPartStatsDO stats = (BodyPartStatsDO) items.get(position);
            statsHolder.countView.setText(Integer.toString(stats.getCustomerSessions()));
            statsHolder.titleView.setText(stats.getBodyPartName());
            statsHolder.containerView.setOnClickListener(v -> ((com.db.chart.listener.a) host).onClick(position));
            return;
        }
        TimingHolder timingHolder = (TimingHolder) holder;
        if (viewType == 2) {
            OrderPaymentDO order = (OrderPaymentDO) items.get(position);
            timingHolder.dayText.setText(order.getOrderId() + "  " + order.getOrderDate());
            timingHolder.timeText.setText(order.getStatus() + "  " + order.getCurrencyName() + " " + order.getTotalPrice());
            return;
        }
        FCTimingDO timing = (FCTimingDO) items.get(position);
        timingHolder.dayText.setText(timing.getDay());
        timingHolder.timeText.setText(timing.getOpenTime() + " - " + timing.getCloseTime());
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
