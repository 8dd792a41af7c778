// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in. It has the first commit's
// constructor, shop rows (type 8, ShopFragment's list) and the club's notices and rules (types 6 and 7,
// FCRulesNoticesActivity's list); its other row types are the real file's.
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCNoticesDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCRulesDO;
import com.zaldeto.arccustomerapp.model.home.ShopDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.CampaignViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.DescriptionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ShopViewHolder;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import java.util.List;

public final class DashboardMultiTypeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final int viewType;

    public DashboardMultiTypeAdapter(Context context, List items, int viewType) {
        super();
        this.viewType = viewType;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (this.viewType == 8)
            return new ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_list_raw, viewGroup, false));
        if (this.viewType == 6)
            return new CampaignViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.fc_rules_item, viewGroup, false));
        if (this.viewType == 7)
            return new DescriptionViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.fc_rules_item, viewGroup, false));
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    // As the first commit has it, with the row's card under the name ShopViewHolder gives it (the
    // real file reads root) and the click through ActionClickListener, whose code 5 opens the
    // shop link (the real file names ActionClickListener2 there).
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String empty = "";
        List list = items;
        if (this.viewType == 8) {
            ShopViewHolder shopHolder = (ShopViewHolder) holder;
            try {
                ShopDO shopDO = (ShopDO) list.get(position);
                if (shopDO.getShop_name() != null && !shopDO.getShop_name().equalsIgnoreCase(empty)) {
                    shopHolder.shopName.setText(shopDO.getShop_name());
                }
                shopHolder.container.setTag(Integer.valueOf(position));
                shopHolder.container.setOnClickListener(new ActionClickListener(this, 5));
            } catch (Exception e) {
                b.f(e.getLocalizedMessage());
            }
        } else if (this.viewType == 6) {
            CampaignViewHolder noticeHolder = (CampaignViewHolder) holder;
            try {
                FCNoticesDO fCNoticesDO = (FCNoticesDO) list.get(position);
                noticeHolder.title.setText(fCNoticesDO.getNoticeTitle());
                noticeHolder.description.setText(fCNoticesDO.getNoticeDescription());
                if (fCNoticesDO.getNoticeDate() == null || fCNoticesDO.getNoticeDate().trim().equalsIgnoreCase(empty)) {
                    AppUtils.hideViews(noticeHolder.date);
                } else {
                    AppUtils.showViews(noticeHolder.date);
                    noticeHolder.date.setText(fCNoticesDO.getNoticeDate());
                }
            } catch (Exception e) {
                b.f(e.getLocalizedMessage());
            }
        } else if (this.viewType == 7) {
            DescriptionViewHolder ruleHolder = (DescriptionViewHolder) holder;
            try {
                FCRulesDO fCRulesDO = (FCRulesDO) list.get(position);
                ruleHolder.title.setText(fCRulesDO.getRuleTitle());
                ruleHolder.description.setText(fCRulesDO.getRuleDescription());
            } catch (Exception e) {
                b.f(e.getLocalizedMessage());
            }
        }
    }
}
