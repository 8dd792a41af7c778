/*
 * Builds the product filter's choice sheet in one of two shapes, chosen by the static filterType.
 * For stores or the chosen store's categories, it is a plain list of rows: a tap goes to
 * DashboardClickListener and the apply button is hidden. For sizes or colours, it is a
 * RecyclerView of variants held in ProductColorAdapter, and the apply button runs applyOption. The
 * screen sets the statics before the sheet is shown. The sheet reads them to mark the current
 * choice and writes a picked size or colour back into the shared id and name lists and the host's
 * text view.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.ColorVarient;
import com.zaldeto.arccustomerapp.model.ecommerce.Filter;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SizeVarient;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreCategory;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductFilterActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductColorAdapter;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The product filter's sheet of stores, categories (filterType "store", "category"), sizes or colours
 * ("size", "color"). The statics carry the current choice between the filter screen and the sheet:
 * selectedStoreIndex is the chosen store's index in the filter list, appliedSizeColorFilter the size
 * and colour filter in force ("" for none). A store or category row goes to DashboardClickListener
 * (cases 23, 24), which applies it; a size or colour is picked in ProductColorAdapter and applied
 * with the apply button.
 */
public class FilterBottomSheet extends com.google.android.material.bottomsheet.h {
    /**
     * Index into filterData's filter list; it picks the store whose categories are listed and
     * marks the chosen store row.
     */
    public static int selectedStoreIndex;
    public static String appliedSizeColorFilter = "";
    public static ProductFilterDO filterData;
    /**
     * categoryId marks the chosen category row by an exact id match; filterType decides which
     * shape the sheet takes.
     */
    public static String filterType = "", storeId = "", categoryId = "";
    public static int selectedIndex;
    /**
     * applyOption clears the pair it touches before adding, so that pair holds at most one entry
     * afterwards; preselection reads only the first id.
     */
    public static List sizeIds, sizeNames, colorIds, colorNames;
    /**
     * Set in onAttach from the host context, so the host must implement FilterSheetListener2;
     * applyOption and FilterConfirmListener also cast it to ProductFilterActivity.
     */
    public FilterSheetListener2 filterListener;
    public ProductColorAdapter optionsAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        filterListener = (FilterSheetListener2) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list_sheet, container, false);
        // Recomputed on each show from the shared lists: "" when both are empty, otherwise their
        // two toString forms joined, e.g. sizeIds [S1] and an empty colorIds give "[S1][]".
        appliedSizeColorFilter = sizeIds.isEmpty() && colorIds.isEmpty() ? "" : sizeIds.toString() + colorIds;
        view.findViewById(R.id.closeBtn).setOnClickListener(v -> dismiss());
        TextView title = view.findViewById(R.id.sheetTitle);
        LinearLayout rows = view.findViewById(R.id.sheetRows);
        View applyButton = view.findViewById(R.id.lblApply);
        // The adapter only carries context, data and this sheet to the row listeners;
        // FilterConfirmListener reads host back from it to reach the sheet and its activity.
        CourseAdapter adapter = new CourseAdapter();
        adapter.context = getActivity();
        adapter.data = filterData;
        adapter.host = this;
        // Read before the branch, so selectedStoreIndex must lie within the filter list even when
        // the store list itself is shown.
        Filter store = filterData.getFilterList().get(selectedStoreIndex);
        if (filterType.equals("store") || filterType.equals("category")) {
            // A store or category row applies on tap, so there is nothing for an apply button to
            // do.
            AppUtils.hideViews(applyButton);
            boolean stores = filterType.equals("store");
            title.setText(stores ? R.string.lbl_store : R.string.lbl_category);
            List items = stores ? filterData.getFilterList() : store.getStoreCategories();
            for (int i = 0; i < items.size(); i++) {
                View row = inflater.inflate(R.layout.item_sheet_row, rows, false);
                Object item = items.get(i);
                ((TextView) row.findViewById(R.id.rowTitle)).setText(stores ? ((Filter) item).getStoreName() : ((StoreCategory) item).getCategoryName());
                // Stores are matched by position and categories by id against the static
                // categoryId.
                boolean chosen = stores ? i == selectedStoreIndex : ((StoreCategory) item).getCategoryId().equals(categoryId);
                row.findViewById(R.id.imgSelected).setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
                // The row's index travels as its tag.
                row.setTag(i);
                // Code 23 for a store and 24 for a category; the row's object goes along as
                // payload, which FilterConfirmListener casts back to Filter or StoreCategory.
                row.setOnClickListener(new DashboardClickListener(stores ? 23 : 24, adapter, item));
                rows.addView(row);
            }
        } else {
            // Any filterType other than "store" or "category" lands here, and anything but "size"
            // is shown as colours.
            boolean sizes = filterType.equals("size");
            title.setText(sizes ? R.string.lbl_size : R.string.lbl_color);
            optionsAdapter = new ProductColorAdapter(sizes ? filterData.getSizeVarients() : filterData.getColorVarients());
            List picked = sizes ? sizeIds : colorIds;
            // Only the first picked id is compared: sizeIds [S2] over options S1, S2, S3 sets
            // selectedPosition to 1. If several options share that id, the last one wins. An empty
            // list leaves the adapter's own default.
            for (int i = 0; i < optionsAdapter.items.size(); i++)
                if (!picked.isEmpty() && picked.get(0).equals(optionId(optionsAdapter.items.get(i))))
                    optionsAdapter.selectedPosition = i;
            RecyclerView list = view.findViewById(R.id.rvSheetRows);
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
            list.setAdapter(optionsAdapter);
            // The lambda captures sizes, so applyOption writes to the same pair of lists this
            // sheet showed.
            applyButton.setOnClickListener(v -> applyOption(sizes));
        }
        return view;
    }

    /** The size or colour picked becomes the filter's (none when no row is picked). */
    public final void applyOption(boolean sizes) {
        ProductFilterActivity activity = (ProductFilterActivity) filterListener;
        List ids = sizes ? sizeIds : colorIds, names = sizes ? sizeNames : colorNames;
        // Both lists are emptied first, so a new pick replaces the old one and having no pick
        // clears the filter.
        ids.clear();
        names.clear();
        // Any position other than 555555555 is used as a row index into the adapter's items.
        if (optionsAdapter.selectedPosition != 555555555) {
            Object option = optionsAdapter.items.get(optionsAdapter.selectedPosition);
            ids.add(optionId(option));
            names.add(option instanceof SizeVarient ? ((SizeVarient) option).getSize() : ((ColorVarient) option).getColor());
        }
        (sizes ? activity.sizeView : activity.colorView).setText(names.isEmpty() ? "" : (String) names.get(0));
        dismiss();
    }

    /**
     * Anything that is not a SizeVarient is cast to ColorVarient, so any other type throws
     * ClassCastException.
     */
    public static String optionId(Object option) {
        return option instanceof SizeVarient ? ((SizeVarient) option).getVarientId() : ((ColorVarient) option).getVarientId();
    }
}
