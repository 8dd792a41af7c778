/*
 * Holds the seven views of the meal dialog layout as public final fields, so callers reach them
 * without any view lookup. The constructor passes the root view to the superclass and stores each
 * view exactly as given. MealDialogBindingImpl finds the views and supplies them in the parameter
 * order.
 */
package com.zaldeto.arccustomerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractMealDialogBinding extends e {
  public final ImageView cancelIcon;

  public final ImageView mealDelete;

  public final ImageView mealImage;

  public final MaterialTextView mealText;

  public final TextView txtCancel;

  public final TextView txtScreenHeading;

  public final TextView txtSubmit;

  public AbstractMealDialogBinding(View _root, ImageView cancelIcon,
      ImageView mealDelete, ImageView mealImage, MaterialTextView mealText, TextView txtCancel,
      TextView txtScreenHeading, TextView txtSubmit) {
    super(_root);
    this.cancelIcon = cancelIcon;
    this.mealDelete = mealDelete;
    this.mealImage = mealImage;
    this.mealText = mealText;
    this.txtCancel = txtCancel;
    this.txtScreenHeading = txtScreenHeading;
    this.txtSubmit = txtSubmit;
  }
}
