/*
 * Dialog that loads the food categories from DietBo when its view is built and lists them by name.
 * A tap hands the matching category to the parent DietFilterSheet through setCategory, then closes
 * the dialog. The title reads the static category set before showing, and answers that arrive
 * after the dialog is gone are dropped.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoCallback;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoListener;

import java.util.ArrayList;

/**
 * The club's food categories, over the food form (its parent fragment): the one tapped becomes the
 * form's category. mode and category are set before it shows ("addFoodCategory", the category the
 * form has).
 */
public class CategoryDialogFragment extends DialogFragment implements DietBoListener {
    public static String mode = "";
    public static DietCategoryDO category;

    public ListView categoryList;
    public final ArrayList<DietCategoryDO> categories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        TextView title = new TextView(requireContext());
        // With no category set the title asks for one; otherwise it names it, such as "Category:
        // Fruits".
        title.setText(category == null ? "Select Category" : "Category: " + category.getCategoryName());
        title.setTextSize(18);
        layout.addView(title);
        categoryList = new ListView(requireContext());
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            ((DietFilterSheet) getParentFragment()).setCategory(categories.get(position));
            updateState(false, false);
        });
        // Fixed list height of 600 pixels, so the Close text stays below it.
        layout.addView(categoryList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        TextView close = new TextView(requireContext());
        close.setText("Close");
        close.setPadding(0, 24, 0, 0);
        close.setOnClickListener(new ActionClickListener(this, 18));
        layout.addView(close);
        DietBo dietBo = new DietBo(requireContext());
        dietBo.listener = this;
        // Runs each time the view is created; rows show only once onDietResult sets the adapter,
        // so no row can be tapped before categories is filled.
        dietBo.getDietCategories();
        return layout;
    }

    @Override
    public void onDietResult(String path, BaseResponseDO response) {
        categories.clear();
        categories.addAll(DietBoCallback.read(response, DietCategoryDO.class).getDietCategories());
        ArrayList<String> names = new ArrayList<>();
        // Names are added in the order of categories, so a tapped row's position indexes the same
        // category in the click handler.
        for (DietCategoryDO c : categories)
            names.add(c.getCategoryName());
        // The answer can arrive after the dialog is dismissed, when requireContext would throw, so
        // the list is set only while the fragment is added.
        if (isAdded())
            categoryList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onDietError(String path, String message) {
        if (isAdded())
            AppUtils.showErrorToast(requireContext(), message);
    }

    /** Closes the dialog. */
    public void updateState(boolean refresh, boolean showLoader) {
        dismiss();
    }
}
