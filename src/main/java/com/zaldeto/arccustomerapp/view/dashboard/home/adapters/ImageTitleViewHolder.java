/*
 * Holds the image, card and title of one DiaryMultiAdapter row, looked up once at creation. It
 * gives the title a bold font using the adapter's context, which is cast to Context for that call.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.razorpay.R;

public final class ImageTitleViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView image;
    public final CardView container;
    public final TextView title;

    public ImageTitleViewHolder(final DiaryMultiAdapter adapter, final View view)
    {
        super(view);

        image = view.findViewById(R.id.image);
        container = view.findViewById(com.karumi.dexter.R.id.container);
        title = view.findViewById(R.id.title);

        AppUtils.applyBoldFont((Context) adapter.context, title);
    }
}
