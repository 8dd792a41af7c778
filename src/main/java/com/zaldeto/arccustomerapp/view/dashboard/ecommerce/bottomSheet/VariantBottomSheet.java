/*
 * Lists a product's colours or sizes, chosen by the static variantType, through VariantAdapter.
 * The adapter's action code, 2 or 3, tells ActionClickListener which kind of variant a tap picks.
 * The close button goes to ActionClickListener with code 1, and the apply button is hidden because
 * tapping a row is the choice.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * A product's variants to pick from: its colours (variantType "first", ColorVarient) or its sizes
 * ("second", SizeVarient). The statics are set by the details screen before the sheet is shown.
 */
public class VariantBottomSheet extends com.google.android.material.bottomsheet.h {
    /**
     * Must be set before the sheet is shown; the list matching variantType goes to the adapter by
     * reference.
     */
    public static List colorVariants, sizeVariants;
    public static String variantType = "";
    public VariantSelectListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement VariantSelectListener, or this cast fails on attach.
        listener = (VariantSelectListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list_sheet, container, false);
        // Case is ignored, and any other value, including the default "", shows sizes.
        boolean colours = variantType.equalsIgnoreCase("first");
        ((TextView) view.findViewById(R.id.sheetTitle)).setText(colours ? R.string.lbl_color : R.string.lbl_size);
        RecyclerView rows = view.findViewById(R.id.rvSheetRows);
        rows.setLayoutManager(new LinearLayoutManager(getActivity()));
        // For example, variantType "First" gives colorVariants with action 2, while "second" gives
        // sizeVariants with action 3.
        rows.setAdapter(new VariantAdapter(this, colours ? colorVariants : sizeVariants, colours ? 2 : 3));
        view.findViewById(R.id.closeBtn).setOnClickListener(new ActionClickListener(this, 1));
        AppUtils.hideViews(view.findViewById(R.id.lblApply));
        return view;
    }
}
