// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.widget.ImageView;

public final class RecipeViewHolder {
    public ImageView moreImage;
}
