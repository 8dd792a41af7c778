package com.zaldeto.arccustomerapp.view.dashboard.diet;

import com.zaldeto.arccustomerapp.model.diet.DietList;

/**
 * Hears a diet item's events: a diet loaded, an option picked at a position.
 */
public interface DietItemListener extends DietCallback {

    void onDietLoaded(DietList dietList);

    void onOptionSelected(int position, String type);
}
