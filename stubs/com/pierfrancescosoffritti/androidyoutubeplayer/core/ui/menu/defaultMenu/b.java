// Stand-in for the obfuscated name the app uses for android-youtube-player's menu row holder
// (MenuAdapter.ViewHolder, the served 11.1.0 AAR's, is an inner class that needs its adapter): the
// holder of one ayp_menu_item row.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.defaultMenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class b extends RecyclerView.ViewHolder {

    public b(View view) {
        super(view);
    }
}
