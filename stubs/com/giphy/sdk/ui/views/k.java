// Stand-in for the name under which R8 placed the GIPHY SDK's search-suggestion row holder (the SDK
// is not served here): the row's term (a), its icon (b), its verified mark (c) and its background (d_2).
package com.giphy.sdk.ui.views;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class k extends RecyclerView.ViewHolder {
    public final TextView a;
    public final ImageView b, c;
    public final GradientDrawable d_2 = new GradientDrawable();

    public k(View itemView) {
        super(itemView);
        a = itemView.findViewById(com.giphy.sdk.ui.R.id.gph_suggestion_text);
        b = itemView.findViewById(com.giphy.sdk.ui.R.id.gph_suggestion_icon);
        c = itemView.findViewById(com.giphy.sdk.ui.R.id.gph_suggestion_verified);
        itemView.setBackground(d_2);
    }
}
