// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in. It serves the category cards
// (view type 6, ServiceListFragment's list), the settings list (view type 7) and the membership
// categories (view type 8, SubscriptionCategoryActivity's list): its constructors, row count,
// holders, row bindings and navigateToSignIn are copied from the first-commit file.
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.j0;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ImageTitleViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.settings.SettingsViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionCategoryViewHolder;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import java.io.Serializable;
import java.util.List;

public final class DiaryMultiAdapter extends RecyclerView.Adapter {
    public final int viewType;
    public final Object context;
    public Object dateText;
    public final Object data;
    public Object items;

    public DiaryMultiAdapter(List items, Context context, Object data, Serializable dateText, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.context = context;
        this.data = data;
        this.dateText = dateText;
    }

    public DiaryMultiAdapter(Object dateText, List items, Object context, String data, int viewType) {
        this.viewType = viewType;
        this.dateText = dateText;
        this.items = items;
        this.context = context;
        this.data = data;
    }

    // The product list's vertical rows (type 4), as CommerceProductListActivity makes them; their
    // rows come with the real file.
    public DiaryMultiAdapter(Context context, java.util.ArrayList items, com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductListListener data, DiaryMultiCallback callback) {
        this(items, context, data, null, 4);
    }

    public interface DiaryMultiCallback {
        void onDelete();

        void onDuration();
    }

