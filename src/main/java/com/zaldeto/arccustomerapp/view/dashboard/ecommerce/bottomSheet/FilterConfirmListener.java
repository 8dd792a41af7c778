package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.DialogInterface;
import android.view.View;

import com.zaldeto.arccustomerapp.model.ecommerce.Filter;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreCategory;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductFilterActivity;

/**
 * The answer to "change the store (mode 0) or category (mode 1) and drop the filters applied?" for
 * the row at position. Yes applies the new choice to the filter screen, drops its size and colour
 * filters (and for a store its category) and closes the sheet.
 */
public final class FilterConfirmListener implements DialogInterface.OnClickListener {
    public final View.OnClickListener owner;
    public final int position;
    public final int mode;

    public FilterConfirmListener(View.OnClickListener owner, int position, int mode) {
        this.owner = owner;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE)
            return;
        DashboardClickListener rowListener = (DashboardClickListener) owner;
        FilterBottomSheet sheet = (FilterBottomSheet) ((CourseAdapter) rowListener.target).host;
        ProductFilterActivity activity = (ProductFilterActivity) sheet.filterListener;
        if (mode == 0) {
            Filter store = (Filter) rowListener.payload;
            activity.storeId = store.getStoreId();
            activity.selectedStoreIndex = position;
            activity.storeView.setText(store.getStoreName());
            activity.categoryId = "";
            activity.categoryView.setText("");
        } else {
            StoreCategory category = (StoreCategory) rowListener.payload;
            activity.categoryId = category.getCategoryId();
            activity.selectedIndex = position;
            activity.categoryView.setText(category.getCategoryName());
        }
        activity.sizeIds.clear();
        activity.sizeNames.clear();
        activity.colorIds.clear();
        activity.colorNames.clear();
        activity.sizeView.setText("");
        activity.colorView.setText("");
        FilterBottomSheet.appliedSizeColorFilter = "";
        sheet.r(false, false);
    }
}
