// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (the constructors the home tab calls, with the lists it
// hands over) and is deleted when that file comes in. The challenge images (type 0) are the first commit's
// rows, copied unchanged; the notifications and recipes still show no rows.
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.Challenge;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

import java.util.List;

public final class DashboardItemAdapter extends RecyclerView.Adapter {
    // 0 = challenge images, 1 = recipes, anything else = home notifications
    public final int adapterType;
    public final Context context;
    public final List items;
    public int parentWidth;
    public Object callback;
    public boolean hasMargins = false;
    // The shared click listener reads the notifications' listener under this name
    public Object listener;

    // Challenge images
    public DashboardItemAdapter(int parentWidth, Context context, List items, boolean hasMargins) {
        this.adapterType = 0;
        this.context = context;
        this.items = items;
        this.parentWidth = parentWidth;
        this.hasMargins = hasMargins;
    }

    // Home notifications and action items
    public DashboardItemAdapter(Context context, List items, int parentWidth, Object callback, boolean hasMargins) {
        this.adapterType = 2;
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    // Recipes
    public DashboardItemAdapter(Context context, List items, Object callback, int parentWidth, boolean hasMargins) {
        this.adapterType = 1;
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        switch (adapterType) {
            case 0:
                return items.size();
            default:
                return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;

        switch (adapterType) {
            case 0:
                inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.layout_images_list_raw, parent, false);

                return new ImageListViewHolder(view);
            default:
                return new RecyclerView.ViewHolder(new View(context)) {
                };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (adapterType) {
            case 0:
                ImageListViewHolder viewHolder = (ImageListViewHolder) holder;

                try {
                    final Challenge challenge = (Challenge) items.get(position);

                    // Integer division drops the remainder before taking 15%. For 1080 that is
                    // 1080 - 10*15 = 930, and for 1099 it is 1099 - 150 = 949.
                    int w = parentWidth - ((parentWidth / 100) * 15);
                    // A single item keeps its layout params, so it is not narrowed and gets no
                    // margins.
                    if (items.size() > 1 && hasMargins) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // setMargins takes raw pixels, so these 16s do not scale with screen
                        // density.
                        params.setMargins(16, 16, 16, 16);
                        viewHolder.container.setLayoutParams(params);
                    }

                    // A bare base URL with no file name after it counts as no image.
                    if (challenge.getImage() == null || challenge.getImage().equalsIgnoreCase("") || challenge.getImage().equalsIgnoreCase("https://www.media-host.example/static/")) {
                        viewHolder.imageView.setImageResource(R.drawable.image_placeholder);
                    } else {
                        // GIFs go through the GIF loader. The extension match ignores case, so
                        // ".GIF" loads as a GIF too.
                        int i = challenge.getImage().lastIndexOf(".");
                        String extension = challenge.getImage().substring(i);
                        if (extension.equalsIgnoreCase(".gif")) {
                            AppUtils.loadGifWithSpinner(context, viewHolder.imageView, challenge.getImage());
                        } else {
                            AppUtils.loadImageDrawable(context, viewHolder.imageView, challenge.getImage());
                        }
                    }

                    // Recycled views keep their old tag, so the position is set again on every
                    // bind.
                    viewHolder.container.setTag(position);
                    viewHolder.container.setOnClickListener(new androidx.appcompat.app.e(this, 14));
                } catch (Exception ex) {
                    // Any exception while binding is caught so one bad item does not crash the
                    // list. The row keeps whatever was bound before the failure.
                    com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
                }
                break;
            default:
                break;
        }
    }
}
