/*
 * Fills one RecyclerView list whose row kind is fixed for each adapter instance by viewType:
 * lessons, gallery image paths, trainer certificates, booking batches, posture-reminder durations,
 * measurement images, or notifications for any other value. Each constructor sets viewType (one
 * always 0, one always 6, one always 4) and stores the items list, the context, a width and an
 * extra object. onCreateViewHolder, onBindViewHolder and getItemCount all switch on that one
 * field, so the holder built for a mode is the class its bind method casts to. The bind methods
 * use parentWidth to size cards, tag clickable views with the row position and attach listeners
 * that receive this adapter and a numeric code.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b0;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.course.Lesson;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerCertDO;
import com.zaldeto.arccustomerapp.model.postureReminder.PostureReminderDO;
import com.zaldeto.arccustomerapp.model.profile.MeasurementImageDO;
import com.zaldeto.arccustomerapp.model.profile.NotificationsDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.GalleryViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.BatchViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.DurationViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.ReminderSettingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.MeasurementImageViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.NotificationViewHolder;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

// viewType selects which kind of list this adapter shows and binds
public final class DashboardAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction. 0 is lessons, 1 gallery, 2 trainer certificates, 3 batches, 4
     * durations and 5 measurement images; any other value means notifications.
     */
    public final int viewType;
    /**
     * Not final, and what it means depends on the mode. Most modes treat it as a pixel width and
     * shrink cards from it. Notification mode reads it as a count instead, so callers in that mode
     * pass the count here.
     */
    public int parentWidth;
    public final Context context;
    /**
     * Holds whatever the constructor received: a click listener, an activity or an empty string.
     * bindNotification overwrites it with each row's date string, so in notification mode the
     * original value does not outlast the first bind.
     */
    public Object extra;
    /**
     * Raw list whose elements must match the mode. They are Lesson, String, TrainerCertDO,
     * BatchList, PostureReminderDO, MeasurementImageDO or NotificationsDO, and each bind method
     * casts to its own type.
     */
    public final List items;


    /**
     * Lesson mode: viewType is always 0 and the click-listener argument is kept in extra.
     */
    public DashboardAdapter(Context context, int parentWidth, List items, b0 clickListener) {
        this.viewType = 0;
        this.context = context;
        this.parentWidth = parentWidth;
        this.items = items;
        this.extra = clickListener;
    }

    /**
     * General form: the activity is kept in extra and the caller chooses viewType.
     */
    public DashboardAdapter(androidx.appcompat.app.AppCompatActivity clickListener, List items, Context context, int parentWidth, int viewType) {
        this.viewType = viewType;
        this.extra = clickListener;
        this.items = items;
        this.context = context;
        this.parentWidth = parentWidth;
    }

    /**
     * Fully general form that accepts any extra object and any viewType.
     */
    public DashboardAdapter(Context context, List items, Object extra, int parentWidth, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.extra = extra;
        this.parentWidth = parentWidth;
    }


    /**
     * Notification mode through viewType 6, which reaches the default branch of every switch.
     * extra starts as an empty string and parentWidth carries the new-item count.
     */
    public DashboardAdapter(Context context, ArrayList list, int parentWidth) {
        this.viewType = 6;
        this.extra = "";
        this.items = list;
        this.context = context;
        this.parentWidth = parentWidth;
    }

    /**
     * Posture-reminder mode: viewType is always 4 and the settings activity is kept in extra.
     */
    public DashboardAdapter(ReminderSettingActivity activity, Context context, ArrayList durationList,
                            int parentWidth) {
        this.viewType = 4;
        this.extra = activity;
        this.context = context;
        this.items = durationList;
        this.parentWidth = parentWidth;
    }

    /**
     * The i argument is ignored. The layout and holder come from viewType alone, so every row of
     * one adapter shares a layout. Passing false as the last inflate argument leaves attaching the
     * view to RecyclerView.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        switch (this.viewType) {
            case 0:
                View     _layout      = LayoutInflater.from(context).inflate(R.layout.sub_lession_list_raw, parent, false);
                return new LessonViewHolder(this, _layout);
            case 1:
                View _layout1 = DashboardUtils.inflateView(parent, R.layout.gallery_list_item, parent, false);
                return new GalleryViewHolder(_layout1);
            case 2:
                View _layout2 = DashboardUtils.inflateView(parent, R.layout.trainer_award_cert_list_raw, parent, false);
                return new TrainerViewHolder(this, _layout2);
            case 3:
                View _layout3 = LayoutInflater.from(context).inflate(R.layout.layout_book_batch_slots_raw, parent, false);
                return new BatchViewHolder(this, _layout3);
            case 4:
                View _layout4 = LayoutInflater.from(context).inflate(R.layout.posture_reminder_timing_list_raw, parent, false);
                return new DurationViewHolder(this, _layout4);
            case 5:
                View _layout5 = LayoutInflater.from(context).inflate(R.layout.measurement_image_list_raw, parent, false);
                return new MeasurementImageViewHolder(_layout5);
            default:
                View _layout6 = DashboardUtils.inflateView(parent, R.layout.fc_rules_item, parent, false);
                return new NotificationViewHolder(this, _layout6);
        }
    }

    /**
     * Uses the same case values as onCreateViewHolder, so each bind method gets the holder class
     * it casts to. The two switches must be changed together.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                bindLesson(holder, i);

                return;
            case 1:
                bindImages(holder, i);

                return;
            case 2:
                bindTrainerCert(holder, i);

                return;
            case 3:
                bindBatch(holder, i);

                return;
            case 4:
                bindDuration(holder, i);

                return;
            case 5:
                bindMeasurementImage(holder, i);
                return;
            default:
                bindNotification(holder, i);

                return;
        }
    }

    /**
     * Every branch returns the list size. Case 5 also needs items to be an ArrayList, or the cast
     * throws.
     */
    @Override public int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }

    }

    /**
     * Fills a lesson row: the name, an optional duration, the description and up to three action
     * buttons. A null string and an empty string are treated alike and hide the matching view.
     * Nested try blocks catch any failure, including a wrong element type, so one bad row does not
     * stop the list from binding.
     */
    private void bindLesson(RecyclerView.ViewHolder holder, int i) {
        LessonViewHolder lessonViewHolder = (LessonViewHolder) holder;
        try {
            Lesson subLessionDO = (Lesson) this.items.get(i);
            try {
                if (subLessionDO.getLessonsName() == null || subLessionDO.getLessonsName().equalsIgnoreCase("")) {
                    AppUtils.hideViews(lessonViewHolder.nameView);
                } else {
                    lessonViewHolder.nameView.setText(subLessionDO.getLessonsName());
                }
                // Duration is shown only when the string resource HIDE_COURSE_WORKSHOP_TIME is
                // "0"; any other value hides it. The amount and the unit must both be non-empty.
                // For example, "45" and "mins" give "Duration : 45 mins".
                if (this.context.getResources().getString(R.string.HIDE_COURSE_WORKSHOP_TIME).equalsIgnoreCase("0")) {
                    if (subLessionDO.getLessonsDuration() == null || subLessionDO.getLessonsDuration().equalsIgnoreCase("") || subLessionDO.getLessonsDurationValue() == null || subLessionDO.getLessonsDurationValue().equalsIgnoreCase("")) {
                        AppUtils.hideViews(lessonViewHolder.durationView);
                    } else {
                        AppUtils.showViews(lessonViewHolder.durationView);
                        lessonViewHolder.durationView.setText("Duration : " + subLessionDO.getLessonsDuration() + " " + subLessionDO.getLessonsDurationValue());
                    }
                } else {
                    AppUtils.hideViews(lessonViewHolder.durationView);
                }
                if (subLessionDO.getLessonsDescription() == null || subLessionDO.getLessonsDescription().equalsIgnoreCase("")) {
                    AppUtils.hideViews(lessonViewHolder.descriptionView);
                } else {
                    AppUtils.showViews(lessonViewHolder.descriptionView);
                    lessonViewHolder.descriptionView.setText(subLessionDO.getLessonsDescription());
                }
                // A PDF link wins over a video link. With a PDF only the second button shows, as
                // View Pdf. With only a video only the first button shows, as View Video. With
                // neither, both are hidden, so no row shows both buttons.
                if (subLessionDO.getLessonsPdf() == null || subLessionDO.getLessonsPdf().equalsIgnoreCase("")) {
                    if (subLessionDO.getLessonsVideoLink() == null || subLessionDO.getLessonsVideoLink().equalsIgnoreCase("")) {
                        AppUtils.hideViews(lessonViewHolder.secondAction, lessonViewHolder.firstAction);
                    } else {
                        AppUtils.hideViews(lessonViewHolder.secondAction);
                        AppUtils.showViews(lessonViewHolder.firstAction);
                        lessonViewHolder.firstAction.setText("View Video");
                    }
                } else {
                    AppUtils.hideViews(lessonViewHolder.firstAction);
                    AppUtils.showViews(lessonViewHolder.secondAction);
                    lessonViewHolder.secondAction.setText("View Pdf");
                }
                // The workshop button shows only when the workshop URL is non-empty.
                if (subLessionDO.getWorkshopURL() == null || subLessionDO.getWorkshopURL().equalsIgnoreCase("")) {
                    AppUtils.hideViews(lessonViewHolder.workshopAction);
                }else {
                    AppUtils.showViews(lessonViewHolder.workshopAction);
                }
                // Views are recycled, so the position tag and a fresh listener are set on every
                // bind. Each of the three buttons gets this adapter and its own code: 0 for
                // workshop, 1 for first, 2 for second.
                View workshop = lessonViewHolder.workshopAction;
                TextView second = lessonViewHolder.secondAction;
                TextView first = lessonViewHolder.firstAction;

                workshop.setTag(i);
                lessonViewHolder.workshopAction.setOnClickListener(new LessonActionListener(this, 0));

                first.setTag(i);
                first.setOnClickListener(new LessonActionListener(this, 1));

                second.setTag(i);
                second.setOnClickListener(new LessonActionListener(this, 2));

            } catch (Exception e) {
                b.f(e.getLocalizedMessage());
            }
        } catch (Exception e2) {
            b.f(e2.getLocalizedMessage());
        }
    }


    /**
     * Gallery rows hold image path strings, which are passed straight to
     * AppUtils.loadImageDrawable. This method has no try block, so a non-String element throws out
     * of onBindViewHolder.
     */
    private void bindImages(RecyclerView.ViewHolder holder, int i) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
        // Keeps about 90% of parentWidth using integer division. For 1080, 1080/100 = 10, 10*10 =
        // 100, so the width is 980. For 1099 the step is still 10*10, so the width is 999.
        int parentWidth = this.parentWidth - ((this.parentWidth / 100) * 10);
        // The fixed width and the 16 px margins apply only when there are two or more images; a
        // single image keeps the sizing from its layout. The -2 height is WRAP_CONTENT.
        if (this.items.size() > 1) {
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(parentWidth, -2);
            mLayoutParams.setMargins(16, 16, 16, 16);
            galleryViewHolder.container.setLayoutParams(mLayoutParams);
        }
        AppUtils.loadImageDrawable(this.context, galleryViewHolder.imageView, (String) this.items.get(i));
        Integer valueOf = i;
        View imageContainer = galleryViewHolder.container;
        imageContainer.setTag(valueOf);
        // Code 10 goes to the ecommerce bottom-sheet ActionClickListener. That class is not the
        // imported home ActionClickListener used for codes 22 and 23.
        imageContainer.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener(this, 10));
    }

    private void bindTrainerCert(RecyclerView.ViewHolder holder, int i) {
        ImageView image;
        TrainerViewHolder trainerViewHolder = (TrainerViewHolder) holder;
        try {
            // Trims 13% the same integer way: for 1080, 10*13 = 130, so the width is 950. As in
            // the gallery, it applies only when there are two or more certificates.
            int parentWidth = this.parentWidth - ((this.parentWidth / 100) * 13);
            if (this.items.size() > 1) {
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(parentWidth, -2);
                mLayoutParams.setMargins(16, 16, 16, 16);
                trainerViewHolder.container.setLayoutParams(mLayoutParams);
            }
            image = trainerViewHolder.imageView;

            View imageContainer = trainerViewHolder.container;
            try {
                AppUtils.loadImageDrawable(this.context, image, ((TrainerCertDO) this.items.get(i)).getImage());
                // The title text is set only when the title is non-empty; otherwise the view keeps
                // whatever text it already had.
                if (!((TrainerCertDO) this.items.get(i)).getTitle().equals("")) {
                    trainerViewHolder.titleView.setText(((TrainerCertDO) this.items.get(i)).getTitle());
                }
                imageContainer.setTag(i);
                // The image container carries the position tag and code 16.
                imageContainer.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener(this, 16));
            } catch (Exception e) {
                b.f(e.getLocalizedMessage());
            }
        } catch (Exception e2) {
            b.f(e2.getLocalizedMessage());
        }
    }

    private void bindMeasurementImage(RecyclerView.ViewHolder holder, int i) {
        MeasurementImageViewHolder measurementImageViewHolder = (MeasurementImageViewHolder) holder;
        try {
            if (((ArrayList) this.items).size() > 1) {
                // Trims 20%: for 1080, 10*20 = 200, so the width is 880. The margins are 16 left
                // and right, 30 top and 8 bottom, in pixels.
                int width = this.parentWidth - ((this.parentWidth / 100) * 20);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, -2);
                layoutParams.setMargins(16, 30, 16, 8);
                measurementImageViewHolder.container.setLayoutParams(layoutParams);
            }
            MeasurementImageDO imageDO = (MeasurementImageDO) ((ArrayList) this.items).get(i);
            b.f("Image " + imageDO.getImageUrl());
            // With no URL, a bitmap captured on the device is used first. Failing that, a
            // placeholder is picked by position: 1 is the front icon, 2 the back icon, and any
            // other position, including 0, the side icon.
            if (imageDO.getImageUrl() == null || imageDO.getImageUrl().equalsIgnoreCase("")) {
                if (imageDO.getBitmap() != null) {
                    measurementImageViewHolder.imageView.setImageBitmap(imageDO.getBitmap());
                } else if (i == 1) {
                    measurementImageViewHolder.imageView.setImageResource(R.drawable.new_front_measure_icon);
                } else if (i == 2) {
                    measurementImageViewHolder.imageView.setImageResource(R.drawable.new_back_measure_icon);
                } else {
                    measurementImageViewHolder.imageView.setImageResource(R.drawable.new_side_measure_icon);
                }

            } else {
                // A non-empty URL always wins, even when a bitmap is also present.
                AppUtils.loadImageDrawable(this.context, measurementImageViewHolder.imageView, imageDO.getImageUrl());

            }
            measurementImageViewHolder.container.setTag(i);
            // The container gets the position tag and code 22 on the home-package
            // ActionClickListener.
            measurementImageViewHolder.container.setOnClickListener(new ActionClickListener(this, 22));
        } catch (Exception e2) {
            b.f(e2.getLocalizedMessage());
        }

    }


    /**
     * Fills a batch card with the image, name, time range, service, days, trainers, room and
     * delete icon. Each field hides its label and value views when the data is empty. One try
     * block covers the whole method.
     */
    private void bindBatch(RecyclerView.ViewHolder holder, int i) {
        BatchViewHolder batchViewHolder = (BatchViewHolder) holder;
        try {
            BatchList batchDO = (BatchList) this.items.get(i);
            // Trims 15%: for 1080, 10*15 = 150, so the width is 930. Like the other modes, it
            // applies only when there are two or more items.
            int parentWidth = this.parentWidth - ((this.parentWidth / 100) * 15);
            if (this.items.size() > 1) {
                FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(parentWidth, -2);
                mLayoutParams.setMargins(16, 16, 16, 16);
                batchViewHolder.card.setLayoutParams(mLayoutParams);
            }
            // the bare static folder URL means no image was uploaded
            if (batchDO.getBatchImage() == null || batchDO.getBatchImage().equalsIgnoreCase("") || batchDO.getBatchImage().equalsIgnoreCase("https://www.fitness-host.example/static/")) {
                AppUtils.hideViews(batchViewHolder.batchImage);
            } else {
                AppUtils.showViews(batchViewHolder.batchImage);
                AppUtils.loadImageDrawable(this.context, batchViewHolder.batchImage, batchDO.getBatchImage());
            }
            if (batchDO.getBatchName() == null || batchDO.getBatchName().equalsIgnoreCase("")) {
                AppUtils.hideViews(batchViewHolder.batchName);
            } else {
                AppUtils.showViews(batchViewHolder.batchName);
                batchViewHolder.batchName.setText(batchDO.getBatchName());
            }
            // The time has four cases. With both times, "06:00" and "07:00" give "06:00 to 07:00".
            // With only a start or only an end, that single value is shown. With neither, both the
            // label and the value are hidden.
            if (batchDO.getStartTime() == null || batchDO.getStartTime().equalsIgnoreCase("") || batchDO.getEndTime() == null || batchDO.getEndTime().equalsIgnoreCase("")) {
                TextView textView;
                if (batchDO.getStartTime() == null || batchDO.getStartTime().equalsIgnoreCase("")) {
                    if (batchDO.getEndTime() == null || batchDO.getEndTime().equalsIgnoreCase("")) {
                        AppUtils.hideViews(batchViewHolder.time, batchViewHolder.batchTime);
                    } else {
                        textView = batchViewHolder.time;
                        TextView textView2 = batchViewHolder.batchTime;
                        AppUtils.showViews(textView, textView2);
                        textView2.setText(batchDO.getEndTime());
                    }
                } else {
                    textView = batchViewHolder.time;
                    TextView textView3 = batchViewHolder.batchTime;
                    AppUtils.showViews(textView, textView3);
                    textView3.setText(batchDO.getStartTime());
                }
            } else {
                TextView textView4 = batchViewHolder.time;
                TextView textView5 = batchViewHolder.batchTime;
                AppUtils.showViews(textView4, textView5);
                textView5.setText(batchDO.getStartTime() + " to " + batchDO.getEndTime());
            }
            // A non-empty service name is shown without its label; the label is hidden in both
            // branches and again just after.
            if (batchDO.getServiceName() == null || batchDO.getServiceName().equalsIgnoreCase("")) {
                AppUtils.hideViews(batchViewHolder.serviceName, batchViewHolder.service);
            } else {
                AppUtils.hideViews(batchViewHolder.service);
                AppUtils.showViews(batchViewHolder.serviceName);
                batchViewHolder.serviceName.setText(batchDO.getServiceName());
            }
            AppUtils.hideViews(batchViewHolder.service);
            if (batchDO.getDaysSelected() == null || batchDO.getDaysSelected().equalsIgnoreCase("")) {
                AppUtils.hideViews(batchViewHolder.days, batchViewHolder.daysSelected);
            } else {
                AppUtils.showViews(batchViewHolder.daysSelected);
                String daysSelected = batchDO.getDaysSelected();
                // Only these three exact comma-joined lists are shortened, ignoring case, and at
                // most one can match. Any other list, such as "Monday,Wednesday", is shown as
                // received.
                if (daysSelected.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday")) {
                    daysSelected = "Monday to Sunday";
                }
                if (daysSelected.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Saturday")) {
                    daysSelected = "Monday to Saturday";
                }
                if (daysSelected.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Sunday")) {
                    daysSelected = "Monday to Friday and Sunday";
                }
                batchViewHolder.daysSelected.setText(daysSelected);
            }
            TextView textView = batchViewHolder.conducted;
            TextView textView6 = batchViewHolder.conductedBy;
            if (batchDO.getConductedBy() == null || batchDO.getConductedBy().size() <= 0) {
                AppUtils.hideViews(textView, textView6);
            } else {
                // Joins the non-empty trainer names with " , " and skips blank entries. For
                // example, ["Asha", "", "Ravi"] gives "Asha , Ravi". If every name is blank the
                // builder stays empty and both views are hidden.
                StringBuilder trainerName = new StringBuilder();
                int index = 0;
                while (index < batchDO.getConductedBy().size()) {
                    if (batchDO.getConductedBy().get(index).getTrainerName() == null || batchDO.getConductedBy().get(index).getTrainerName().equalsIgnoreCase("")) {
                    } else if (trainerName.length() > 0) {
                        trainerName.append(" , " + batchDO.getConductedBy().get(index).getTrainerName());
                    } else {
                        trainerName.append(batchDO.getConductedBy().get(index).getTrainerName());
                    }
                    index++;
                }
                if (trainerName.length() > 0) {
                    AppUtils.showViews(textView, textView6);
                    textView6.setText(trainerName.toString());
                } else {
                    AppUtils.hideViews(textView, textView6);
                }
            }
            textView = batchViewHolder.room;
            textView6 = batchViewHolder.roomName;
            // A room name of "None", in any case, is treated the same as a missing room.
            if (batchDO.getRoomName() == null || batchDO.getRoomName().equalsIgnoreCase("") || batchDO.getRoomName().equalsIgnoreCase("None")) {
                AppUtils.hideViews(textView, textView6);
            } else {
                AppUtils.showViews(textView, textView6);
                textView6.setText(batchDO.getRoomName());
            }
            View deleteImage = batchViewHolder.deleteImage;
            // The delete icon is visible only when canDelete is exactly "1", ignoring case. Its
            // listener is still attached either way, with code 28, this adapter and the BatchList
            // object itself.
            if (batchDO.getCanDelete() == null || !batchDO.getCanDelete().equalsIgnoreCase("1")) {
                AppUtils.hideViews(deleteImage);
            } else {
                AppUtils.showViews(deleteImage);
            }
            deleteImage.setTag(i);
            deleteImage.setOnClickListener(new DashboardClickListener(28, this, batchDO));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Sets the duration text only when the duration is non-empty, then calls the holder's own
     * bind(). Any exception, such as a wrong element type, is caught.
     */
    private void bindDuration(RecyclerView.ViewHolder holder, int i) {
        DurationViewHolder durationViewHolder = (DurationViewHolder) holder;
        try {
            if (((PostureReminderDO) this.items.get(i)).getDuration() != null && !((PostureReminderDO) this.items.get(i)).getDuration().equalsIgnoreCase("")) {
                durationViewHolder.durationText.setText(((PostureReminderDO) this.items.get(i)).getDuration());
            }
            PostureReminderDO reminderDO = (PostureReminderDO) this.items.get(i);
            durationViewHolder.bind();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }



    /**
     * Fills a notification row. The date comes from the timestamp, formatted as "dd MMM yyyy" by
     * AppUtils.formatTimestamp, or from getDate when the timestamp is empty. It is stored in extra
     * before use. Each nested level has its own catch, so a failure deep in the row leaves the
     * earlier fields set.
     */
    private void bindNotification(RecyclerView.ViewHolder holder, int i) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        try {
            NotificationsDO notificationsDO = (NotificationsDO) this.items.get(i);
            try {
                notificationViewHolder.descriptionView.setText(notificationsDO.getDescription());
                if (notificationsDO.getTimeStamp() == null || notificationsDO.getTimeStamp().equals("")) {
                    this.extra = notificationsDO.getDate();
                } else {
                    this.extra = AppUtils.formatTimestamp(notificationsDO.getTimeStamp(), "dd MMM yyyy");
                }
                boolean isEmpty = notificationsDO.getTitle().equals("");
                try {
                    // With an empty title, the title line shows the date and the description
                    // stands alone. Otherwise the title shows, and the description gets the date
                    // added after a blank line, as "<description>\n\n<date>".
                    if (isEmpty) {
                        notificationViewHolder.titleView.setText((String) this.extra);
                    } else {
                        notificationViewHolder.titleView.setText(notificationsDO.getTitle());
                        notificationViewHolder.descriptionView.setText(notificationsDO.getDescription() + "\n\n" + ((String) this.extra));
                    }
                    boolean isEmpty2 = notificationsDO.getLink().equals("");
                    try {
                        // The link icon is visible only when the link is non-empty.
                        if (isEmpty2) {
                            AppUtils.hideViews(notificationViewHolder.linkIcon);
                        } else {
                            AppUtils.showViews(notificationViewHolder.linkIcon);
                        }
                        notificationViewHolder.container.setTag(Integer.valueOf(i));
                        // The container gets the position tag and code 23.
                        notificationViewHolder.container.setOnClickListener(new ActionClickListener(this, 23));
                        // here parentWidth holds how many leading items are new and get highlighted
                        int newCount = this.parentWidth;
                        try {
                            // With a count of 3, rows 0, 1 and 2 get the newlighbg colour and row
                            // 3 onward white. A count of zero or below leaves every row white.
                            if (newCount <= 0 || i >= newCount) {
                                notificationViewHolder.container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
                            } else {
                                notificationViewHolder.container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.newlighbg));
                            }
                        } catch (Exception e) {
                            b.f(e.getLocalizedMessage());
                        }
                    } catch (Exception e2) {
                        b.f(e2.getLocalizedMessage());
                    }
                } catch (Exception e3) {
                    b.f(e3.getLocalizedMessage());
                }
            } catch (Exception e4) {
                b.f(e4.getLocalizedMessage());
            }
        } catch (Exception e5) {
            b.f(e5.getLocalizedMessage());
        }
    }


}
