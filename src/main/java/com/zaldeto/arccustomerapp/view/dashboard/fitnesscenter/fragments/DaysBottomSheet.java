/*
 * Bottom sheet that lets the user pick days of the week, with the required count shown in its
 * title. newInstance fills a static list with seven unselected day filters and stores the count in
 * the arguments. onCreateView reads the count back to build the title, and onViewCreated hands the
 * shared list to a CommunityListAdapter in mode 2. The listener comes from the parent fragment or,
 * failing that, the host activity, and is cleared on detach.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

public class DaysBottomSheet extends BottomSheetDialogFragment {
   /**
    * Static, so every instance shares it; each newInstance call replaces it with a fresh
    * Monday-to-Sunday list and drops earlier selections.
    */
   public static ArrayList days;
   public DaySelectionListener listener;
   public RecyclerView recyclerView;
   public Button submitButton;
   public int maxCount;

   /**
    * The count goes into the arguments so it survives the framework recreating the fragment.
    */
   public static DaysBottomSheet newInstance(int count) {
      days = new ArrayList();
      days.add(new AppFilterDO("Monday", false));
      days.add(new AppFilterDO("Tuesday", false));
      days.add(new AppFilterDO("Wednesday", false));
      days.add(new AppFilterDO("Thursday", false));
      days.add(new AppFilterDO("Friday", false));
      days.add(new AppFilterDO("Saturday", false));
      days.add(new AppFilterDO("Sunday", false));
      Bundle args = new Bundle();
      args.putInt("maxCount", count);
      DaysBottomSheet sheet = new DaysBottomSheet();
      sheet.setArguments(args);
      return sheet;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // A parent fragment takes precedence over the activity, and whichever is used must implement
      // DaySelectionListener or the cast throws.
      Fragment parent = this.getParentFragment();
      if(parent != null) {
         this.listener = (DaySelectionListener)parent;
      } else {
         this.listener = (DaySelectionListener)context;
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.days_bottom_sheet_view, container, false);
      this.recyclerView = (RecyclerView)view.findViewById(R.id.list);
      this.submitButton = (Button)view.findViewById(R.id.btnSubmit);
      this.submitButton = (Button)view.findViewById(R.id.btnSubmit);
      TextView titleView = (TextView)view.findViewById(R.id.titleTxt);
      // getArguments() is assumed non-null, so the sheet has to be created through newInstance.
      this.maxCount = this.getArguments().getInt("maxCount");
      // For example, a count of 3 gives the title "Select 3 days".
      StringBuilder title = (new StringBuilder()).append("Select ");
      title.append(this.maxCount);
      title.append(" days");
      titleView.setText(title.toString());
      // When all seven days are required, the count-based title is replaced by an app-specific
      // one. The checks run in order: package name first, then the yoga flag, then the
      // physiotherapy flag, and otherwise a generic workout title.
      if(this.maxCount == 7) {
         if(AppApplication.packageName.equalsIgnoreCase("com.example.runwithcoach")) {
            titleView.setText("Select your running days");
         } else if(this.getContext().getResources().getString(R.string.IS_YOGA).equalsIgnoreCase("1")) {
            titleView.setText("Select your yoga days");
         } else if(this.getContext().getResources().getString(R.string.IS_PHYSIO_THERAPHY).equalsIgnoreCase("1")) {
            titleView.setText("Select your exercise days");
         } else {
            titleView.setText("Select your workout days");
         }
      }

      this.submitButton.setOnClickListener(new ActionClickListener(this, 19));
      return view;
   }

   @Override
   public final void onDetach() {
      // Cleared so the detached sheet no longer holds a reference to its host.
      this.listener = null;
      super.onDetach();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      RecyclerView list = this.recyclerView;
      list.setLayoutManager(new LinearLayoutManager(this.getContext()));
      // The adapter reads the static days list; it is rebuilt here when the sheet was recreated
      // without newInstance having run.
      if(days == null) {
         newInstance(this.getArguments().getInt("maxCount"));
      }
      this.recyclerView.setAdapter(new CommunityListAdapter(this, days, 2));
   }
}
