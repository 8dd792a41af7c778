/*
 * One RecyclerView adapter serves three row kinds, fixed by the constructor used: challenge
 * images, recipe cards or home notifications. adapterType picks the layout and holder in
 * onCreateViewHolder and the matching binding in onBindViewHolder, so the list elements must be
 * Challenge, DietList or Notifications to match. Each bind stores the position as a tag on the
 * clickable view and attaches a click listener that receives this adapter. Exceptions during
 * binding are caught per row, so a bad item leaves that row partly filled instead of stopping the
 * list.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.home.Challenge;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.zaldeto.arccustomerapp.utils.AdapterCallback;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietCallback;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.RecipeViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.NotificationViewHolder;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

public final class DashboardItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0 = challenge images, 1 = recipes, anything else = home notifications
    public final int adapterType;
    public final Context context;
    /**
     * The list is shared with the caller and this adapter neither copies nor changes it, so the
     * caller's changes show only after a RecyclerView notify call.
     */
    public final List items;
    /**
     * Width in pixels, used to size cards to about 85% of it when several items are shown.
     */
    public final int parentWidth;
    /**
     * Null for the challenge-image constructor. CommentMenuItemClickListener's default branch
     * casts it to DietCallback, which the recipe constructor supplies.
     */
    public Object callback;
    /**
     * Besides turning on card sizing, it picks which background-colour flag resource notifications
     * read.
     */
    public boolean hasMargins = false;

    /**
     * Challenge-image constructor (adapterType 0); no callback is set.
     */
    public DashboardItemAdapter(int parentWidth, Context context, List items, boolean hasMargins) {
        this.adapterType = 0;
        this.context = context;
        this.items = items;
        this.parentWidth = parentWidth;
        this.hasMargins = hasMargins;
    }

    /**
     * Notification constructor (adapterType 2).
     */
    public DashboardItemAdapter(Context context, List items, int parentWidth, AdapterCallback callback, boolean hasMargins) {
        this.adapterType = 2;
        this.context = context;
        this.items = items;
        this.parentWidth = parentWidth;
        this.callback = callback;
        this.hasMargins = hasMargins;
    }

    /**
     * Recipe constructor (adapterType 1); requiring an ArrayList keeps the cast in getItemCount
     * valid.
     */
    public DashboardItemAdapter(Context context, ArrayList items, DietCallback callback, int parentWidth, boolean hasMargins) {
        this.adapterType = 1;
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.parentWidth = parentWidth;
        this.hasMargins = hasMargins;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater;

        // viewType is ignored; the layout depends only on adapterType, so every row in one adapter
        // shares one holder class.
        switch (adapterType) {
            case 0:
                inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.layout_images_list_raw, parent, false);

                return new ImageListViewHolder(view);
            case 1:
                inflater = LayoutInflater.from(context);
                View view1 = inflater.inflate(R.layout.recipe_list_raw, parent, false);

                return new RecipeViewHolder(this, view1);
            default:
                inflater = LayoutInflater.from(context);
                View view2 = inflater.inflate(R.layout.home_notification_list_raw, parent, false);

                return new NotificationViewHolder(this, view2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (adapterType) {
            case 0:
                ImageListViewHolder viewHolder = (ImageListViewHolder) holder;

                try {
                    final Challenge challenge = (Challenge) items.get(position);

                    // Integer division drops the remainder before the 15% is taken: for
                    // parentWidth 1080, 1080/100 = 10, times 15 = 150, so w = 930; below 100
                    // nothing is subtracted.
                    int w = parentWidth - ((parentWidth / 100) * 15);
                    // With a single item, or with hasMargins false, the card keeps the size from
                    // its layout XML; the margins are 16 pixels, not dp.
                    if (items.size() > 1 && hasMargins) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(16, 16, 16, 16);
                        viewHolder.container.setLayoutParams(params);
                    }

                    // A null or empty URL, or the bare static base URL with no file name, shows
                    // the placeholder.
                    if (challenge.getImage() == null || challenge.getImage().equalsIgnoreCase("") || challenge.getImage().equalsIgnoreCase("https://www.media-host.example/static/")) {
                        viewHolder.imageView.setImageResource(R.drawable.image_placeholder);
                    } else {
                        // The extension runs from the last dot, so ".../win.GIF" gives ".GIF",
                        // which matches ignoring case; a URL with no dot makes substring(-1)
                        // throw, which ends this bind in the catch.
                        int i = challenge.getImage().lastIndexOf(".");
                        String extension = challenge.getImage().substring(i);
                        if (extension.equalsIgnoreCase(".gif")) {
                            AppUtils.loadGifWithSpinner(context, viewHolder.imageView, challenge.getImage());
                        } else {
                            AppUtils.loadImageDrawable(context, viewHolder.imageView, challenge.getImage());
                        }
                    }

                    // The row position is stored as a tag before the listener is set, and it is
                    // refreshed each time a recycled holder is bound again.
                    viewHolder.container.setTag(position);
                    viewHolder.container.setOnClickListener(new androidx.appcompat.app.e(this, 14));
                } catch (Exception ex) {
                    // The failure message is passed to b.f and binding of this row stops; steps
                    // already done stay applied.
                    com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
                }
                break;
            case 1:
                RecipeViewHolder viewHolder1 = (RecipeViewHolder) holder;

                try {
                    DietList dataModel = (DietList) items.get(position);

                    int w = parentWidth - ((parentWidth / 100) * 15);
                    if (items.size() > 1 && hasMargins) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(16, 16, 16, 16);
                        viewHolder1.recipeCard.setLayoutParams(params);
                    }

                    viewHolder1.recipeNameText.setText(dataModel.getItemName());

                    // The food-type icon shows only when the HIDE_RECIPE_FOOD_TYPE string resource
                    // is "0" and isVeg is present; "1" gives the vegetarian icon and any other
                    // value the non-vegetarian one.
                    boolean showImage = context.getResources().getString(R.string.HIDE_RECIPE_FOOD_TYPE).equalsIgnoreCase("0");
                    if (showImage) {
                        if (dataModel.getIsVeg() != null) {
                            AppUtils.showViews(viewHolder1.typeImage);
                            if (dataModel.getIsVeg().equalsIgnoreCase("1")) {
                                viewHolder1.typeImage.setImageResource(R.drawable.vegetarian_food_icon);
                            } else {
                                viewHolder1.typeImage.setImageResource(R.drawable.non_vegetarian_food_icon);
                            }
                        } else {
                            AppUtils.hideViews(viewHolder1.typeImage);
                        }
                    } else {
                        AppUtils.hideViews(viewHolder1.typeImage);
                    }

                    // Prep time is hidden for null, empty or "0"; "15" becomes "Preparation time:
                    // 15 Mins".
                    if (dataModel.getPrepTime() != null && !dataModel.getPrepTime().equalsIgnoreCase("") && !dataModel.getPrepTime().equalsIgnoreCase("0")) {
                        AppUtils.showViews(viewHolder1.timeText);
                        viewHolder1.timeText.setText("Preparation time: " + dataModel.getPrepTime() + " Mins");
                    } else {
                        AppUtils.hideViews(viewHolder1.timeText);
                    }

                    // Calories appear only when the app-wide showCaloriesBreakdown flag is on and
                    // the value is not null, empty, "0" or "0.0"; a value such as "0.00" still
                    // shows.
                    boolean calories = AppApplication.showCaloriesBreakdown;
                    if (calories) {
                        if (dataModel.getCalories() != null && !dataModel.getCalories().equalsIgnoreCase("") && !dataModel.getCalories().equalsIgnoreCase("0") && !dataModel.getCalories().equalsIgnoreCase("0.0")) {
                            AppUtils.showViews(viewHolder1.caloriesText);
                            viewHolder1.caloriesText.setText("Calories: " + dataModel.getCalories() + " Kcal");
                        } else {
                            AppUtils.hideViews(viewHolder1.caloriesText);
                        }
                    } else {
                        AppUtils.hideViews(viewHolder1.caloriesText);
                    }

                    // Unlike the challenge branch, the URL is trimmed before it is compared with
                    // the base URL, and GIFs get no separate loader.
                    if (dataModel.getImage() == null || dataModel.getImage().equalsIgnoreCase("") || dataModel.getImage().trim().equalsIgnoreCase("https://www.media-host.example/static/")) {
                        viewHolder1.recipeImage.setImageResource(R.drawable.image_placeholder);
                    } else {
                        AppUtils.loadImageDrawable(context, viewHolder1.recipeImage, dataModel.getImage());
                    }

                    if (dataModel.getVideoLink() == null || dataModel.getVideoLink().equalsIgnoreCase("")) {
                        AppUtils.hideViews(viewHolder1.playImage);
                    } else {
                        AppUtils.showViews(viewHolder1.playImage);
                    }

                    // The more menu appears only for items whose isSelfAdded is "1".
                    if (dataModel.getIsSelfAdded() == null || dataModel.getIsSelfAdded().equalsIgnoreCase("")) {
                        AppUtils.hideViews(viewHolder1.moreImage);
                    } else {
                        if (dataModel.getIsSelfAdded().equalsIgnoreCase("1")) {
                            AppUtils.showViews(viewHolder1.moreImage);
                        } else {
                            AppUtils.hideViews(viewHolder1.moreImage);
                        }
                    }

                    viewHolder1.recipeCard.setTag(position);
                    // The card and more-icon listeners get different codes, 13 and 12, and the
                    // more-icon listener also receives the holder.
                    viewHolder1.recipeCard.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener(this, 13));

                    viewHolder1.moreImage.setTag(position);
                    viewHolder1.moreImage.setOnClickListener(new DashboardClickListener(12, this, viewHolder1));
                } catch (Exception ex) {
                    com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
                }
                break;
            default:
                NotificationViewHolder viewHolder2 = (NotificationViewHolder) holder;

                try {
                    final Notifications dataModel2 = (Notifications) items.get(position);

                    // getColorCode is not null-checked and must be a string Color.parseColor
                    // accepts, such as "#FF5722"; a null or unknown value throws into the catch.
                    if (dataModel2.getColorCode().equalsIgnoreCase("")) {
                        viewHolder2.mainLayout.setBackgroundColor(Color.parseColor("#000000"));
                    } else {
                        viewHolder2.mainLayout.setBackgroundColor(Color.parseColor(dataModel2.getColorCode()));
                    }

                    // A flag of "1" replaces the item's own colour with notification_bg_color;
                    // hasMargins decides whether NOTIFICATION_PRIMARY_BG or ACTION_ITEM_PRIMARY_BG
                    // is the flag read.
                    if (hasMargins) {
                        boolean primaryBg = context.getResources().getString(R.string.NOTIFICATION_PRIMARY_BG).equalsIgnoreCase("1");
                        if (primaryBg) {
                            viewHolder2.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.notification_bg_color));
                        }
                    } else {
                        boolean actionItemPrimaryBg = context.getResources().getString(R.string.ACTION_ITEM_PRIMARY_BG).equalsIgnoreCase("1");
                        if (actionItemPrimaryBg) {
                            viewHolder2.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.notification_bg_color));
                        }
                    }

                    if (dataModel2.getIcon() == null || dataModel2.getIcon().equalsIgnoreCase("")) {
                        viewHolder2.notificationImage.setImageResource(R.drawable.home_notification_icon);
                    } else {
                        AppUtils.loadImageDrawable(context, viewHolder2.notificationImage, dataModel2.getIcon());
                    }

                    viewHolder2.notificationText.setText(dataModel2.getText());

                    // The server text is rewritten only in the build whose package name matches;
                    // for example, "free diet" in any case becomes "Get A Free Diet Plan".
                    if (AppApplication.packageName.equalsIgnoreCase("com.zaldeto.arccustomerapp")) {
                        boolean freeWorkout = dataModel2.getText().equalsIgnoreCase("Free workout");
                        if (freeWorkout) {
                            viewHolder2.notificationText.setText("Get A Free Workout Plan");
                        }
                        boolean freeDiet = dataModel2.getText().equalsIgnoreCase("Free diet");
                        if (freeDiet) {
                            viewHolder2.notificationText.setText("Get A Free Diet Plan");
                        }
                    }

                    viewHolder2.cardContainer.setTag(position);
                    viewHolder2.cardContainer.setOnClickListener(new ActionClickListener(this, 2));
                } catch (Exception ex) {
                    com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Every branch returns the list size; the ArrayList cast for recipes relies on the recipe
        // constructor's parameter type.
        switch (adapterType) {
            case 0:
                return items.size();
            case 1:
                return ((ArrayList) items).size();
            default:
                return items.size();
        }
    }
}
