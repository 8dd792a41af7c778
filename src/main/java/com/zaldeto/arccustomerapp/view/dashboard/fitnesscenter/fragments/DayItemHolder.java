/*
 * Holds one day row's text view for the days picker list and gives it the regular font, using the
 * context of the owning DaysBottomSheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.razorpay.R;

public final class DayItemHolder extends RecyclerView.ViewHolder {
   public final TextView textView;

   /**
    * The adapter's owner must be a DaysBottomSheet, or the cast throws ClassCastException.
    */
   public DayItemHolder(CommunityListAdapter adapter, View view) {
      super(view);
      this.textView = (TextView)view.findViewById(R.id.text);
      AppUtils.applyRegularFont(((DaysBottomSheet)adapter.owner).getContext(), this.textView);
   }
}
