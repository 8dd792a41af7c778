// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterSheetListener2;

public class ProductFilterActivity extends AppCompatActivity implements FilterSheetListener2 {
    public TextView storeView, categoryView;
    public static final int DEFAULT_INDEX = 0;
    public int selectedStoreIndex = DEFAULT_INDEX;
    public int selectedIndex = DEFAULT_INDEX;
    public String storeId = "";
    public String categoryId = "";

    // The real screen requests the filter options here.
    public final void loadProductFilters() {
    }
}
