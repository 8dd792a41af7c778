/*
 * Bottom sheet listing the seven weekdays for the weight reminder's day, shown when the reminder
 * switch is turned on. It takes its listener from the hosting context when attached, hands that
 * listener, the day list and itself to CommunityListAdapter, and z closes the sheet for callers.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the day of the weight reminder (WeightListsActivity, its listener): a weekday's tap
 * (ActionClickListener 10) stores it and asks for the time through InfoDialogFragment.
 */
public class WeightReminderDaySheet extends BottomSheetDialogFragment {
    /**
     * The hosting context, set in onAttach before the view is built.
     */
    public Object listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.days_bottom_sheet_view, container, false);
        ((TextView) view.findViewById(R.id.titleTxt)).setText("Remind me to log my weight every");
        // The submit button is hidden because tapping a day is the choice itself.
        AppUtils.hideViews(view.findViewById(R.id.btnSubmit));
        List<AppFilterDO> days = new ArrayList<>();
        // The names must stay in English spelling, because WeightListsActivity.saveReminder looks
        // the stored day up among the English weekday names.
        for (String day : new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"})
            days.add(new AppFilterDO(day, false));
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new CommunityListAdapter(this, days, 3));
        return view;
    }

    /** dismiss. */
    public final void z() {
        dismiss();
    }
}
