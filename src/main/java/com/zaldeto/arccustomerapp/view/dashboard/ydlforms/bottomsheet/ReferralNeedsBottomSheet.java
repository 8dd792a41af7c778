package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.h;
import com.zaldeto.arccustomerapp.model.ydlforms.GiveReferralNeedList;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The referral screen's needs sheet: one row per need of the club; a tap (ClickDispatcher case 14)
 * takes that need into the referral form (its id is sent, its title shown in the needs field) and
 * closes the sheet.
 */
public class ReferralNeedsBottomSheet extends h {

    /**
     * Static, so the screen sets them before each show: the current selection and the loaded
     * needs (null while the needs request has not returned).
     */
    public static String selectedNeedId = "";
    public static String selectedNeedName = "";
    public static ReferralNeedsDO referralNeeds;
    public ReferralNeedsHost host;
    public LinearLayout needsList;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        host = (ReferralNeedsHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.layout_referral_needs_sheet, container, false);
        needsList = contentView.findViewById(R.id.referralNeedsList);
        if (referralNeeds != null && referralNeeds.getGiveReferralNeedList() != null) {
            // The rows' adapter: the needs as its data, this sheet as its host
            CourseAdapter adapter = new CourseAdapter();
            adapter.data = referralNeeds;
            adapter.host = this;
            List<GiveReferralNeedList> needs = referralNeeds.getGiveReferralNeedList();
            for (int i = 0; i < needs.size(); i++) {
                TextView row = (TextView) inflater.inflate(R.layout.item_referral_need, needsList, false);
                row.setText(needs.get(i).getReferralNeedTitle());
                row.setTag(i);
                row.setOnClickListener(new ClickDispatcher(adapter, 14));
                needsList.addView(row);
            }
        }
        return contentView;
    }
}
