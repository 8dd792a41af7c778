/*
 * Binds class items into RecyclerView card rows showing image, name, time range, an optional date,
 * remaining slots, a booking button, a cancel label and an optional trainer strip. The two
 * constructors set the mode: the first leaves item width at zero and hides dates, while the second
 * takes a fixed item width and turns the date line on. onBindViewHolder works through the item's
 * fields in order, and later steps override earlier visibility. String-resource flags for request
 * status, always-hidden slots and disabled booking run last. Each clickable view is tagged with
 * its row position before its listener is attached.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeTabCallbacks;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.LiveTrainerAdapter;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * Holds the caller's list reference directly, so item count and binding see any later changes made
 * to that list.
 */
public final class ClassListAdapter extends RecyclerView.Adapter {

    public String statusText;
    /**
     * Scratch values for the row being bound, reset before each time calculation; as fields they
     * are shared across all rows.
     */
    public String formattedEnd;
    public String formattedStart;
    public String sourceTag;
    /**
     * True only when built with the second constructor.
     */
    public boolean showDate;
    /**
     * Zero keeps the layout's card width; a positive value sets the card width during binding.
     */
    public int itemWidth;
    public final List<ClassList> classList;
    /**
     * The second constructor assigns a HomeTabCallbacks here, so that type must be assignable to
     * ClassActionCallback.
     */
    public final ClassActionCallback listener;
    public final Context context;

    /**
     * Rows keep their layout width and no date line is shown.
     */
    public ClassListAdapter(Context context, List classList, ClassActionCallback listener, String sourceTag) {
        this.statusText = "";
        this.formattedStart = "";
        this.formattedEnd = "";
        this.itemWidth = 0;
        this.showDate = false;
        this.context = context;
        this.classList = classList;
        this.listener = listener;
        this.sourceTag = sourceTag;
        this.showDate = false;
    }

    /**
     * A fixed item width also brings single-line class names, and the date line is enabled.
     */
    public ClassListAdapter(FragmentActivity activity, List list, HomeTabCallbacks callbacks, String sourceTag, int itemWidth) {
        this.statusText = "";
        this.formattedStart = "";
        this.formattedEnd = "";
        this.itemWidth = 0;
        this.showDate = false;
        this.context = activity;
        this.classList = list;
        this.listener = callbacks;
        this.sourceTag = sourceTag;
        this.itemWidth = itemWidth;
        this.showDate = true;
    }

