/*
 * A single RecyclerView adapter serves four unrelated lists, picked by which constructor built it:
 * customer rows with a points badge, a strip of diet plan dates, fitness category icons, and a
 * body part selector with check-in counts. The constructor fixes viewType, and both
 * onCreateViewHolder and onBindViewHolder switch on that field rather than on the view type
 * RecyclerView passes in, so every row of one adapter uses the same layout. The generic fields
 * items, secondaryItems, selectedItem and listener hold different things in each mode, and each
 * bind branch casts them back to what that mode's constructor stored. Each bind branch catches its
 * own exceptions.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.challenges.Customer;
import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietPlanClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietPlanViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FitnessCategoryListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FitnessCategoryViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener2;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.BodyPartFilterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.BodyPartSelectorHolder;
import com.ydl.gsfitness.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Holds the listener passed to the first two constructors and the FitnessCategoryListener in
     * mode 2; body part mode stores a new empty list here instead.
     */
    public final Object listener;
    /**
     * Main rows: customers, day labels, fitness categories or body parts, depending on the mode.
     */
    public final List items;
    /**
     * Mode 1 keeps the selected date string here; mode 2 keeps its second ArrayList argument; body
     * part mode keeps the BodyPartFilterAdapter.
     */
    public final Object selectedItem;
    /**
     * Mode 0 keeps the workout plan type string; mode 1 the date strings, one per row; mode 2 the
     * int[] of icon resources; body part mode the list of selected body part ids.
     */
    public final Serializable secondaryItems;
    /**
     * 0 means customer points, 1 diet dates, 2 fitness categories, and any other value body parts;
     * set once by the constructor.
     */
    public final int viewType;

    /**
     * Customer points mode; rows are read from items as Customer objects, and the workout plan
     * type string goes into secondaryItems, which this mode's binding does not read.
     */
    public MixedListAdapter(Context context, ArrayList items, String selectedItem, String workoutPlanType, org.bouncycastle.jcajce.util.a listener) {
        this.viewType = 0;
        this.context = context;
        this.items = items;
        this.selectedItem = selectedItem;
        this.secondaryItems = workoutPlanType;
        this.listener = listener;
    }

    /**
     * Diet date mode: items holds the label text for each row and secondaryItems the matching
     * yyyy-MM-dd date strings. Both are read at the same position while only secondaryItems sets
     * the row count, so items must be at least as long.
     */
    public MixedListAdapter(Context context, ArrayList items, ArrayList secondaryItems, String selectedItem, DietPlanClickListener listener) {
        this.viewType = 1;
        this.context = context;
        this.items = items;
        this.secondaryItems = secondaryItems;
        this.selectedItem = selectedItem;
        this.listener = listener;
    }

    /**
     * Fitness category mode. The int[] argument goes into secondaryItems and supplies one icon
     * resource per row, and the second ArrayList goes into selectedItem; the array needs an entry
     * for every item, or binding the extra rows throws.
     */
    public MixedListAdapter(FitnessCategoryListener listener, FragmentActivity context, ArrayList items, ArrayList secondaryItems, int[] selectedItem) {
        this.viewType = 2;
        this.listener = listener;
        this.context = context;
        this.items = items;
        this.secondaryItems = selectedItem;
        this.selectedItem = secondaryItems;
    }

    /**
     * Body part mode: the first list becomes the rows and the filter adapter lands in
     * selectedItem. secondaryItems starts as an empty list of selected ids, so rows bind unchecked
     * until ids are added to it.
     */
    public MixedListAdapter(List selectedItem, Context context, BodyPartFilterAdapter listener) {
        this.viewType = 3;
        this.items = selectedItem;
        this.secondaryItems = new ArrayList<>();
        this.listener = new ArrayList<>();
        this.context = context;
        this.selectedItem = listener;
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored; the mode set by the constructor alone picks the layout
        // and holder.
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(context).inflate(R.layout.give_peer_points_list_raw, parent, false);
                return new ProfileRowViewHolder(view);
            }
            case 1: {
                View v = LayoutInflater.from(context).inflate(R.layout.layout_weekly_diet_plan_date_list_raw, parent, false);
                return new DietPlanViewHolder(v);
            }
            case 2: {
                // The two later modes also hand this adapter to their holders.
                View v = DashboardUtils.inflateView(parent, R.layout.fitness_category_list_item, parent, false);
                return new FitnessCategoryViewHolder(this, v);
            }
            default: {
                View v = DashboardUtils.inflateView(parent, R.layout.body_part_wo_list_item, parent, false);
                return new BodyPartSelectorHolder(this, v);
            }
        }
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0: {
                // Customer points row.
                ProfileRowViewHolder viewHolder = (ProfileRowViewHolder) holder;
                try {
                    ArrayList<Customer> list = (ArrayList) items;
                    Customer dc = list.get(position);

                    // The remote picture loads only when it is set, non-empty and not equal to
                    // that fixed URL string; in every other case the bundled male avatar is shown.
                    if (dc.getCustomerProfilePic() != null && !dc.getCustomerProfilePic().equalsIgnoreCase("") && !dc.getCustomerProfilePic().equalsIgnoreCase("https://www.fitapp.example/static/"))
                        AppUtils.loadImageWithSpinner(context, viewHolder.profileImage, dc.getCustomerProfilePic());
                    else {
                        AppUtils.loadImageResWithProgress(context, viewHolder.profileImage, R.drawable.male_avatar);
                    }
                    if (dc.getCustomerName() != null && !dc.getCustomerName().equalsIgnoreCase("")) {
                        viewHolder.nameText.setText(dc.getCustomerName());
                    } else {
                        viewHolder.nameText.setText("");
                    }

                    // For example, total points "25" shows "+25" on a green badge, while missing
                    // or empty points show "Give Points" on the primary background.
                    if (dc.getTotalPoints() != null && !dc.getTotalPoints().equalsIgnoreCase("")) {
                        viewHolder.pointsText.setText("+" + dc.getTotalPoints());
                        viewHolder.pointsText.setBackground(context.getDrawable(R.drawable.rounded_green_bg));
                    } else {
                        viewHolder.pointsText.setText("Give Points");
                        viewHolder.pointsText.setBackground(context.getDrawable(R.drawable.rounded_primary_background));
                    }

                    // The tag carries the row index for the click listener set next.
                    viewHolder.pointsText.setTag(position);
                    viewHolder.pointsText.setOnClickListener(new androidx.appcompat.app.e(this, 15));

                } catch (Exception e) {
                    // Reached when any step above throws, for example when items holds something
                    // other than Customer; the row keeps whatever was already set.
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }

                break;
            }
            case 1: {
                // Diet date row.
                DietPlanViewHolder p = (DietPlanViewHolder) holder;
                try {
                    // The label text comes from items at this position, which must hold
                    // CharSequence values.
                    p.lblDays.setText((CharSequence) ((ArrayList) items).get(position));
                    // True when the app's package name matches the first of two names that show
                    // numbered days instead of dates; the second name is tested inline below.
                    boolean b = AppApplication.packageName.equalsIgnoreCase
                            ("com.example.nutritionapp");
                    //parse string date format to date object and get the days number from it
                    //here from date object, than get the day-number to display
                    TextView lblDays = p.lblDays;
                    TextView lblDates = p.lblDate;

                    // For those two apps the day label is hidden and the row reads " Day N ", with
                    // N one more than the position, so row 0 shows " Day 1 ".
                    if (b || AppApplication.packageName.equalsIgnoreCase("com.example.clientnutritionapp")) {
                        AppUtils.hideViews(lblDays);
                        lblDates.setText(" Day " + (position + 1) + " ");
                    } else {
                        AppUtils.showViews(p.lblDays);
                        // Otherwise the date string at this position is parsed as yyyy-MM-dd, and
                        // Date.getDate gives its day of month, so a string ending in "-07" shows
                        // "7".
                        lblDates.setText(String.valueOf(AppUtils.parseDate((String) ((ArrayList) secondaryItems).get(position), "yyyy-MM-dd").getDate()));
                    }


                    // A row is selected when selectedItem equals its date string, ignoring case;
                    // selectedItem must be a non-null String, or this throws and the catch ends
                    // the bind.
                    if (((String) selectedItem)
                            .equalsIgnoreCase((String) ((ArrayList) secondaryItems).get(position))) {
                        //date is selected, make it primary bg
                        if (b || AppApplication.packageName.equalsIgnoreCase("com.example.clientnutritionapp")) {
                            // Padding is in pixels and depends only on the app check, the same as
                            // in the unselected branch; only the font, text color and background
                            // mark the selection.
                            lblDates.setPadding(6, 12, 6, 12);
                        } else {
                            lblDates.setPadding(20, 20, 20, 20);
                        }
                        AppUtils.applySemiBoldFont(context, lblDates);
                        lblDates.setTextColor(context.getResources().getColor(R.color.white));
                        lblDates.setBackgroundResource(R.drawable.rounded_primary_background);
                    } else {
                        //reset default dates
                        AppUtils.applyRegularFont(context, lblDates);
                        if (b || AppApplication.packageName.equalsIgnoreCase("com.example.clientnutritionapp")) {
                            lblDates.setPadding(6, 12, 6, 12);
                        } else {
                            lblDates.setPadding(20, 20, 20, 20);
                        }
                        lblDates.setTextColor(context.getResources().getColor(R.color.black));
                        lblDates.setBackgroundResource(R.drawable.rounded_primary_border_white_background);
                    }

                    (p).container.setTag(position);
                    (p).container.setOnClickListener(new CourseClickListener(this, 14));
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                break;
            }

            case 2: {
                // Fitness category tile: the icon resource comes from the int[] in secondaryItems
                // at the same position.
                FitnessCategoryViewHolder v = (FitnessCategoryViewHolder) holder;
                try {

                    (v.icon).setImageResource(((int[]) secondaryItems)[position]);

                    AppUtils.hideViews(v.extraView);

                    // The row index is read back by the click listener.
                    v.container.setTag(position);
                    v.container.setOnClickListener(new ActionClickListener(this, 15));
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                break;
            }

            default: {
                // Body part row.
                BodyPartSelectorHolder p = (BodyPartSelectorHolder) holder;
                try {
                    BodyPartDO dc = (BodyPartDO) items.get(position);

                    (p.nameText).setText(dc.getBodyPartName());
                    (p.container).setTag(position);
                    // A row counts as selected when its body part id is in the secondaryItems
                    // list.
                    boolean isSelected = ((List) secondaryItems).contains(dc.getBodyPartId());
                    ImageView imageView = p.checkIcon;
                    // Checked rows get the success icon tinted with the primary color; the rest
                    // get an outline tinted light gray.
                    if (isSelected) {
                        imageView.setImageResource(R.drawable.checkin_success);
                        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
                    } else {
                        imageView.setImageResource(R.drawable.circle_outline);
                        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightBgGray)));
                    }

                    (p.container).setOnClickListener(new ActionClickListener2(5, this, p));

                    // The summary is shown first, then hidden again below when the total is zero
                    // or the app is branded or online training.
                    AppUtils.showViews(p.summaryLayout, p.summaryText);

                    // The counts are shown as the raw strings from the model.
                    p.maleCountText.setText(dc.getMaleCheckins());
                    p.femaleCountText.setText(dc.getFemaleCheckins());
                    p.otherCountText.setText(dc.getOtherCheckIns());

                    // Each count must parse as an integer; a null or non-numeric value throws
                    // here, and the catch ends the bind with the summary still visible and its
                    // text unchanged.
                    int maleCheckins = Integer.parseInt(dc.getMaleCheckins());
                    int femaleCheckins = Integer.parseInt(dc.getFemaleCheckins());
                    int otherCheckins = Integer.parseInt(dc.getOtherCheckIns());

                    // For example, 3 male, 2 female and 0 other give 5, so a body part named Chest
                    // in the default app reads "Total 5 are doing Chest workout".
                    int totalCount = maleCheckins + femaleCheckins + otherCheckins;
                    if (totalCount > 0) {

                        // The yoga flag is checked before the physiotherapy flag, so when both
                        // resources are "1" the text ends in "yoga"; only the last word differs
                        // among the three texts.
                        if (context.getResources().getString(R.string.IS_YOGA).equalsIgnoreCase("1")) {
                            String totalAttends = "Total " + totalCount + " are doing " + dc.getBodyPartName() + " yoga";
                            p.summaryText.setText(totalAttends);
                            AppUtils.showViews(p.summaryText);

                        } else if (context.getResources().getString(R.string.IS_PHYSIO_THERAPHY).equalsIgnoreCase("1")) {
                            String totalAttends = "Total " + totalCount + " are doing " + dc.getBodyPartName() + " exercise";
                            p.summaryText.setText(totalAttends);
                            AppUtils.showViews(p.summaryText);
                        } else {
                            String totalAttends = "Total " + totalCount + " are doing " + dc.getBodyPartName() + " workout";
                            p.summaryText.setText(totalAttends);
                            AppUtils.showViews(p.summaryText);

                        }
                    } else {
                        // A zero total hides only the summary text; the layout with the three
                        // counts stays visible.
                        AppUtils.hideViews(p.summaryText);
                    }
                    // Runs after every show above, so branded and online training apps never
                    // display the summary layout or its text.
                    if (AppApplication.isBrandedApp || AppApplication.isOnlineTrainingApp) {
                        AppUtils.hideViews(p.summaryLayout, p.summaryText);

                    }
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }

                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // The row count follows the list each mode indexes: mode 1 counts the date strings in
        // secondaryItems rather than the labels in items, and the other modes count items.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return ((ArrayList) secondaryItems).size();
            case 2:
                return ((ArrayList) items).size();
        }
        return items.size();
    }
}
