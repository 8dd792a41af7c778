/*
 * Renders the home screen's daily checklist rows from HomePageDO.DailyCheckList items. Each bind
 * fills the image, title and subtitle, and tints the log icon by logged state. For a STEPS link it
 * also builds a styled step summary from the step count fixed at construction and the G_FIT_IS_ON
 * preference. Afterwards, branding for particular application package names relabels titles and
 * restyles the row, so those overrides win over the earlier steps. Clicks on the row, the enable
 * label and the terms button go to listeners that receive this adapter, with positions carried in
 * view tags.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.LiveSessionCallback;
import com.ydl.gsfitness.R;

import java.util.List;

public final class TodayTaskAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    /**
     * Declared as StatusCallback but set from a LiveSessionCallback, so LiveSessionCallback must
     * be assignable to StatusCallback.
     */
    public final StatusCallback homeCallback;
    /**
     * Captured once, so showing a new step count means building a new adapter.
     */
    public final int stepCount;

    public TodayTaskAdapter(Context context, List items, int stepCount, LiveSessionCallback homeCallback) {
        this.context = context;
        this.items = items;
        this.stepCount = stepCount;
        this.homeCallback = homeCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int v) {
        View v1 = LayoutInflater.from(context).inflate(R.layout.today_task_list_raw, parent, false);
        return new TodayTaskViewHolder(this, v1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TodayTaskViewHolder todayTaskViewHolder = (TodayTaskViewHolder) holder;
        // One try covers the whole bind, so any exception, such as a wrong item type, stops
        // binding that row partway.
        try {
            HomePageDO.DailyCheckList listData = (HomePageDO.DailyCheckList) items.get(position);
            // The image is shown only for a non-null, non-empty value that is not exactly the
            // fixed static base URL; anything else hides the image view.
            if (listData.getImage() != null && !listData.getImage().equalsIgnoreCase("") && !listData.getImage().equalsIgnoreCase("https://www.media-server.example/static/")) {
                AppUtils.showViews(todayTaskViewHolder.taskImage);
                AppUtils.loadImageDrawable(context, todayTaskViewHolder.taskImage, listData.getImage());
            } else
                AppUtils.hideViews(todayTaskViewHolder.taskImage);
            if (listData.getTitle() != null && !listData.getTitle().equalsIgnoreCase("")) {
                // For the com.ydl.universaldiet package the fitness form task is relabelled; all
                // other titles pass through unchanged.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.universaldiet")) {
                    if (listData.getTitle().equalsIgnoreCase("Fill your fitness form"))
                        todayTaskViewHolder.titleLabel.setText("Clinical history form");
                    else
                        todayTaskViewHolder.titleLabel.setText(listData.getTitle());
                } else {
                    todayTaskViewHolder.titleLabel.setText(listData.getTitle());
                }
            } else {
                // A blank title hides the label instead of showing empty text.
                AppUtils.hideViews(todayTaskViewHolder.titleLabel);
            }
            if (listData.getSubTitle() != null && !listData.getSubTitle().equalsIgnoreCase("")) {
                todayTaskViewHolder.descriptionLabel.setText(listData.getSubTitle());
            } else {
                AppUtils.hideViews(todayTaskViewHolder.descriptionLabel);
            }
            // Both branches hide the enable label and show the log layout and icon; only the tint
            // differs, green when the flag is exactly "1" and gray otherwise, including when it is
            // null.
            if (listData.getIsLogged() != null && listData.getIsLogged().equalsIgnoreCase("1")) {
                AppUtils.hideViews(todayTaskViewHolder.enableLabel);
                AppUtils.showViews(todayTaskViewHolder.logLayout, todayTaskViewHolder.logImage);
                todayTaskViewHolder.logImage.setColorFilter(ContextCompat.getColor(context, R.color.appGreen));
            } else {
                AppUtils.hideViews(todayTaskViewHolder.enableLabel);
                AppUtils.showViews(todayTaskViewHolder.logLayout, todayTaskViewHolder.logImage);
                todayTaskViewHolder.logImage.setColorFilter(ContextCompat.getColor(context, R.color.gray));
            }
            if (listData.getLink() != null && !listData.getLink().equalsIgnoreCase("")) {
                // The match is case-insensitive, so "steps" or "Steps" also takes this branch;
                // other links add nothing here.
                if (listData.getLink().toUpperCase().equalsIgnoreCase("STEPS")) {
                    // failures while building the step summary are logged and the rest of the row is still bound
                    try {
                        // Only com.ydl.organicgyaan hides the terms link on the steps row.
                        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.organicgyaan")) {
                            AppUtils.hideViews(todayTaskViewHolder.termsButton);
                        } else {
                            AppUtils.showViews(todayTaskViewHolder.termsButton);
                        }
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        // With the G_FIT_IS_ON preference off (false by default), the log icon
                        // gives way to the enable label, and the description keeps the subtitle
                        // set above.
                        if (!PrefsManager.getInstance().getBoolean("G_FIT_IS_ON", false)) {
                            AppUtils.hideViews(todayTaskViewHolder.logImage);
                            AppUtils.showViews(todayTaskViewHolder.enableLabel);
                        } else {
                            AppUtils.hideViews(todayTaskViewHolder.enableLabel);
                            // Both branches build the same span, since String.valueOf(0) is "0";
                            // the count is enlarged twofold and coloured with
                            // track_activity_desc_color.
                            if (stepCount == 0) {
                                SpannableString zeroSpannable = new SpannableString("0");
                                zeroSpannable.setSpan(new RelativeSizeSpan(2f), 0, zeroSpannable.length(), 0);
                                zeroSpannable.setSpan(boldSpan, 0, zeroSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                zeroSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.track_activity_desc_color)), 0, zeroSpannable.length(), 0);
                                builder.append(zeroSpannable);
                            } else {
                                SpannableString stepCountSpannable = new SpannableString(String.valueOf(stepCount));
                                stepCountSpannable.setSpan(new RelativeSizeSpan(2f), 0, stepCountSpannable.length(), 0);
                                stepCountSpannable.setSpan(boldSpan, 0, stepCountSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                stepCountSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.track_activity_desc_color)), 0, stepCountSpannable.length(), 0);
                                builder.append(stepCountSpannable);
                            }
                            // With stepCount 4500 and target "10000" the text reads "4500 / 10000
                            // Steps"; an empty or null target gives "4500 Steps".
                            if (listData.getTargetValue() != null && !listData.getTargetValue().equalsIgnoreCase("")) {
                                SpannableString targetSpannable = new SpannableString(" / " + listData.getTargetValue());
                                targetSpannable.setSpan(new RelativeSizeSpan(2f), 0, targetSpannable.length(), 0);
                                targetSpannable.setSpan(boldSpan, 0, targetSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                targetSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, targetSpannable.length(), 0);
                                builder.append(targetSpannable);
                            }
                            SpannableString stepsSpannable = new SpannableString(" Steps");
                            stepsSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, stepsSpannable.length(), 0);
                            builder.append(stepsSpannable);
                            todayTaskViewHolder.descriptionLabel.setText(builder, TextView.BufferType.SPANNABLE);
                            // The builder always holds at least " Steps" by this point, so the
                            // description is shown.
                            if (builder.length() > 0)
                                AppUtils.showViews(todayTaskViewHolder.descriptionLabel);
                            else
                                AppUtils.hideViews(todayTaskViewHolder.descriptionLabel);
                        }
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                }
            }
            // This block runs after every step above, so for com.ydl.organicgyaan it replaces the
            // icon with a black right arrow and hides the enable label, terms button and task
            // image. It also maps the standard checklist titles to that app's section names.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.organicgyaan")) {
                todayTaskViewHolder.logImage.setImageResource(R.drawable.right_arrow);
                ImageViewCompat.setImageTintList(todayTaskViewHolder.logImage,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
                AppUtils.showViews(todayTaskViewHolder.logLayout, todayTaskViewHolder.logImage);
                AppUtils.hideViews(todayTaskViewHolder.enableLabel, todayTaskViewHolder.termsButton, todayTaskViewHolder.taskImage);
                // Titles are matched against the item's original title, not the text already
                // shown, and two of them also hide the description.
                if (listData.getTitle().equalsIgnoreCase("Fill your fitness form")) {
                    todayTaskViewHolder.titleLabel.setText("Recipes");
                    AppUtils.hideViews(todayTaskViewHolder.descriptionLabel);
                }
                if (listData.getTitle().equalsIgnoreCase("Today's Water Consumed")) {
                    todayTaskViewHolder.titleLabel.setText("Health & Nutrition");
                    AppUtils.hideViews(todayTaskViewHolder.descriptionLabel);
                }
                if (listData.getTitle().equalsIgnoreCase("Track your diet")) {
                    todayTaskViewHolder.titleLabel.setText("Lifestyle Disorder Management");
                }
                if (listData.getTitle().equalsIgnoreCase("Track your workout")) {
                    todayTaskViewHolder.titleLabel.setText("A2 Cow Culture");
                }
                if (listData.getTitle().equalsIgnoreCase("Track your steps")) {
                    todayTaskViewHolder.titleLabel.setText("Ayurveda");
                }
            }
            // The row and the enable label carry the position in their tags for their listeners;
            // the terms button gets no tag and uses action code 7.
            todayTaskViewHolder.container.setTag(position);
            todayTaskViewHolder.container.setOnClickListener(new CheckListItemClickListener(this, todayTaskViewHolder));
            todayTaskViewHolder.enableLabel.setTag(position);
            todayTaskViewHolder.enableLabel.setOnClickListener(new LinkClickListener(this));
            todayTaskViewHolder.termsButton.setOnClickListener(new ActionClickListener(this, 7));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the list given to the constructor, which is held by reference.
        return items.size();
    }
}
