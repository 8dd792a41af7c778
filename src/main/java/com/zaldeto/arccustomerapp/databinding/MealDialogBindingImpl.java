/*
 * Binds the meal dialog layout. viewIdMap gives each view id a slot from 1 to 7. mapBindings fills
 * an eight-element array from the root view, with slot 0 left for the root LinearLayout. The
 * private constructor then passes the slots to AbstractMealDialogBinding in its parameter order.
 */
package com.zaldeto.arccustomerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.ydl.gsfitness.R;

public final class MealDialogBindingImpl extends AbstractMealDialogBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.txtScreenHeading, 1);
      viewIdMap.put(R.id.cancelIcon, 2);
      viewIdMap.put(R.id.meal_image, 3);
      viewIdMap.put(R.id.meal_text, 4);
      viewIdMap.put(R.id.meal_delete, 5);
      viewIdMap.put(R.id.txtCancel, 6);
      viewIdMap.put(R.id.txtSubmit, 7);
  }

  public MealDialogBindingImpl(View root) {
    this(root, mapBindings(root));
  }

  private MealDialogBindingImpl(View root, Object[] bindings) {
    // Slot order and parameter order differ: cancelIcon is slot 2 but the first view argument,
    // while txtScreenHeading is slot 1 but the sixth.
    super(root, (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (MaterialTextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7]);
    LinearLayout linearLayout0;
    linearLayout0 = (LinearLayout) bindings[0];
    linearLayout0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // dirtyFlags is set to 1 under this object's lock before T() runs.
      this.dirtyFlags = 0x1L;
    }
    T();
  }

  // Collects the layout's views into an array indexed by the ids in viewIdMap
  private static Object[] mapBindings(View view) {
    Object[] bindings = new Object[8];
    S(view, bindings, viewIdMap, true);
    return bindings;
  }
}
