// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (what the shared click listener reads and changes when a
// body part is picked; mode 0, the challenge task's participants that the member gives peer points to, and
// mode 1, the date strip of the classes screen, copied from that file), and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.challenges.Customer;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietPlanClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietPlanViewHolder;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List items;
    public Object secondaryItems;
    public Object listener;
    public Object selectedItem;
    public int viewType;

    /**
     * Mode 0 holds a list of Customer rows for giving points, and secondaryItems keeps the plan
     * type string.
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
     * Mode 1 holds day labels in items and the matching yyyy-MM-dd date strings in secondaryItems.
     * selectedItem is the selected date string.
     */
    public MixedListAdapter(Context context, ArrayList items, ArrayList secondaryItems, String selectedItem, DietPlanClickListener listener) {
        this.context = context;
        this.items = items;
        this.viewType = 1;
        this.secondaryItems = secondaryItems;
        this.selectedItem = selectedItem;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.viewType == 0)
            return new ProfileRowViewHolder(LayoutInflater.from(context).inflate(R.layout.give_peer_points_list_raw, parent, false));
        View v = LayoutInflater.from(context).inflate(R.layout.layout_weekly_diet_plan_date_list_raw, parent, false);
        return new DietPlanViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (this.viewType == 0) {
                ProfileRowViewHolder viewHolder = (ProfileRowViewHolder) holder;
                try {
                    ArrayList<Customer> list = (ArrayList) items;
                    Customer dc = list.get(position);

                    // The default avatar is used when the picture is null, empty, or only the bare
                    // static folder address with no file name.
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

                    if (dc.getTotalPoints() != null && !dc.getTotalPoints().equalsIgnoreCase("")) {
                        viewHolder.pointsText.setText("+" + dc.getTotalPoints());
                        viewHolder.pointsText.setBackground(context.getDrawable(R.drawable.rounded_green_bg));
                    } else {
                        viewHolder.pointsText.setText("Give Points");
                        viewHolder.pointsText.setBackground(context.getDrawable(R.drawable.rounded_primary_background));
                    }

                    // The row position travels on the view tag, and a recycled view gets its tag
                    // rewritten on every bind.
                    viewHolder.pointsText.setTag(position);
                    viewHolder.pointsText.setOnClickListener(new androidx.appcompat.app.e(this, 15));

                } catch (Exception e) {
                    // Exceptions are caught per row so one bad record does not stop the list. The
                    // row keeps whatever was set before the failure.
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }

            return;
        }
        DietPlanViewHolder p = (DietPlanViewHolder) holder;
        try {
            p.lblDays.setText((CharSequence) ((ArrayList) items).get(position));
            boolean b = AppApplication.packageName.equalsIgnoreCase
                    ("com.example.nutritionapp");
            TextView lblDays = p.lblDays;
            TextView lblDates = p.lblDate;

            if (b || AppApplication.packageName.equalsIgnoreCase("com.example.clientnutritionapp")) {
                AppUtils.hideViews(lblDays);
                lblDates.setText(" Day " + (position + 1) + " ");
            } else {
                AppUtils.showViews(p.lblDays);
                lblDates.setText(String.valueOf(AppUtils.parseDate((String) ((ArrayList) secondaryItems).get(position), "yyyy-MM-dd").getDate()));
            }

            if (((String) selectedItem)
                    .equalsIgnoreCase((String) ((ArrayList) secondaryItems).get(position))) {
                //date is selected, make it primary bg
                if (b || AppApplication.packageName.equalsIgnoreCase("com.example.clientnutritionapp")) {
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
    }

    @Override
    public final int getItemCount() {
        return this.viewType == 0 ? items.size() : ((ArrayList) secondaryItems).size();
    }
}
