/*
 * Opens the destination linked from a daily checklist row when the row is tapped. The position
 * comes from the view's Integer tag, the DailyCheckList item comes from TodayTaskAdapter's items,
 * and the intent comes from AppUtils.createNavigationIntent.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

public final class LinkClickListener implements View.OnClickListener
{
    public final TodayTaskAdapter adapter;

    public LinkClickListener(TodayTaskAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view)
    {
        int position = (int) view.getTag();

        HomePageDO.DailyCheckList dailyCheckList = (HomePageDO.DailyCheckList) adapter.items.get(position);
        // A "MANUAL" link gets no special handling here, unlike in CheckListItemClickListener, and
        // goes to createNavigationIntent like any other link. A null id, sub-id or user type
        // becomes an empty string, and a null intent starts nothing.
        if (dailyCheckList.getLink() != null)
        {
            Intent intent = AppUtils.createNavigationIntent(adapter.context, dailyCheckList.getLink() != null ? dailyCheckList.getLink() : "", dailyCheckList.getLinkId() != null ? dailyCheckList.getLinkId() : "", dailyCheckList.getLinkSubId() != null ? dailyCheckList.getLinkSubId() : "", dailyCheckList.getCustomerUserType() != null ? dailyCheckList.getCustomerUserType() : "", new WebLinkDO(), "");
            if (intent != null)
            {
                adapter.context.startActivity(intent);
            }
        }
    }
}