    @Override
    public final int getItemCount() {
        return ((List) this.items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (this.viewType == 6)
            bindCategoryCard(viewHolder, position);
        else if (this.viewType == 8)
            bindSubscriptionCategory(viewHolder, position);
        else
            bindSettingsItem(viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (this.viewType == 6)
            return new ImageTitleViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.other_fitness_category_list_item, viewGroup, false));
        if (this.viewType == 8)
            return new SubscriptionCategoryViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.other_fitness_category_list_item, viewGroup, false));
        return new SettingsViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.settings_list_item, viewGroup, false));
    }

    // As the first commit has it, reading the holder's fields by the names ImageTitleViewHolder
    // gives them (the real file reads imageView, titleText and cardView) and dispatching through
    // ActionClickListener, whose code 6 opens the category (the real file names HomeClickListener).
    private void bindCategoryCard(RecyclerView.ViewHolder viewHolder, int position) {
        ImageTitleViewHolder imageTitleViewHolder = (ImageTitleViewHolder) viewHolder;
        try {
            AppUtils.loadImageDrawable((Context) this.context, imageTitleViewHolder.image, ((SubscriptionCategoryDO) ((List) this.items).get(position)).getImage());
            String title = ((SubscriptionCategoryDO) ((List) this.items).get(position)).getTitle();
            if (title.contains("(")) {
                title = title.replace("(", "\n(");
            }
            imageTitleViewHolder.title.setText(title);
            imageTitleViewHolder.title.setText("");
            Integer tag = position;
            imageTitleViewHolder.container.setTag(tag);
            imageTitleViewHolder.container.setOnClickListener(new ActionClickListener(this, 6));
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }

    /**
     * Settings row: the label text picks an item code, the code and theme pick the icon, and the
     * row dispatches code 27 with its position.
     */
    private void bindSettingsItem(RecyclerView.ViewHolder viewHolder, int position) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) viewHolder;
        try {
            settingsViewHolder.titleText.setText((CharSequence) ((List) this.items).get(position));
            int itemType;
            // Labels are matched case-sensitively and must equal these strings exactly, spelling
            // included. Any other label becomes -1 and gets the default chevron. The code only
            // picks the icon; the click handler reads the position tag.
            switch ((String) ((List) this.items).get(position)) {
                case "My Workout Plan":
                    itemType = 12;
                    break;
                case "Logout":
                    itemType = 29;
                    break;
                case "Share this App":
                    itemType = 31;
                    break;
                case "Write Us":
                    itemType = 26;
                    break;
                case "View My Coach":
                    itemType = 3;
                    break;
                case "Contact":
                    itemType = 19;
                    break;
                case "Wellness Profile":
                    itemType = 17;
                    break;
                case "Medical History":
                    itemType = 15;
                    break;
                case "View My Trainer":
                    itemType = 1;
                    break;
                case "My Diet Plan":
                    itemType = 13;
                    break;
                case "Notices":
                    itemType = 24;
                    break;
                case "View My Instructor":
                    itemType = 2;
                    break;
                case "Meals Order History":
                    itemType = 34;
                    break;
                case "View My Profile":
                    itemType = 6;
                    break;
                case "FAQs":
                    itemType = 23;
                    break;
                case "Studio Etiquttes":
                    itemType = 22;
                    break;
                case "Rules":
                    itemType = 21;
                    break;
                case "Refresh App":
                    itemType = 30;
                    break;
                case "View My Wellness Coach":
                    itemType = 5;
                    break;
                case "Change Password":
                    itemType = 25;
                    break;
                case "Review this App":
                    itemType = 32;
                    break;
                case "Feedback or Complaints":
                    itemType = 27;
                    break;
                case "My Services":
                    itemType = 10;
                    break;
                case "Fitness Center Info":
                    itemType = 18;
                    break;
                case "My Courses":
                    itemType = 0;
                    break;
                case "Order History":
                    itemType = 33;
                    break;
                case "My Champion Subscriptions":
                    itemType = 9;
                    break;
                case "My Subscriptions":
                    itemType = 8;
                    break;
                case "Body Measurements":
                    itemType = 14;
                    break;
                case "View My Professional":
                    itemType = 4;
                    break;
                case "My Timeline":
                    itemType = 11;
                    break;
                case "About Us":
                    itemType = 28;
                    break;
                case "Notifications":
                    itemType = 7;
                    break;
                case "Contact Us":
                    itemType = 20;
                    break;
                case "Acting Details":
                    itemType = 16;
                    break;
                default:
                    itemType = -1;
                    break;
            }
            // Only the custom theme gets distinct icons (arrows, membership, contact, write-us,
            // about, logout, refresh, share, review). Every code falls back to the gray chevron
            // otherwise.
            switch (itemType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.left_right_blackarrow);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 6:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 7:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.left_right_blackarrow);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 8:
                case 9:
                case 10:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.transparent_memership_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 11:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 12:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 13:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 14:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 15:
                case 16:
                case 17:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 18:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 19:
                case 20:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.new_contactus_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 21:
                case 22:
                case 23:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 24:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 25:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 26:
                case 27:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.new_writeus_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 28:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.new_aboutus_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 29:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.new_logout_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 30:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.new_refresh_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 31:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.share_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 32:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.review_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 33:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 34:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                default:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
            }
            Integer tag = position;
            settingsViewHolder.rowView.setTag(tag);
            // Clears any listener a recycled row left on the icon, so only the row listener
            // handles taps.
            settingsViewHolder.iconImage.setOnClickListener((View.OnClickListener) null);
            settingsViewHolder.rowView.setOnClickListener(new ActionClickListener(this, 27));
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }

    /**
     * Static so it can be called with the adapter whose context is the current activity. It ends
     * the session and returns to sign-in.
     */
    public static void navigateToSignIn(DiaryMultiAdapter adapter) {
        Context context = (Context) adapter.context;
        AppUtils.dismissProgressDialog(context);
        PrefsManager.getInstance().resetToDefaults();
        // Only the universal build and two specific package names reset the API key. Other builds
        // keep none after preferences are cleared.
        if (AppApplication.isUniversalApp || AppApplication.packageName.equals("com.zaldeto.arccustomerapp") || AppApplication.packageName.equals("com.ydl.happyhealthyhomes")) {
            // Preferences are cleared first, so the default API key written below is the only key
            // stored when sign-in starts.
            synchronized (SettingsManager.class) {
            }
            // Restore the default API key before signing in again.
            String apiKey = context.getResources().getString(R.string.YDL_API_KEY);
            j0.v("APP_API_KEY", apiKey);
            // The key is written both to stored preferences and to the in-memory constant, so
            // requests made before a restart use it too.
            AppConstants.apiKey = apiKey;
        }
        Intent intent = new Intent(context, ArcSignIn.class);
        intent.putExtra("isSignIn", true);
        // context must be an Activity, because it is cast and finished after sign-in is launched.
        // Any other Context throws ClassCastException once startActivity has already run.
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Same layout and title handling as the category card, but clicks dispatch code 29.
     */
    private void bindSubscriptionCategory(RecyclerView.ViewHolder viewHolder, int position) {
        SubscriptionCategoryViewHolder subscriptionCategoryViewHolder = (SubscriptionCategoryViewHolder) viewHolder;
        try {
            AppUtils.loadImageDrawable((Context) this.context, subscriptionCategoryViewHolder.imageView, ((SubscriptionCategoryDO) ((List) this.items).get(position)).getImage());
            String title = ((SubscriptionCategoryDO) ((List) this.items).get(position)).getTitle();
            if (title.contains("(")) {
                title = title.replace("(", "\n(");
            }
            subscriptionCategoryViewHolder.titleText.setText(title);
            subscriptionCategoryViewHolder.titleText.setText("");
            Integer tag = position;
            subscriptionCategoryViewHolder.cardView.setTag(tag);
            subscriptionCategoryViewHolder.cardView.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 29));
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }
}
