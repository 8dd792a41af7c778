/*
 * Holds one settings row's title, icon and container views, looked up once so binding code can
 * reuse them. The owning DiaryMultiAdapter supplies the context used to apply the regular font to
 * the title when the holder is created.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.ydl.gsfitness.R;

public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final ImageView iconImage;
    public final RelativeLayout rowView;

    public SettingsViewHolder(DiaryMultiAdapter diaryMultiAdapter, View view) {
        super(view);

        this.titleText = view.findViewById(R.id.txtTitle);
        this.iconImage = view.findViewById(R.id.img);
        this.rowView = view.findViewById(com.karumi.dexter.R.id.container);

        // The font is set once here, so each recycled row keeps it without being restyled at bind
        // time.
        AppUtils.applyRegularFont((Context) diaryMultiAdapter.context, this.titleText);
    }
}
