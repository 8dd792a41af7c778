/*
 * Holds the title, image and container views of one list row. They are looked up once at
 * construction so binding code can reuse them, and the title gets the regular font through the
 * adapter's context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.razorpay.R;

public final class TrainerViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView imageView;
    public final LinearLayout container;

    /**
     * findViewById returns null for ids absent from itemView's layout. The adapter's context must
     * already be set when rows are created.
     */
    public TrainerViewHolder(DashboardAdapter adapter, View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.title);
        imageView = itemView.findViewById(R.id.image);
        container = itemView.findViewById(com.karumi.dexter.R.id.container);
        AppUtils.applyRegularFont(adapter.context, titleView);
    }
}
