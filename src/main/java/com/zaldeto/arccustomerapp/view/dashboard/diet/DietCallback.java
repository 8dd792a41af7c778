package com.zaldeto.arccustomerapp.view.dashboard.diet;

/**
 * The listener of DashboardItemAdapter's recipe rows: the name the adapter gives the
 * DietItemListener role.
 */
public interface DietCallback {
    /** A recipe row's edit menu (CommentMenuItemClickListener's default): the recipes' edit form comes with the diet area. */
    default void editFood(com.zaldeto.arccustomerapp.model.diet.DietList item) {
    }

    /** A recipe row's delete, confirmed (DialogActionListener 0): the row's position and its item's id. */
    default void deleteDietItem(int position, String itemId) {
    }
}
