/*
 * Pager adapter that builds one walk-through page for each entry of the colors array, which the
 * constructor fills from its images argument. Each page inflates walkthrough_item and shows the
 * image, title and description at the same index. The page is added to the pager directly, so the
 * page view itself serves as the key object.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public final class WalkThroughPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final int[] colors;
    public final Context context;
    public final String[] descriptions;
    public final LayoutInflater inflater;
    public final String[] titles;

    @Override
    public final int getCount() {
        com.facebook.imagepipeline.nativecode.b.r("number " + this.colors.length);
        // titles and descriptions must be at least as long as colors, because each position from 0
        // to length-1 indexes all three arrays.
        return this.colors.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        // The cast requires walkthrough_item's root to be a LinearLayout, since instantiateItem
        // returns that root.
        viewGroup.removeView((LinearLayout) object);
    }

    public WalkThroughPagerAdapter(Context context, int[] images, String[] titles, String[] description) {
        this.colors = images;
        this.titles = titles;
        this.context = context;
        this.descriptions = description;
        // "layout_inflater" is the string value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        // Inflated with attachToRoot set to false because addView below attaches it explicitly.
        View view = (ViewGroup) this.inflater.inflate(R.layout.walkthrough_item, viewGroup, false);
        ((ImageView) view.findViewById(R.id.image)).setImageResource((this.colors[position]));
        TextView textView = (TextView) view.findViewById(R.id.txtTitle);
        textView.setText(titles[position]);
        TextView textView2 = (TextView) view.findViewById(R.id.txtDescription);
        textView2.setText(this.descriptions[position]);
        AppUtils.applyBoldFont(this.context, textView);
        AppUtils.applyRegularFont(this.context, textView2);
        viewGroup.addView(view);
        return view;
    }

}
