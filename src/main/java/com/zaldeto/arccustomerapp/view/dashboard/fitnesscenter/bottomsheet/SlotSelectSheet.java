/*
 * Shows the batch list in a bottom sheet and relays the chosen batch to the host. newInstance
 * stores the batches, details flag and action in static fields, onAttach picks the host listener,
 * and onCreateView measures the screen and builds a kind-0 BatchSlotAdapter from those statics.
 * Because the inputs are static, every instance shares them, and the latest newInstance call
 * decides what any sheet shows when its view is created.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

/**
 * Bottom sheet listing batches to select from.
 *
 * @see BatchSlotAdapter
 */

public class SlotSelectSheet extends BottomSheetDialogFragment {

    /**
     * Static inputs written by newInstance and read in onCreateView.
     */
    public static ArrayList batches;
    public static boolean showDetails;
    public static String action = "";
    /**
     * Set in onAttach and cleared in onDetach; ConfirmClickListener calls it when a choice is
     * confirmed.
     */
    public OnBatchSelectedListener
            listener;
    public int
            screenWidth;
    public TextView
            headingText;
    public RecyclerView
            slotList;

    /**
     * Returns a new instance
     * @param batches ArrayList batch list object
     * @param showDetails boolean to show full details of the batch
     * @param action String action to perform
     * @return SlotSelectSheet object
     */
    public static SlotSelectSheet newInstance(ArrayList batches, boolean showDetails, String action) {
        SlotSelectSheet.batches = batches;
        SlotSelectSheet.showDetails = showDetails;
        SlotSelectSheet.action = action;
        return new SlotSelectSheet();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            // A parent fragment takes precedence over the activity; whichever is used must
            // implement OnBatchSelectedListener, or the cast throws ClassCastException.
            listener = (OnBatchSelectedListener) parent;
        } else {
            listener = (OnBatchSelectedListener) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.layout_select_slot_sheet, container, false);

        headingText = (TextView) contentView.findViewById(R.id.txtScreenHeading);
        slotList = (RecyclerView) contentView.findViewById(R.id.slotRV);

        // Full display width in pixels is passed to the adapter to size cards; e.g. 1080 gives
        // 930-wide cards when there are several outside check-in mode.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getActivity().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;

        // An empty action gives a horizontal strip; any other action, such as "checkIn", gives a
        // vertical list.
        if (action.equalsIgnoreCase("")) {
            slotList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            slotList.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        slotList.setHasFixedSize(true);
        slotList.setNestedScrollingEnabled(false);
        // The sheet passes itself so the adapter's click listeners can reach its listener and
        // dismiss it.
        slotList.setAdapter(new BatchSlotAdapter(this, getContext(), batches, showDetails, screenWidth, action));

        AppUtils.applyBoldFont(getContext(), headingText);

        headingText.setText("Select Batch");

        return contentView;
    }

    // y(manager, tag) is the obfuscated name the app uses for DialogFragment's show (QRScanner)
    public final void y(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    // z() is the obfuscated name the app uses for DialogFragment's dismiss (ConfirmClickListener)
    public final void z() {
        dismiss();
    }

    @Override
    public final void onDetach() {
        // Drops the host reference when the sheet detaches.
        listener = null;
        super.onDetach();
    }
}
