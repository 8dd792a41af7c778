/*
 * Supplies a RecyclerView with one tile per feature title string, inflating either a horizontal or
 * a list layout according to a flag fixed at construction. Each bind first hides the tile's
 * progress view and may tint its icon. It then matches the title against a long table of known
 * names to pick an icon. For many groups, it shows the progress view again when highlightedTitles
 * contains that group's key. Finally it sets the title text and hands clicks on the tile container
 * to a DashboardClickListener built with this adapter and the holder, so click handling lives
 * outside this class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All four fields are set once in the constructor. The lists are stored as given, not copied, so
 * later changes the caller makes to them are what later binds and getItemCount read.
 */
public final class HomeFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts, read resources and colours, and passed to the image-loading
     * helpers.
     */
    public final Context context;
    /**
     * One title per row. Each string is both the text shown and the key the bind switch matches
     * exactly, so case, spacing and punctuation all matter.
     */
    public final List<String> items;
    /**
     * Keys whose presence turns on a tile's progress view. It may be null; each check below tests
     * for null before calling contains, so a null list simply highlights nothing.
     */
    public final List<String> highlightedTitles;
    /**
     * Picks the layout for every row at once; see getItemViewType.
     */
    public final boolean horizontal;

    public HomeFeatureAdapter(FragmentActivity context, ArrayList<String> items,
                              List<String> highlightedTitles, boolean horizontal) {
        this.context = context;
        this.items = items;
        this.highlightedTitles = highlightedTitles;
        this.horizontal = horizontal;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FeatureViewHolder viewHolder;
        // View type 1 gets the horizontal layout and any other value, which in practice is 2, gets
        // the list layout. Both are wrapped in the same holder type, so bindFeature treats them
        // alike.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_feature_horz_list, viewGroup, false);
            viewHolder = new FeatureViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.home_feature_list, viewGroup, false);
            viewHolder = new FeatureViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row gets the same type, 1 when horizontal and 2 otherwise, so a single adapter
        // never mixes the two layouts.
        return horizontal ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates FeatureViewHolder instances.
        bindFeature((FeatureViewHolder) viewHolder, position);
    }

    public Intent intent;

    /**
     * Binds one row in a fixed order: reset the progress view, tint, choose the icon by title,
     * then set the text and click listener. All of it runs inside one try, so a failure partway
     * leaves the later steps undone for that row.
     */
    public final void bindFeature(final FeatureViewHolder holder, int position) {
        try {
            // Holders are recycled, so the progress view is hidden first. Otherwise a tile that
            // was highlighted in an earlier bind would keep showing it. Only a matching highlight
            // check below shows it again.
            AppUtils.hideViews(holder.progressView);
            // The icon is tinted with quick_action_bg only when this string resource reads "1",
            // ignoring case. SRC_IN keeps the icon's shape and replaces its colours with the tint.
            if (context.getResources().getString(R.string.QUICK_ACTION_BG_PRIMARY_COLOR).equalsIgnoreCase("1")) {
                holder.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.quick_action_bg), PorterDuff.Mode.SRC_IN);
            }

            // The title drives everything below. A string switch compares with equals, so variants
            // such as "Workout plan" and "Workout Plan" each need their own label.
            final String title = items.get(position);
            // A title that matches no case gets no icon change from this switch, but it still
            // receives its text and click listener after the switch.
            switch (title) {

                case "Check-In Reports":
                    holder.iconImage.setImageResource(2131231965);
                    break;

                // Many alternative titles share one icon. The highlight test checks a group key in
                // highlightedTitles, not the row's own title, so a row titled "Track Workout" can
                // show progress because of a different entry.
                case "Workout analysis":
                case "Track Workout":
                case "Workout Analysis":
                case "Weight Training Analysis":
                case "My Workout Reports":
                case "Exercise Analysis":
                case "Acting Analysis":
                case "Yoga Analysis":
                case "Fitness Analysis":
                case "Running Analysis":
                case "Training Analysis":
                    // Any of three keys lights this group. For example, with highlightedTitles =
                    // ["Exercise Analysis"], a "Running Analysis" row shows its progress view.
                    if (highlightedTitles != null && (highlightedTitles.contains("Weight Training Analysis") || highlightedTitles.contains("Workout Analysis") || highlightedTitles.contains("Exercise Analysis")))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_workout_analysis_icon);
                    break;

                case "Cardio Analysis":
                case "Track Cardio":
                    if (highlightedTitles != null && (highlightedTitles.contains("Cardio Analysis")))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_cardio_analysis_icon);
                    break;

                case "Personal Records":
                    if (highlightedTitles != null && (highlightedTitles.contains("Personal Record")))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_exercise_graph_icon);
                    break;

                case "Exercise Volume Graphs":
                case "Exercise Graph":
                case "Exercise Improvement Graphs":
                case "Exercise Volume Analysis":
                    if (highlightedTitles != null && (highlightedTitles.contains("Exercise Graphs")))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_exercise_graph_icon);
                    break;

                // No break follows, so a "Body Measurement" row also runs the Measurements check
                // and gets the measurement icon. It shows progress if either "Body Measurement" or
                // "Measurements" is present.
                case "Body Measurement":
                    if (highlightedTitles != null && (highlightedTitles.contains("Body Measurement")))
                        AppUtils.showViews(holder.progressView);

                case "Measurement":
                case "Measurements" :
                case "Physique Logger":
                case "Tracker" :
                case "My Progress" :
                case "Progress" :
                case "Checkins" :
                case "My Checkups" :
                    if (highlightedTitles != null && (highlightedTitles.contains("Measurements")))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_measurement_icon);
                    break;

                // Fifteen title variants share the workout plan icon and the single "Workout Plan"
                // highlight key.
                case "Workout Plan":
                case "Workout plan":
                case "My Workout":
                case "Fitness Plan":
                case "My Workout Plan":
                case "Structural Workout Plan":
                case "Workout/Yoga Program":
                case "Exercise Library":
                case "Fitness and Recipes" :
                case "My Workouts" :
                case "Training Plan" :
                case "My Therapy Plan" :
                case "My Exercise Plan" :
                case "My Running Program" :
                case "Acting Plan" :
                    if (highlightedTitles != null && (highlightedTitles.contains("Workout Plan")))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_workout_plan_icon);
                    break;

                // These titles are highlighted by the same "Workout Plan" key as the group above
                // but get the yoga icon instead.
                case "Yoga Plan":
                case "Classes":
                case "Yoga Classes":
                case "Exercise Plan":
                    if (highlightedTitles != null && (highlightedTitles.contains("Workout Plan")))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_yoga_icon);
                    break;

                // Every diet title variant is highlighted by the single key "Diet Plan", whatever
                // the row's own wording.
                case "Diet Plan":
                case "My Diet Plan":
                case "Meal Plan":
                case "My Diet":
                case "Meal Planning":
                case "Calorie Counter":
                case "Nutrition Plan":
                case "Diet Tracker" :
                case "My Meal Plan" :
                case "Diet plan" :
                case "Meal Planner" :
                case "Quantified Diet Plan":
                    if (highlightedTitles != null && highlightedTitles.contains("Diet Plan"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_diet_plan_icon);
                    break;

                // Analysis-style diet titles use "Weekly Diet Analysis" as their highlight key,
                // separate from the "Diet Plan" key above.
                case "Diet Plan Analysis":
                case "Weekly Diet Analysis":
                case "Meal Analysis" :
                case "Weekly Analysis" :
                case "Diet Analysis" :
                case "Diet analysis" :
                case "My Diet Report" :
                case "My Meal Report" :
                    if (highlightedTitles != null && highlightedTitles.contains("Weekly Diet Analysis"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_diet_plan_analysis_icon);
                    break;

                // No break follows, so a "Subscription" row also runs the "Subscriptions" check
                // and takes the subscriptions icon. Either key can show its progress view.
                case "Subscription":
                    if (highlightedTitles != null && highlightedTitles.contains("Subscription"))
                        AppUtils.showViews(holder.progressView);

                case "Diet Packages":
                case "Subscriptions":
                case "My Subscriptions":
                case "My Plans":
                case "My Champion Subscriptions":
                case "Membership":
                case "My Services":
                    if (highlightedTitles != null && highlightedTitles.contains("Subscriptions"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_subscriptions_icon);
                    break;

                case "Offers":
                    if (highlightedTitles != null && highlightedTitles.contains("Offers"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_offers_icon);
                    break;

                case "Fitness Goals":
                    if (highlightedTitles != null && highlightedTitles.contains("Fitness Goals"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_fitness_goals_icon);
                    break;

                case "Log Weight":
                case "Weight Logger":
                case "Weight log":
                    if (highlightedTitles != null && highlightedTitles.contains("Log Weight"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_log_weight_icon);
                    break;


                case "Goals":
                    if (highlightedTitles != null && highlightedTitles.contains("Goals"))
                        AppUtils.showViews(holder.progressView);

                    AppUtils.loadImageResWithProgress(context,holder.iconImage,2131231370);
                    holder.iconImage.setImageResource(R.drawable.new_log_weight_icon);
                    break;


                case "Fitness Tools":
                case "Fitness tools":
                case "Tools":
                case "Acting & Fitness":
                if (highlightedTitles != null && highlightedTitles.contains("Fitness Tools"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_fitness_tools_icon);
                    break;

                case "My Timeline":
                    if (highlightedTitles != null && highlightedTitles.contains("My Timeline"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_my_timeline_icon);
                    break;

                case "Form":
                    if (highlightedTitles != null && highlightedTitles.contains("My Timeline"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.timeline_icon);
                    break;

                // Routine, program and calendar titles all share the courses icon and are
                // highlighted only by "Courses".
                case "Workout Routines":
                case "Programs":
                case "Courses":
                case "My Programs":
                case "My Calender" :
                    if (highlightedTitles != null && highlightedTitles.contains("Courses"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_courses_icon);
                    break;

                case "Recipes":
                case "Vegan Recipes" :
                case "Healthy Delicasies" :
                case "My Support" :
                    if (highlightedTitles != null && highlightedTitles.contains("Recipes"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_recipe_icon);
                    break;

                case "Timetable":
                    if (highlightedTitles != null && highlightedTitles.contains("Timetable"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_timetable_icon);
                    break;

                // Both appointment titles reuse the timetable icon but have their own highlight
                // key, "My Appointments".
                case "Appointments":
                case "My Appointments":
                    if (highlightedTitles != null && highlightedTitles.contains("My Appointments"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_timetable_icon);
                    break;


                // Uses the timetable icon too, but is highlighted by "Classes".
                case "Browse Classes":
                    if (highlightedTitles != null && highlightedTitles.contains("Classes"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_timetable_icon);
                    break;

                case "Journal":
                case "Diary":
                case "My Diary" :
                case "Health Notes" :
                case "Health Reports" :
                case "Health Reports & Prescriptions" :
                    if (highlightedTitles != null && highlightedTitles.contains("Diary"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.diary_icon);
                    break;

                case "Hydration":
                case "My Water Consumption" :
                case "Water Intake" :
                    if (highlightedTitles != null && highlightedTitles.contains("Hydration"))
                        AppUtils.showViews(holder.progressView);

                    holder.iconImage.setImageResource(R.drawable.new_water_intake_icon);
                    break;

                // From here to the end of the switch, tiles other than those in the branches above
                // have no highlight check, so their progress view stays hidden after the reset at
                // the top.
                case "Our Transformations":
                case "Success Story":
                    holder.iconImage.setImageResource(R.drawable.new_success_story_icon);
                    break;


                case "My Profile":
                    // The profile tile shows the stored picture URL. A missing preference reads as
                    // "", and after trimming, an empty value or the bare CDN base path both count
                    // as no picture, so the bundled resource is loaded instead.
                    String featureUrl = PrefsManager.getInstance().getString("USER_DP_URL", "");
                    if (!featureUrl.trim().equalsIgnoreCase("") &&
                            !featureUrl.trim().equalsIgnoreCase("https://www.appcdn.example/static/"))
                        AppUtils.loadImageWithProgress(context, holder.iconImage, PrefsManager.getInstance().getString("USER_DP_URL", ""));
                    else
                        AppUtils.loadImageResWithProgress(context, holder.iconImage, 2131231502);
                    break;

                case "Facebook":
                    holder.iconImage.setImageResource(R.drawable.new_facebook_icon);
                    break;

                case "Instagram":
                    holder.iconImage.setImageResource(R.drawable.new_instagram_icon);
                    break;

                case "Website" :
                    holder.iconImage.setImageResource(R.drawable.new_website_icon);
                    break;

                case "Linkedin":
                    holder.iconImage.setImageResource(R.drawable.new_linkedin_icon);
                    break;

                // Product, catalogue, blog and support titles share one products icon.
                case "Herbalife Products":
                case "Nutrition Products":
                case "Product Catalog":
                case "Health Blogs":
                case "Nutrition Support":
                    holder.iconImage.setImageResource(R.drawable.new_herbalife_products);
                    break;

                case "Give Referrals":
                    holder.iconImage.setImageResource(R.drawable.new_give_refferals);
                    break;

                // Both reminder titles share one icon and have no highlight key.
                case "Posture Reminder":
                case "Sitting Break Reminder":
                    holder.iconImage.setImageResource(R.drawable.sitting_break_reminder);
                    break;

                case "Packages":
                    holder.iconImage.setImageResource(R.drawable.new_ecommerce_icon);
                    break;

                // "Steps Tracker" and "Steps" map to the same steps icon.
                case "Steps Tracker":
                case "Steps":
                    holder.iconImage.setImageResource(R.drawable.new_steps_icon);
                    break;

                case "Blood Sugar Tracker" :
                    holder.iconImage.setImageResource(R.drawable.new_blood_sugar_tracker_icon);
                    break;

                case "Period Tracker" :
                    holder.iconImage.setImageResource(R.drawable.new_period_tracker_icon);
                    break;

                case "Feedback" :
                    holder.iconImage.setImageResource(R.drawable.new_feedback_icon);
                    break;

                case "Store" :
                    holder.iconImage.setImageResource(R.drawable.new_store_icon);
                    break;

                case "Fitness Form" :
                case "My Fitness Form" :
                    holder.iconImage.setImageResource(R.drawable.new_fitness_form_icon);
                    break;

                case "VR FITNESS" :
                    holder.iconImage.setImageResource(R.drawable.new_vr_fitness_icon);
                    break;

                case "SCI-FI RIDES" :
                    holder.iconImage.setImageResource(R.drawable.new_sci_fi_rides_icon);
                    break;
            }

            // Set title text
            holder.titleText.setText(title);

            // Click Feature action
            holder.container.setOnClickListener(new DashboardClickListener(29, HomeFeatureAdapter.this, holder));

        } catch (Exception e) {
            // Any exception thrown above ends this bind early. Its message is passed on and the
            // row stays as far as binding got.
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        // One tile per entry in items, duplicates included.
        return items.size();
    }

}
