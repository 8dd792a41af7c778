/*
 * Turns a list of ClassList items into class cards: onCreateViewHolder inflates the card layout
 * into a ClassViewHolder2, and onBindViewHolder fills it from one item, setting the visibility and
 * styling of the image, name, times, date, slot badge, trainer strip, booking label, info icon and
 * attendance controls. Binding follows a fixed order because later sections read earlier results:
 * the remaining slot count is written back into the item before the booking section reads it, and
 * the details row depends on visibilities set just before. Positions are stored as view tags for
 * the click listeners, and exceptions while binding are caught and passed to b.f.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.b1;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.BookingClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.LiveTrainerAdapter;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import java.util.List;

public final class ClassListAdapter2 extends RecyclerView.Adapter<ClassViewHolder2> {
    /**
     * Used for inflating, loading images, reading resources and colours, and building the trainer
     * adapter.
     */
    public final Context context;
    /**
     * Raw list; each element is cast to ClassList during binding, so an element of any other type
     * throws and is swallowed by the catch in onBindViewHolder, leaving that card partly bound.
     */
    public final List classes;
    /**
     * Stored only; binding hands this adapter itself, not this callback, to the click listeners it
     * creates.
     */
    public final ClassBookingCallback listener;
    /**
     * Zero disables resizing; a positive width shrinks cards when the list has more than one item
     * and limits class names to one line.
     */
    public int itemWidth = 0;
    public String tag;
    /**
     * The constructor sets this to true, so date display then depends only on
     * AppApplication.displayDate and on the item having a date.
     */
    public boolean showDate = false;

    public ClassListAdapter2(FragmentActivity context, List classes, ClassBookingCallback listener, String tag, int itemWidth) {
        this.context = context;
        this.classes = classes;
        this.listener = listener;
        this.tag = tag;
        this.itemWidth = itemWidth;
        this.showDate = true;

    }

    @Override
    public ClassViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_class_list_raw, parent, false); //Pass the view to View Holder
        return new ClassViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(ClassViewHolder2 vh, int position) {
        try {
            final ClassList item = (ClassList) classes.get(position);

            // With more than one item, shrink the card to 85% of the item width
            if (classes.size() > 1 && itemWidth > 0) {
                // Integer division happens before scaling, so the cut is rounded down to whole
                // hundreds: 1000 gives 1000 - 10*15 = 850, 1099 gives 1099 - 150 = 949, and any
                // width under 100 stays unchanged.
                int cardViewWidth = itemWidth - (((itemWidth / 100) * 15));
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(cardViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels, 16 on every side, and these params replace whatever the
                // card had.
                frameLayoutParams.setMargins(16, 16, 16, 16);
                vh.container.setLayoutParams(frameLayoutParams);
            }

            // Reset default views
            AppUtils.hideViews(vh.attendLayout);

            //Class Image
            if (item.getClassImage() != null && !item.getClassImage().equalsIgnoreCase("") && !item.getClassImage().equalsIgnoreCase("https://www.vendor.example/static/")) {
                // Reached only for a non-empty URL that differs, ignoring case, from the fixed
                // base address checked above; that address alone counts as no image.
                AppUtils.showViews(vh.classImage);
                AppUtils.loadImageDefault(context, vh.classImage, item.getClassImage());
            } else {
                AppUtils.hideViews(vh.classImage);
            }

            //Class Name
            if (item.getClassName() != null && !item.getClassName().equalsIgnoreCase("")) {
                AppUtils.showViews(vh.className);
                vh.className.setText(item.getClassName());
                if (itemWidth > 0) {
                    vh.className.setMaxLines(1);
                }
            } else {
                AppUtils.hideViews(vh.className);
            }

            //Class Timings
            String beginTime = "", endTime = "";
            if (item.getStartTimeStamp() != null && !item.getStartTimeStamp().equalsIgnoreCase("")) {
                // formatTime gets a 12-hour pattern with an AM/PM marker; its result is checked
                // below for null as well as for empty.
                beginTime = AppUtils.formatTime(item.getStartTimeStamp(), "hh:mm aa");
            }
            if (item.getEndTimeStamp() != null && !item.getEndTimeStamp().equalsIgnoreCase("")) {
                endTime = AppUtils.formatTime(item.getEndTimeStamp(), "hh:mm aa");
            }

            // Formatted timestamps win over the raw start and end strings; each pair shows as
            // "start to end" when both exist, or as whichever single value exists, and the time
            // view is hidden only when all four sources are empty.
            if (beginTime != null && !beginTime.equalsIgnoreCase("") && endTime != null && !endTime.equalsIgnoreCase("")) {
                AppUtils.showViews(vh.time);
                vh.time.setText(beginTime + " to " + endTime);
            } else if (beginTime != null && !beginTime.equalsIgnoreCase("")) {
                AppUtils.showViews(vh.time);
                vh.time.setText(beginTime);
            } else if (endTime != null && !endTime.equalsIgnoreCase("")) {
                AppUtils.showViews(vh.time);
                vh.time.setText(endTime);
            } else if (item.getStartTime() != null && !item.getStartTime().equalsIgnoreCase("") && item.getEndTime() != null && !item.getEndTime().equalsIgnoreCase("")) {
                AppUtils.showViews(vh.time);
                vh.time.setText(item.getStartTime() + " to " + item.getEndTime());
            } else if (item.getStartTime() != null && !item.getStartTime().equalsIgnoreCase("")) {
                AppUtils.showViews(vh.time);
                vh.time.setText(item.getStartTime());
            } else if (item.getEndTime() != null && !item.getEndTime().equalsIgnoreCase("")) {
                AppUtils.showViews(vh.time);
                vh.time.setText(item.getEndTime());
            } else {
                AppUtils.hideViews(vh.time);
            }

            //Class Date
            if (showDate && AppApplication.displayDate) {
                if (item.getClassDate() != null && !item.getClassDate().equalsIgnoreCase("")) {
                    // The stored date must match yyyy-MM-dd; it is shown as two-digit day, short
                    // month name, a comma and four-digit year.
                    String classDate = AppUtils.formatDate("dd MMM, yyyy", AppUtils.parseDate(item.getClassDate(), "yyyy-MM-dd"));
                    AppUtils.showViews(vh.date);
                    vh.date.setText(classDate);
                } else {
                    AppUtils.hideViews(vh.date);
                }
            } else {
                AppUtils.hideViews(vh.date);
            }

            //Booking Slots
            if (item.getTotalCapacity() != null && !item.getTotalCapacity().equalsIgnoreCase("") && item.getTotalEnrolled() != null && !item.getTotalEnrolled().equalsIgnoreCase("")) {
                // Non-numeric counts make parseInt throw, which ends this bind in the catch block
                // with the later sections not applied. Example: capacity 20 and enrolled 17 give 3
                // slots remaining; enrolled 20 or more gives 0 and hides the badge.
                int capacity = Integer.parseInt(item.getTotalCapacity());
                int enrolled = Integer.parseInt(item.getTotalEnrolled());
                int slots = 0;

                if (enrolled < capacity) {
                    slots = capacity - enrolled;
                    vh.pendingSlots.setText(slots + " slots remaining");
                    AppUtils.showViews(vh.pendingSlots);

                    vh.pendingSlots.setBackgroundResource(R.drawable.rounded_corners);
                    vh.pendingSlots.setPadding(20, 20, 20, 20);
                    // The cast assumes rounded_corners inflates to a GradientDrawable; recolouring
                    // it gives the badge its fill.
                    GradientDrawable gradientDrawable = (GradientDrawable) vh.pendingSlots.getBackground();
                    gradientDrawable.setColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
                } else {
                    AppUtils.hideViews(vh.pendingSlots);
                    slots = 0;
                }

                // The booking section below reads this value; when either count is missing the
                // item keeps whatever pending count it already had.
                item.setPendingSlots(slots);

            } else {
                AppUtils.hideViews(vh.pendingSlots);
            }

            if (item.getTrainer() != null && item.getTrainer().size() > 0) {
                AppUtils.showViews(vh.conductedByLayout);
                // A new layout manager and trainer adapter are created on every bind, replacing
                // those left on a recycled card; nested scrolling is off so the horizontal strip
                // does not join the outer list's nested scrolling.
                vh.trainerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                vh.trainerList.setHasFixedSize(true);
                vh.trainerList.setNestedScrollingEnabled(false);
                vh.trainerList.setAdapter(new LiveTrainerAdapter(context, item.getTrainer(), new b1(this, 17)));
            } else {
                AppUtils.hideViews(vh.conductedByLayout);
            }

            //Booking Display
            if ((item.getIsBooked() != null && item.getIsBooked().equalsIgnoreCase("1")) || (item.getCanBook() != null && item.getCanBook().equalsIgnoreCase("0"))) {

                // Entered when the class is booked or cannot be booked; the slot badge is hidden
                // and the label reads Cancelled when isCanceled is "1", otherwise Booked.
                AppUtils.hideViews(vh.pendingSlots);
                AppUtils.showViews(vh.joinCancelLayout, vh.joinBatch);

                if (item.getIsCanceled() != null && item.getIsCanceled().equalsIgnoreCase("1")) {
                    vh.joinBatch.setText("Cancelled");
                } else {
                    vh.joinBatch.setText("Booked");
                }

                vh.joinBatch.setBackgroundResource(R.drawable.rounded_corners);
                vh.joinBatch.setPadding(20, 20, 20, 20);

                GradientDrawable gradientDrawable = (GradientDrawable) vh.joinBatch.getBackground();
                // Cancelled labels get a light grey fill with black text; all others get the
                // primary colour with white text.
                if (item.getIsCanceled() != null && item.getIsCanceled().equalsIgnoreCase("1")) {
                    gradientDrawable.setColor(ContextCompat.getColor(context, R.color.lightBgGray));
                    vh.joinBatch.setTextColor(Color.parseColor("#000000"));
                } else {
                    gradientDrawable.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    vh.joinBatch.setTextColor(Color.parseColor("#FFFFFF"));
                }

                if (item.getShowCancel() != null && item.getShowCancel().equalsIgnoreCase("1")) {
                    AppUtils.showViews(vh.cancel);
                } else {
                    AppUtils.hideViews(vh.cancel);
                }

            } else if (item.getPendingSlots() > 0) {

                // With free slots the label offers booking only when canBook is "1"; otherwise the
                // whole join/cancel row is hidden.
                if (item.getCanBook() != null && item.getCanBook().equalsIgnoreCase("1")) {

                    AppUtils.hideViews(vh.cancel);
                    AppUtils.showViews(vh.joinCancelLayout, vh.joinBatch);

                    vh.joinBatch.setText("Book Now");
                    vh.joinBatch.setTextColor(Color.parseColor("#FFFFFF"));
                    vh.joinBatch.setBackgroundResource(R.drawable.rounded_corners);
                    vh.joinBatch.setPadding(20, 20, 20, 20);
                    GradientDrawable joinBackground = (GradientDrawable) vh.joinBatch.getBackground();
                    joinBackground.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

                } else {

                    AppUtils.hideViews(vh.joinCancelLayout);
                }

            } else if (item.getPendingSlots() == 0) {

                // Here the pending count is zero, which also covers items whose counts were
                // missing if their stored value is zero.
                AppUtils.hideViews(vh.cancel);
                AppUtils.showViews(vh.joinCancelLayout, vh.joinBatch);

                vh.joinBatch.setText(context.getResources().getString(R.string.class_full));
                vh.joinBatch.setTextColor(Color.parseColor("#FFFFFF"));
                vh.joinBatch.setBackgroundResource(R.drawable.rounded_corners);
                vh.joinBatch.setPadding(20, 20, 20, 20);
                GradientDrawable joinBackground = (GradientDrawable) vh.joinBatch.getBackground();
                joinBackground.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

            } else {

                // Only a negative pending count reaches this branch.
                AppUtils.hideViews(vh.joinCancelLayout);
            }

            //Hide the booking button when the class disallows it
            if (item.getShowBook() != null && item.getShowBook().equalsIgnoreCase("0")) {
                // Applied after the branch above, so showBook "0" hides only the label while the
                // surrounding row keeps the visibility set there.
                AppUtils.hideViews(vh.joinBatch);
            }

            //Class Description
            if (item.getDescription() != null && !item.getDescription().equalsIgnoreCase("")) {
                // A description made only of whitespace hides the icon.
                if (!item.getDescription().trim().equalsIgnoreCase("")) {
                    AppUtils.showViews(vh.infoIcon);
                } else {
                    AppUtils.hideViews(vh.infoIcon);
                }
            } else {
                AppUtils.hideViews(vh.infoIcon);
            }

            // Must run after the booking and description sections, since it reads the visibilities
            // they set; the details row appears if either child is visible.
            if (vh.joinCancelLayout.getVisibility() == View.VISIBLE || vh.infoIcon.getVisibility() == View.VISIBLE) {
                AppUtils.showViews(vh.otherDetails);
            } else {
                AppUtils.hideViews(vh.otherDetails);
            }


            //Attend Button Display
            if (item.getShowAttended() != null && item.getShowAttended().equalsIgnoreCase("1")) {

                // With attendance enabled, a cancellable attendance shows the attending message
                // with a delete icon and hides the slot badge; otherwise free slots show the
                // invitation to attend along with the badge, and no slots replace the badge text
                // with the unable-to-attend message.
                if (item.getShowCancelAttended() != null && item.getShowCancelAttended().equalsIgnoreCase("1")) {
                    AppUtils.hideViews(vh.pendingSlots);
                    AppUtils.showViews(vh.attendLayout, vh.attendDelete);
                    vh.attend.setText(context.getResources().getString(R.string.attending_class));
                    vh.attend.setTextColor(context.getResources().getColor(R.color.white));
                    AppUtils.applyRegularFont(context, vh.attend);
                } else if (item.getPendingSlots() > 0) {
                    // This can re-show the slot badge that the booking section hid.
                    AppUtils.showViews(vh.attendLayout, vh.pendingSlots);
                    AppUtils.hideViews(vh.attendDelete);
                    vh.attend.setText(context.getResources().getString(R.string.click_here_attend_class));
                    vh.attend.setTextColor(context.getResources().getColor(R.color.white));
                    AppUtils.applySemiBoldFont(context, vh.attend);
                } else {
                    AppUtils.hideViews(vh.attendLayout);
                    AppUtils.applyRegularFont(context, vh.pendingSlots);
                    vh.pendingSlots.setText(context.getResources().getString(R.string.unable_attend_class));
                    AppUtils.showViews(vh.pendingSlots);
                    vh.pendingSlots.setTextColor(context.getResources().getColor(R.color.black));
                    vh.pendingSlots.setBackgroundResource(R.drawable.rounded_corners);
                    // The badge keeps its rounded background but gets a white fill, black text and
                    // zero padding.
                    vh.pendingSlots.setPadding(0, 0, 0, 0);
                    GradientDrawable gradientDrawable = (GradientDrawable) vh.pendingSlots.getBackground();
                    gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                AppUtils.hideViews(vh.attendLayout);
            }

            // An attended class overrides the attendance section: the row is shown even when
            // showAttended is not "1", and the delete icon is hidden.
            if (item.getIsAttended() != null && item.getIsAttended().equalsIgnoreCase("1")) {
                AppUtils.showViews(vh.attendLayout);
                AppUtils.hideViews(vh.attendDelete);
                vh.attend.setText(context.getResources().getString(R.string.attendance_marked_for_class));
                vh.attend.setTextColor(context.getResources().getColor(R.color.white));
                AppUtils.applyRegularFont(context, vh.attend);
            }

            vh.attend.setBackgroundResource(R.drawable.rounded_corners);
            vh.attend.setPadding(20, 20, 20, 20);
            GradientDrawable gradientDrawable = (GradientDrawable) vh.attend.getBackground();
            gradientDrawable.setColor(Color.parseColor(context.getResources().getString(R.color.colorPrimary)));
            // Each control's tag holds the position at bind time, and each gets its own listener
            // code: 0 attend, 1 attend delete, 2 info, 3 cancel.
            vh.attend.setTag(position);
            vh.attend.setOnClickListener(new ClassActionClickListener(this, 0));
            vh.attendDelete.setTag(position);
            vh.attendDelete.setOnClickListener(new ClassActionClickListener(this, 1));


            vh.infoIcon.setTag(position);
            vh.infoIcon.setOnClickListener(new ClassActionClickListener(this, 2));


            // When the DISABLE_CLASSES_BOOKING string resource is "1", the badge, cancel and
            // booking labels are hidden after all earlier sections, overriding them; their
            // listeners are still attached below.
            if (context.getResources().getString(R.string.DISABLE_CLASSES_BOOKING).equalsIgnoreCase("1")) {
                AppUtils.hideViews(vh.pendingSlots,vh.cancel,vh.joinBatch);
            }

            vh.joinBatch.setTag(position);
            // BookingClickListener gets this adapter and reads the position from the tag set just
            // above.
            vh.joinBatch.setOnClickListener(new BookingClickListener(this));

            vh.cancel.setTag(position);
            vh.cancel.setOnClickListener(new ClassActionClickListener(this, 3));

        } catch (Exception e) {
            // Any failure above, including bad casts or number parsing, stops binding at that
            // point; views already changed keep their new state and the message goes to b.f.
            b.f(e.getLocalizedMessage());
        }

    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    public Intent launchIntent;
    public String placeholder = "";


}
