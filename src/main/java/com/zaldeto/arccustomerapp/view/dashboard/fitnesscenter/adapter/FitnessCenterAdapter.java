/*
 * Shows one of four row kinds in a RecyclerView: social links (0), a seven-row weekday check list
 * (1), main branch rows (2), or branch item rows (any other value). The kind is fixed once per
 * adapter by the viewType field that the constructors set. onCreateViewHolder and onBindViewHolder
 * both switch on that field and must agree, because binding casts the holder to the type that
 * creation produced. The items list is kept as given and read at bind time. Its element type must
 * match the mode: social link objects for 0, day-name strings for 1, char sequences for 2 and
 * FCListDO for the rest.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FitnessCenterSocialLinkDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.StatsDayViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.zaldeto.arccustomerapp.view.starter.adapter.BranchListItemViewHolder;
import com.zaldeto.arccustomerapp.view.starter.adapter.BranchListViewHolder;
import com.ydl.gsfitness.R;

import java.util.Arrays;
import java.util.List;

public class FitnessCenterAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Untyped list whose elements are cast per mode at bind time; the constructors store the
     * caller's list itself, so changes the caller makes show on the next bind.
     */
    public final List items;
    /**
     * In mode 1 it picks the general day layout, and in mode 0 it decides whether link titles are
     * shown; only the four-argument constructor can set it false.
     */
    public final boolean general;
    /**
     * getItemViewType is not overridden, so the parameter passed to onCreateViewHolder is always 0
     * and is ignored in favour of this field.
     */
    public final int viewType;

    /**
     * Social link mode (0) with general set, which keeps link titles visible.
     */
    public FitnessCenterAdapter(List links, Context context) {
        this.viewType = 0;
        items = links;
        this.context = context;
        this.general = true;
    }

    /**
     * Weekday mode (1); general set to true selects the general day-row layout.
     */
    public FitnessCenterAdapter(Context context, List data) {
        this.viewType = 1;
        this.context = context;
        this.general = true;
        items = data;
    }

    /**
     * Lets the caller pick any mode and the general flag; values other than 0, 1 and 2 give branch
     * item rows.
     */
    public FitnessCenterAdapter(int viewType, Context context, List data, boolean general) {
        this.viewType = viewType;
        this.general = general;
        this.context = context;
        items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (this.viewType) {
            case 0: {
                View itemView = DashboardUtils.inflateView(parent, R.layout.facilities_row_item, parent, false);
                return new SocialLinkViewHolder(this, itemView);
            }
            case 1:{
            int layout = general ? R.layout.stats_wo_day_item_general : R.layout.stats_wo_day_item;
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new StatsDayViewHolder(this, itemView);
        }
            case 2: {
                // Inflates from the adapter's context, whereas mode 1 uses the parent's context.
                View itemView = LayoutInflater.from(context).inflate(R.layout.fc_listing_item, parent, false);
                return new BranchListViewHolder(this, itemView);
            }
            default:{
                View itemView = DashboardUtils.inflateView(parent, R.layout.fc_listing_item, parent, false);
                return new BranchListItemViewHolder(this, itemView);
            }
        }
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 2:
                return items.size();
            // Row i is bound from AppConstants.dayNames[i], so dayNames needs at least seven
            // entries, whatever size items has.
            case 1:
               // fixed number of day rows
               return 7;
            default:
                return items.size();
        }
    }


        @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                SocialLinkViewHolder linkViewHolder = (SocialLinkViewHolder) holder;
                try {
                    ImageView image = linkViewHolder.image;
                    View container = linkViewHolder.container;
                    AppUtils.loadImageDrawable(context, image, ((FitnessCenterSocialLinkDO) items.get(position)).getSocialImage());
                    // getSocialName must not be null: a null name throws here inside the try, and
                    // the title and click setup for the row are skipped.
                    boolean titleEmpty = ((FitnessCenterSocialLinkDO) items.get(position)).getSocialName().equals("");
                    TextView title = linkViewHolder.title;
                    if (!titleEmpty) {
                        title.setText(((FitnessCenterSocialLinkDO) items.get(position)).getSocialName());
                    }
                    if (general) {
                        AppUtils.showViews(title);
                    } else {
                        AppUtils.hideViews(title);
                    }

                    // The row position is stored as the container's tag next to the listener,
                    // which is created with code 18; the branch modes use 20 and 21.
                    container.setTag(position);
                    container.setOnClickListener(new ActionClickListener(this, 18));
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                break;
            case 2:
                BranchListViewHolder branchListViewHolder = (BranchListViewHolder) holder;
                try {
                    // Header and title depend on the running app's package name: the first match
                    // shows the header, while the other three hide it and set a fixed title.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")) {
                        AppUtils.showViews(branchListViewHolder.headerText);
                        branchListViewHolder.headerText.setText(context.getResources().getString(R.string.lfl_main_branch_header_title));
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.zone360")) {
                        AppUtils.hideViews(branchListViewHolder.headerText);
                        branchListViewHolder.headerText.setText(context.getResources().getString(R.string.lfl_main_branch_header_title));
                        branchListViewHolder.titleText.setText("Peak Strength Studio");
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.harborwellnesshub")) {
                        AppUtils.hideViews(branchListViewHolder.headerText);
                        branchListViewHolder.headerText.setText(context.getResources().getString(R.string.lfl_main_branch_header_title));
                        branchListViewHolder.titleText.setText("Harbor Wellness Hub");
                    } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.cncthefitnessclub")) {
                        AppUtils.hideViews(branchListViewHolder.headerText);
                        branchListViewHolder.headerText.setText(context.getResources().getString(R.string.lfl_main_branch_header_title));
                        branchListViewHolder.titleText.setText("Riverside Training Gym");
                    }
                    TextView title = branchListViewHolder.titleText;
                    View listItemLayout = branchListViewHolder.listItemLayout;
                    // This runs after the package checks, so the app_name text is what the title
                    // shows for every package.
                    title.setText(context.getText(com.razorpay.R.string.app_name));
                    // Elements in this mode are cast to CharSequence, so items must hold strings
                    // or other char sequences.
                    branchListViewHolder.branchText.setText((CharSequence) items.get(position));
                    listItemLayout.setTag(position);
                    listItemLayout.setOnClickListener(new  ClickDispatcher(this, 20));
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                break;
            case 1:
                    StatsDayViewHolder statsDayViewHolder = (StatsDayViewHolder) holder;
                    // position runs from 0 to 6 because getItemCount returns 7 in this mode.
                    statsDayViewHolder.dayText.setText(AppConstants.dayNames[position]);

                    // Copying to an array and back lets contains run on the untyped list, matching
                    // by equals; for example, if items holds the same string as dayNames[3], row 3
                    // gets the success icon and the other six get the cross.
                    if (Arrays.asList(items.toArray()).contains(AppConstants.dayNames[position])) {
                        statsDayViewHolder.statusImage.setImageResource(R.drawable.checkin_success);
                    } else {
                        statsDayViewHolder.statusImage.setImageResource(R.drawable.check_cross_filled_round);
                    }
                break;
            default:
                BranchListItemViewHolder branchListItemViewHolder = (BranchListItemViewHolder) holder;
                try {
                    // Only one package name shows the corporate header; for the others the header
                    // keeps its layout visibility.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")) {
                        AppUtils.showViews(branchListItemViewHolder.headerText);
                        branchListItemViewHolder.headerText.setText(context.getResources().getString(R.string.lfl_corporate_branch_header_title));
                    }
                    TextView title = branchListItemViewHolder.titleText;
                    View listItemLayout = branchListItemViewHolder.listItemLayout;
                    // Each element here must be an FCListDO, which supplies the title and the
                    // locality line.
                    title.setText(((FCListDO) items.get(position)).getTitle());
                    branchListItemViewHolder.branchText.setText(((FCListDO) items.get(position)).getFitnessLocality());
                    listItemLayout.setTag(position);
                    // The row position is tagged on the layout, and the listener is created with
                    // code 21.
                    listItemLayout.setOnClickListener(new  ClickDispatcher(this, 21));

                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                break;
        }
    }



}
