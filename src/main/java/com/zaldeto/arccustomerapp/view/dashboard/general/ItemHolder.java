/*
 * Holds the text, title and description views of one filter row, using the owning
 * FilterBottomSheet's context to give the title a semi-bold font and the other two a regular font.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.razorpay.R;

public final class ItemHolder extends RecyclerView.ViewHolder {
   public final TextView textView;
   public final TextView titleView;
   public final TextView descriptionView;

   /**
    * The adapter's owner must be a FilterBottomSheet, or the casts throw ClassCastException.
    */
   public ItemHolder(CommunityListAdapter adapter, View view) {
      super(view);
      this.textView = (TextView)view.findViewById(R.id.text);
      this.titleView = (TextView)view.findViewById(com.ydl.gsfitness.R.id.txtTitle);
      this.descriptionView = (TextView)view.findViewById(com.ydl.gsfitness.R.id.txtDesc);
      AppUtils.applySemiBoldFont(((FilterBottomSheet)adapter.owner).getContext(), this.titleView);
      AppUtils.applyRegularFont(((FilterBottomSheet)adapter.owner).getContext(), this.textView, this.descriptionView);
   }
}
