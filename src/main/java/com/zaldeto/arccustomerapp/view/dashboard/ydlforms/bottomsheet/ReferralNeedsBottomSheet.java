package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zaldeto.arccustomerapp.model.ydlforms.GiveReferralNeedList;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.ydl.gsfitness.R;

/**
 * The referral screen's needs sheet: one row per need of the club; a tap takes that need into the
 * referral form (its id is sent, its title shown in the needs field) and closes the sheet.
 */
public class ReferralNeedsBottomSheet extends BottomSheetDialogFragment {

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
            for (GiveReferralNeedList need : referralNeeds.getGiveReferralNeedList()) {
                TextView row = (TextView) inflater.inflate(R.layout.item_referral_need, needsList, false);
                row.setText(need.getReferralNeedTitle());
                row.setOnClickListener(v -> onNeedClick(need));
                needsList.addView(row);
            }
        }
        return contentView;
    }

    private void onNeedClick(GiveReferralNeedList need) {
        GiveReferralActivity activity = (GiveReferralActivity) host;
        activity.selectedNeedId = need.getReferralNeedId();
        activity.selectedNeedName = need.getReferralNeedTitle();
        activity.needsSpinner.setText(activity.selectedNeedName);
        dismiss();
    }
}