    @Override
    public final int getItemCount() {
        return this.classList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Remaining slots from capacity minus enrollment, written back to the item.
        int pendingSlots;
        final ClassViewHolder classViewHolder = (ClassViewHolder) holder;
        final List classList = this.classList;
        final Context context = this.context;
        try {
            // number of classes the member is already booked into
            int attendedCount = 0;
            // Counts items whose showCancelAttended is "1" across the whole list on every bind, so
            // the cost grows with list size; the count goes to the booking click listener.
            for (int i = 0; i < classList.size(); ++i) {
                if (((ClassList) classList.get(i)).getShowCancelAttended() == null || !((ClassList) classList.get(i)).getShowCancelAttended().equalsIgnoreCase("1")) continue;
                ++attendedCount;
            }
            ClassList availableClasses = (ClassList) classList.get(position);
            int adapterSize = classList.size();
            int adapterWidth = this.itemWidth;
            // Cards are narrowed only when the list holds more than one item and a width was
            // given. The division runs before the multiplication: width 1000 loses 1000/100*15 =
            // 150 and becomes 850, and 1050 also loses only 150, becoming 900.
            if (adapterSize > 1) {
                if (adapterWidth > 0) {
                    adapterWidth -= adapterWidth / 100 * 15;
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so height follows content;
                    // margins are 16 px on each side.
                    FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(adapterWidth, -2);
                    frameLayoutParams.setMargins(16, 16, 16, 16);
                    classViewHolder.cardView.setLayoutParams(frameLayoutParams);
                }
            }
            final String classImage = availableClasses.getClassImage();
            // The image is hidden when the URL is null, empty, or exactly the fixed base-path
            // string with no file name.
            if (classImage != null && !availableClasses.getClassImage().equalsIgnoreCase("") && !availableClasses.getClassImage().equalsIgnoreCase("https://www.fitness-platform.example/static/")) {
                AppUtils.showViews(classViewHolder.classImage);
                AppUtils.loadImageDrawable(context, classViewHolder.classImage, availableClasses.getClassImage());
            }
            else {
                AppUtils.hideViews(classViewHolder.classImage);
            }
            if (availableClasses.getClassName() != null && !availableClasses.getClassName().equalsIgnoreCase("")) {
                AppUtils.showViews(classViewHolder.classNameLabel);
                classViewHolder.classNameLabel.setText(availableClasses.getClassName());
                // adapterWidth starts as itemWidth and may be narrowed above, so any fixed width
                // clips names to one line.
                if (adapterWidth > 0) {
                    classViewHolder.classNameLabel.setMaxLines(1);
                }
            }
            else {
                AppUtils.hideViews(classViewHolder.classNameLabel);
            }
            // Reset per row so times formatted for a previously bound item never carry over.
            this.formattedStart = "";
            this.formattedEnd = "";
            // Timestamps are shown on a 12-hour clock with an AM/PM marker; a null or empty result
            // counts as missing below.
            if (availableClasses.getStartTimeStamp() != null && !availableClasses.getStartTimeStamp().equalsIgnoreCase("")) {
                this.formattedStart = AppUtils.formatTime(availableClasses.getStartTimeStamp(), "hh:mm aa");
            }
            if (availableClasses.getEndTimeStamp() != null && !availableClasses.getEndTimeStamp().equalsIgnoreCase("")) {
                this.formattedEnd = AppUtils.formatTime(availableClasses.getEndTimeStamp(), "hh:mm aa");
            }
            // Display order: with a formatted start, "start to end" when the end is also
            // formatted, otherwise the start alone.
            if (this.formattedStart != null && !this.formattedStart.equalsIgnoreCase("")) {
                final String formattedEnd = this.formattedEnd;
                if (formattedEnd != null && !formattedEnd.equalsIgnoreCase("")) {
                    AppUtils.showViews(classViewHolder.timeLabel);
                    classViewHolder.timeLabel.setText(this.formattedStart + " to " + this.formattedEnd);
                }
                else {
                    final String formattedStart = this.formattedStart;
                    if (formattedStart != null && !formattedStart.equalsIgnoreCase("")) {
                        AppUtils.showViews(classViewHolder.timeLabel);
                        classViewHolder.timeLabel.setText(this.formattedStart);
                    }
                    else {
                        final String formattedEnd2 = this.formattedEnd;
                        if (formattedEnd2 != null && !formattedEnd2.equalsIgnoreCase("")) {
                            AppUtils.showViews(classViewHolder.timeLabel);
                            classViewHolder.timeLabel.setText(this.formattedEnd);
                        }
                        else if (availableClasses.getStartTime() != null && !availableClasses.getStartTime().equalsIgnoreCase("") && availableClasses.getEndTime() != null && !availableClasses.getEndTime().equalsIgnoreCase("")) {
                            AppUtils.showViews(classViewHolder.timeLabel);
                            classViewHolder.timeLabel.setText(availableClasses.getStartTime() + " to " + availableClasses.getEndTime());
                        }
                        else if (availableClasses.getStartTime() != null && !availableClasses.getStartTime().equalsIgnoreCase("")) {
                            AppUtils.showViews(classViewHolder.timeLabel);
                            classViewHolder.timeLabel.setText(availableClasses.getStartTime());
                        }
                        else if (availableClasses.getEndTime() != null && !availableClasses.getEndTime().equalsIgnoreCase("")) {
                            AppUtils.showViews(classViewHolder.timeLabel);
                            classViewHolder.timeLabel.setText(availableClasses.getEndTime());
                        }
                        else {
                            AppUtils.hideViews(classViewHolder.timeLabel);
                        }
                    }
                }
            }
            else {
                // Without a formatted start: the formatted end alone, then the raw startTime and
                // endTime strings as "start to end", start alone or end alone; with none of these
                // the label is hidden.
                final String formattedEnd3 = this.formattedEnd;
                if (formattedEnd3 != null && !formattedEnd3.equalsIgnoreCase("")) {
                    AppUtils.showViews(classViewHolder.timeLabel);
                    classViewHolder.timeLabel.setText(this.formattedEnd);
                }
                else if (availableClasses.getStartTime() != null && !availableClasses.getStartTime().equalsIgnoreCase("") && availableClasses.getEndTime() != null && !availableClasses.getEndTime().equalsIgnoreCase("")) {
                    AppUtils.showViews(classViewHolder.timeLabel);
                    classViewHolder.timeLabel.setText(availableClasses.getStartTime() + " to " + availableClasses.getEndTime());
                }
                else if (availableClasses.getStartTime() != null && !availableClasses.getStartTime().equalsIgnoreCase("")) {
                    AppUtils.showViews(classViewHolder.timeLabel);
                    classViewHolder.timeLabel.setText(availableClasses.getStartTime());
                }
                else if (availableClasses.getEndTime() != null && !availableClasses.getEndTime().equalsIgnoreCase("")) {
                    AppUtils.showViews(classViewHolder.timeLabel);
                    classViewHolder.timeLabel.setText(availableClasses.getEndTime());
                }
                else {
                    AppUtils.hideViews(classViewHolder.timeLabel);
                }
            }
            // The date needs the second constructor, the global AppApplication.displayDate flag
            // and a non-empty class date, which is reparsed from yyyy-MM-dd and shown as dd MMM,
            // yyyy.
            if (this.showDate) {
                if (AppApplication.displayDate) {
                    if (availableClasses.getClassDate() != null && !availableClasses.getClassDate().equalsIgnoreCase("")) {
                        final String formatDate = AppUtils.formatDate("dd MMM, yyyy", AppUtils.parseDate(availableClasses.getClassDate(), "yyyy-MM-dd"));
                        AppUtils.showViews(classViewHolder.dateLabel);
                        classViewHolder.dateLabel.setText(formatDate);
                    }
                    else {
                        AppUtils.hideViews(classViewHolder.dateLabel);
                    }
                }
                else {
                    AppUtils.hideViews(classViewHolder.dateLabel);
                }
            }
            else {
                AppUtils.hideViews(classViewHolder.dateLabel);
            }
            // Both counts must be present and are parsed as decimal ints; a non-numeric value
            // throws into the outer catch, leaving the rest of this row unbound. Capacity 20 with
            // 17 enrolled reads "3 slots remaining"; enrollment equal to or above capacity hides
            // the label and stores 0.
            if (availableClasses.getTotalCapacity() != null && !availableClasses.getTotalCapacity().equalsIgnoreCase("") && availableClasses.getTotalEnrolled() != null && !availableClasses.getTotalEnrolled().equalsIgnoreCase("")) {
                final int capacity = Integer.parseInt(availableClasses.getTotalCapacity());
                final int enrolled = Integer.parseInt(availableClasses.getTotalEnrolled());
                if (enrolled < capacity) {
                    final int remaining = capacity - enrolled;
                    classViewHolder.pendingSlotsLabel.setText(String.valueOf(remaining) + " slots remaining");
                    AppUtils.showViews(classViewHolder.pendingSlotsLabel);
                    classViewHolder.pendingSlotsLabel.setBackgroundResource(R.drawable.rounded_corners);
                    classViewHolder.pendingSlotsLabel.setPadding(20, 20, 20, 20);
                    ((GradientDrawable) classViewHolder.pendingSlotsLabel.getBackground()).setColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
                    pendingSlots = remaining;
                }
                else {
                    AppUtils.hideViews(classViewHolder.pendingSlotsLabel);
                    pendingSlots = 0;
                }
                // The stored count drives the Book Now branch below; when either count is missing,
                // the item keeps whatever pendingSlots it already had.
                availableClasses.setPendingSlots(pendingSlots);
            }
            else {
                AppUtils.hideViews(classViewHolder.pendingSlotsLabel);
            }
            // Descriptions of only spaces hide the icon.
            if (availableClasses.getDescription() != null && !availableClasses.getDescription().equalsIgnoreCase("")) {
                if (!availableClasses.getDescription().trim().equalsIgnoreCase("")) {
                    AppUtils.showViews(classViewHolder.infoIcon);
                }
                else {
                    AppUtils.hideViews(classViewHolder.infoIcon);
                }
            }
            else {
                AppUtils.hideViews(classViewHolder.infoIcon);
            }
            // Booking controls appear only when showBook is "1". There are three states. Booked
            // (showCancelAttended "1") shows a green "Booked" with cancel visible. Remaining slots
            // above zero show "Book Now". Anything else shows "Class is Full", with the
            // unable_attend_class text in the slots label.
            if (availableClasses.getShowBook() != null && availableClasses.getShowBook().equalsIgnoreCase("1")) {
                if (availableClasses.getShowCancelAttended() != null && availableClasses.getShowCancelAttended().equalsIgnoreCase("1")) {
                    AppUtils.showViews(classViewHolder.pendingSlotsLabel);
                    AppUtils.showViews(classViewHolder.joinBatchLabel);
                    final String showCancelAttended = availableClasses.getShowCancelAttended();
                    if (showCancelAttended != null && availableClasses.getShowCancelAttended().equalsIgnoreCase("1")) {
                        AppUtils.showViews(classViewHolder.cancelLabel);
                    }
                    else {
                        AppUtils.hideViews(classViewHolder.cancelLabel);
                    }
                    classViewHolder.joinBatchLabel.setText("Booked");
                    classViewHolder.joinBatchLabel.setBackgroundResource(R.drawable.rounded_corners);
                    classViewHolder.joinBatchLabel.setPadding(20, 20, 20, 20);
                    ((GradientDrawable) classViewHolder.joinBatchLabel.getBackground()).setColor(ContextCompat.getColor(context, R.color.green));
                }
                else if (availableClasses.getPendingSlots() > 0) {
                    AppUtils.showViews(classViewHolder.pendingSlotsLabel);
                    AppUtils.showViews(classViewHolder.joinBatchLabel);
                    classViewHolder.joinBatchLabel.setText("Book Now");
                    AppUtils.hideViews(classViewHolder.cancelLabel);
                    // Request-status styling below may set black text, so recycled buttons get
                    // white text back here.
                    classViewHolder.joinBatchLabel.setTextColor(Color.parseColor("#FFFFFF"));
                    classViewHolder.joinBatchLabel.setBackgroundResource(R.drawable.rounded_corners);
                    classViewHolder.joinBatchLabel.setPadding(20, 20, 20, 20);
                    ((GradientDrawable) classViewHolder.joinBatchLabel.getBackground()).setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                }
                else {
                    AppUtils.applyRegularFont(context, classViewHolder.pendingSlotsLabel);
                    AppUtils.showViews(classViewHolder.joinBatchLabel);
                    classViewHolder.joinBatchLabel.setText("Class is Full");
                    AppUtils.hideViews(classViewHolder.cancelLabel);
                    classViewHolder.pendingSlotsLabel.setText(context.getResources().getString(R.string.unable_attend_class));
                    AppUtils.showViews(classViewHolder.pendingSlotsLabel);
                    classViewHolder.pendingSlotsLabel.setTextColor(context.getResources().getColor(R.color.black));
                    classViewHolder.pendingSlotsLabel.setBackgroundResource(R.drawable.rounded_corners);
                    classViewHolder.pendingSlotsLabel.setPadding(0, 0, 0, 0);
                    ((GradientDrawable) classViewHolder.pendingSlotsLabel.getBackground()).setColor(ContextCompat.getColor(context, R.color.white));
                }
            }
            else {
                // Without showBook "1", all three booking views are hidden.
                AppUtils.hideViews(classViewHolder.pendingSlotsLabel, classViewHolder.joinBatchLabel, classViewHolder.cancelLabel);
            }
            // Runs only when the SHOW_CLASS_BOOKING_REQUEST_STATUS_INSTEAD_OF_BOOKED_OR_BOOK_NOW
            // resource is "1" and the item is requested with a non-empty status. It recolours the
            // button background, which must be a GradientDrawable for the cast to succeed. Only
            // PENDING and REJECTED change the button, and each shows the status text itself.
            if (context.getResources().getString(R.string.SHOW_CLASS_BOOKING_REQUEST_STATUS_INSTEAD_OF_BOOKED_OR_BOOK_NOW).equalsIgnoreCase("1") && availableClasses.getIsRequested() != null && availableClasses.getIsRequested().equalsIgnoreCase("1") && availableClasses.getRequestStatus() != null && !availableClasses.getRequestStatus().isEmpty()) {
            final GradientDrawable drawable = (GradientDrawable) classViewHolder.joinBatchLabel.getBackground();
            if (availableClasses.getRequestStatus().equalsIgnoreCase("PENDING")) {
                classViewHolder.joinBatchLabel.setText(availableClasses.getRequestStatus());
                drawable.setColor(ContextCompat.getColor(context, R.color.graphmedColor));
                classViewHolder.joinBatchLabel.setTextColor(Color.parseColor("#000000"));
            }
            else if (availableClasses.getRequestStatus().equalsIgnoreCase("REJECTED")) {
                classViewHolder.joinBatchLabel.setText(availableClasses.getRequestStatus());
                drawable.setColor(ContextCompat.getColor(context, R.color.red));
                classViewHolder.joinBatchLabel.setTextColor(Color.parseColor("#FFFFFF"));
            }
            else {
                System.out.println("NO CONDITION SATISFIED FOR CLASS BOOK NOW BUTTON COLOR");
            }
        }
            final String s2 = "1";
            // With pending slots always hidden, the cancel label shows whenever the button is
            // visible and has non-empty text other than "Book Now".
            if (context.getResources().getString(R.string.ALWAYS_HIDE_PENDING_SLOTS).equalsIgnoreCase(s2)) {
                // Applied after all earlier branches, so it overrides any slots label they showed.
                AppUtils.hideViews(classViewHolder.pendingSlotsLabel);
                if (!classViewHolder.joinBatchLabel.getText().equals("Book Now") && classViewHolder.joinBatchLabel.getVisibility() == View.VISIBLE && !classViewHolder.joinBatchLabel.getText().toString().isEmpty()) {
                    AppUtils.showViews(classViewHolder.cancelLabel);
                }
                else {
                    AppUtils.hideViews(classViewHolder.cancelLabel);
                }
            }
            // Tags are set on every bind because recycled views move between positions.
            classViewHolder.infoIcon.setTag(Integer.valueOf(position));
            classViewHolder.infoIcon.setOnClickListener(new androidx.appcompat.app.e(this, 16));
            final List<LiveTrainerDO> trainers = availableClasses.getTrainer();
            // The trainer strip needs a non-empty trainer list and the SHOW_CLASS_CONDUCTED_BY
            // resource set to "1". Orientation 0 is horizontal, and a new adapter is created on
            // each bind.
            if (trainers != null && !availableClasses.getTrainer().isEmpty() && context.getResources().getString(R.string.SHOW_CLASS_CONDUCTED_BY).equalsIgnoreCase(s2)) {
                AppUtils.showViews(classViewHolder.conductedByContainer);
                classViewHolder.trainersList.setLayoutManager(new LinearLayoutManager(context, 0, false));
                classViewHolder.trainersList.setHasFixedSize(true);
                classViewHolder.trainersList.setNestedScrollingEnabled(false);
                final LiveTrainerAdapter liveTrainerAdapter = new LiveTrainerAdapter(context, availableClasses.getTrainer(), new org.bouncycastle.jcajce.util.a(this, 16));
                classViewHolder.trainersList.setAdapter(liveTrainerAdapter);
            }
            else {
                AppUtils.hideViews(classViewHolder.conductedByContainer);
            }
            // Runs last among the visibility rules, so disabled booking hides the booking views
            // whatever the branches above chose.
            if (context.getResources().getString(R.string.DISABLE_CLASSES_BOOKING).equalsIgnoreCase(s2)) {
                AppUtils.hideViews(classViewHolder.pendingSlotsLabel, classViewHolder.joinBatchLabel, classViewHolder.cancelLabel);
            }
            classViewHolder.joinBatchLabel.setTag(Integer.valueOf(position));
            // The listener receives this holder and the booked count gathered at the top of
            // binding.
            classViewHolder.joinBatchLabel.setOnClickListener(new AdapterItemClickListener(this, classViewHolder, attendedCount, 0));
            classViewHolder.cancelLabel.setTag(Integer.valueOf(position));
            classViewHolder.cancelLabel.setOnClickListener(new CancelBookingClickListener(this));
        }
        catch (Exception ex) {
            // Exceptions from parsing or casting are not rethrown; only the localized message is
            // passed on, so a failing row is left partly bound.
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot false lets RecyclerView attach the row itself, while the parent still
        // supplies layout params.
        return new ClassViewHolder(LayoutInflater.from(this.context).inflate(R.layout.benefit_class_list_raw, viewGroup, false));
    }
}
