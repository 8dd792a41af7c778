/*
 * Backs one RecyclerView with either membership category cards or posture reminder timing rows.
 * The constructor's viewType makes this choice once for the whole list, not per item. Category
 * rows get an image picked from the category name and a click listener, and may be widened
 * relative to the screen. Timing rows reuse the water intake holder to show a duration. Binding
 * errors are caught per row, so one bad item does not stop the list.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.CategoryListDO;
import com.zaldeto.arccustomerapp.model.postureReminder.PostureReminderDO;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeViewHolder;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

// viewType 0 lists membership categories, any other value lists posture reminder timings
public final class MixedListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    /**
     * Fixed for the adapter's life, so every row of one adapter uses the same layout, and the
     * items list must hold only the matching model type.
     */
    public final int viewType;
    /**
     * Used only to size category cards when more than one category is listed.
     */
    public int screenWidth;

    public MixedListAdapter(Context context, ArrayList items, int screenWidth, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.screenWidth = screenWidth;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field, not the viewType parameter, so RecyclerView's per-item type has
        // no effect here.
        switch (this.viewType) {
            default: {
                View v = LayoutInflater.from(context).inflate(R.layout.posture_reminder_timing_list_raw, parent, false);
                // Posture rows borrow WaterIntakeViewHolder, passing this adapter to it.
                return new WaterIntakeViewHolder(this, v);
            }
            case 0: {
                View v = LayoutInflater.from(context).inflate(R.layout.membership_list_raw, parent, false);
                return new ImageViewHolder(v);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // Any exception while casting or binding a category row is caught, leaving the
                // rest of that row as it was.
                try {
                    CategoryListDO categoryListDO = (CategoryListDO) ((ArrayList) items).get(position);
                    // items take 85% of the screen width when more than one is shown
                    int viewWidth = screenWidth - screenWidth / 100 * 15;
                    // A single category keeps the width from membership_list_raw.
                    if (((ArrayList) items).size() > 1) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // Margins are raw pixels, not density-scaled.
                        params.setMargins(16, 16, 16, 16);
                        imageViewHolder.container.setLayoutParams(params);
                    }
                    switch (categoryListDO.getCategoryName()) {
                        case "Dance Personal Training":
                            imageViewHolder.image.setImageResource(R.drawable.ritvik_dance_personal_training);
                            break;
                        case "Fitness Regular":
                            imageViewHolder.image.setImageResource(R.drawable.ritvik_fitness_regular);
                            break;
                        case "Fitness Transformation":
                            imageViewHolder.image.setImageResource(R.drawable.ritvik_fitness_transformation);
                            break;
                        case "Fitness Program Personal Training":
                            imageViewHolder.image.setImageResource(R.drawable.ritvik_fitness_personal_training);
                            break;
                        case "Fitness Workshops":
                            imageViewHolder.image.setImageResource(R.drawable.ritvik_fitness_workshops);
                            break;
                        case "Dance Regular":
                            imageViewHolder.image.setImageResource(R.drawable.ritvik_dance_regular);
                            break;
                        case "Dance Workshops":
                            imageViewHolder.image.setImageResource(R.drawable.ritvik_dance_workshops);
                            break;
                        // Unknown names fall back to the Dance Workshops image.
                        default:
                            imageViewHolder.image.setImageResource(R.drawable.ritvik_dance_workshops);
                            break;
                    }
                    // The position travels in the container's tag, and the listener is built with
                    // this adapter and action code 0.
                    imageViewHolder.container.setTag(position);
                    imageViewHolder.container.setOnClickListener(new ActionClickListener(this, 0));
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
            }
            break;
            default: {
                WaterIntakeViewHolder waterIntakeViewHolder = (WaterIntakeViewHolder) holder;
                try {
                    PostureReminderDO postureReminderDO = (PostureReminderDO) items.get(position);
                    // A null or empty duration leaves the label's text as it was.
                    if (postureReminderDO.getDuration() != null && !postureReminderDO.getDuration().equalsIgnoreCase("")) {
                        waterIntakeViewHolder.durationLabel.setText(postureReminderDO.getDuration());
                    }
                    PostureReminderDO data = (PostureReminderDO) items.get(position);
                    waterIntakeViewHolder.refresh();
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both branches return the size of the same items list.
        switch (this.viewType) {
            default:
                return items.size();

            case 0:
                return ((ArrayList) items).size();
        }
    }
}
