/*
 * Handles taps on TodayTaskAdapter checklist rows and takes one of two paths based on the app's
 * package name. For the package named below, the row's title picks one of five fixed web pages,
 * which opens in ArcWebViewActivity with "url" and "Title" extras. Any other package reads the row
 * position from the view tag and looks up the DailyCheckList item. It then asks the adapter's
 * homeCallback to open a manual link, or it builds a navigation intent from the item's link
 * fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;

public final class CheckListItemClickListener implements View.OnClickListener
{
    public final TodayTaskAdapter adapter;
    /**
     * The holder is kept because the first path reads its title label at click time, so each
     * listener must be paired with the holder whose title it matches.
     */
    public final TodayTaskViewHolder viewHolder;

    public CheckListItemClickListener(TodayTaskAdapter adapter, TodayTaskViewHolder viewHolder)
    {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(final View view)
    {
        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.organicgyaan"))
        {
            Intent intent;
            // Titles are compared with DashboardUtils.isTextViewEqual against exact strings, and a
            // title that matches none of the five does nothing.
            if (DashboardUtils.isTextViewEqual(viewHolder.titleLabel, "Recipes"))
            {
                intent = new Intent(adapter.context, ArcWebViewActivity.class);
                intent.putExtra("url", "https://www.store.example/blogs/recipes");
                intent.putExtra("Title", "Recipes");
                adapter.context.startActivity(intent);
            }
            else if (DashboardUtils.isTextViewEqual(viewHolder.titleLabel, "Health & Nutrition"))
            {
                intent = new Intent(adapter.context, ArcWebViewActivity.class);
                intent.putExtra("url", "https://www.store.example/blogs/health-nutrition");
                intent.putExtra("Title", "Health & Nutrition");
                adapter.context.startActivity(intent);
            }
            else if (DashboardUtils.isTextViewEqual(viewHolder.titleLabel, "Lifestyle Disorder Management"))
            {
                intent = new Intent(adapter.context, ArcWebViewActivity.class);
                intent.putExtra("url", "https://www.store.example/blogs/ailments-cure");
                intent.putExtra("Title", "Lifestyle Disorder Management");
                adapter.context.startActivity(intent);
            }
            else if (DashboardUtils.isTextViewEqual(viewHolder.titleLabel, "A2 Cow Culture"))
            {
                intent = new Intent(adapter.context, ArcWebViewActivity.class);
                intent.putExtra("url", "https://www.store.example/products/a2-gir-cow-bilona-ghee");
                intent.putExtra("Title", "A2 Cow Culture");
                adapter.context.startActivity(intent);
            }
            else if (DashboardUtils.isTextViewEqual(viewHolder.titleLabel, "Ayurveda"))
            {
                intent = new Intent(adapter.context, ArcWebViewActivity.class);
                intent.putExtra("url", " https://www.store.example/collections/ayurvedic-herbal");
                intent.putExtra("Title", "Ayurveda");
                adapter.context.startActivity(intent);
            }
        }
        else
        {
            // This path needs the tag to hold the row position as an Integer, and the cast fails
            // if the tag is missing.
            int position = (int) view.getTag();
            HomePageDO.DailyCheckList dailyCheckList = (HomePageDO.DailyCheckList) adapter.items.get(position);
            // Items without a link are ignored. A link equal to "MANUAL", in any case, goes to the
            // callback with the link id and an empty second argument.
            if (dailyCheckList.getLink() != null)
            {
                if (dailyCheckList.getLink().equalsIgnoreCase("MANUAL"))
                {
                    adapter.homeCallback.openManualLink(dailyCheckList.getLinkId(), "");
                }
                else
                {
                    // A null id, sub-id or user type is passed as an empty string. If
                    // createNavigationIntent returns null, nothing is started.
                    Intent intent = AppUtils.createNavigationIntent(adapter.context, dailyCheckList.getLink() != null ? dailyCheckList.getLink() : "", dailyCheckList.getLinkId() != null ? dailyCheckList.getLinkId() : "", dailyCheckList.getLinkSubId() != null ? dailyCheckList.getLinkSubId() : "", dailyCheckList.getCustomerUserType() != null ? dailyCheckList.getCustomerUserType() : "", new WebLinkDO(), "");
                    if (intent != null)
                    {
                        adapter.context.startActivity(intent);
                    }
                }
            }
        }
    }
}
