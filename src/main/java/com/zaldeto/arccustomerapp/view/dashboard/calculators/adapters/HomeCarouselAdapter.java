/*
 * Backs two different lists with one adapter, picked by the viewType field: at 0 it shows eleven
 * calculator cards whose name and icon come from AppConstants arrays by position, and at any other
 * value it shows three walkthrough slides, the first a looping video played from a raw resource
 * and the others static images. The Context constructor sets 0, and both AppWalkThroughActivity
 * constructors set 1. getItemCount, onCreateViewHolder and onBindViewHolder each read the same
 * field, so changing it while holders of the other kind exist would make the casts in binding
 * fail. Walkthrough binding also casts the context to AppWalkThroughActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.e;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.starter.AppWalkThroughActivity;
import com.zaldeto.arccustomerapp.view.starter.VideoItemViewHolder;
import com.facebook.react.views.text.p;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.w0;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.x0;
import com.google.android.exoplayer2.source.u0;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.ydl.gsfitness.R;

public final class HomeCarouselAdapter extends RecyclerView.Adapter {
    public int viewType;
    public final Context context;

    public HomeCarouselAdapter(Context context) {
        this.viewType = 0;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // The counts are fixed: 11 relies on calculatorNames and calculatorIconIds having at least
        // eleven entries, since binding indexes both by position.
        int i = this.viewType;
        if (i == 0) {
            return 11;
        }
        return 3;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The layout follows the field, not the view type argument, so every item in one list gets
        // the same holder class.
        if (this.viewType == 0) {
            View view = DashboardUtils.inflateView(parent, R.layout.calculator_list_item, parent, false);
            return new CalculatorViewHolder(this, view);
        }
        View view = DashboardUtils.inflateView(parent, R.layout.walkthrough_list_item, parent, false);
        return new VideoItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = this.viewType;
        if (i == 0) {
            CalculatorViewHolder viewHolder = (CalculatorViewHolder) holder;
            try {
                TextView calculatorName = viewHolder.calculatorName;
                View cardView = viewHolder.cardView;
                calculatorName.setText(AppConstants.calculatorNames[position]);
                viewHolder.calculatorImage.setImageResource(AppConstants.calculatorIconIds[position]);
                // The boxed position goes on the card as its tag, where a click handler that
                // receives only the view can read back which calculator was tapped.
                cardView.setTag(Integer.valueOf(position));
                cardView.setOnClickListener(new e(this, 5));
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
        }
        // Calculator mode ends here; the code below handles walkthrough slides only.
        if (i == 0) {
            return;
        }
        VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
        Context activityContext = this.context;
        try {
            // Position 0 gets the video, 1 gets slider1, and any other position gets slider3,
            // which with a count of 3 means position 2.
            if (position != 0) {
                if (position != 1) {
                    AppUtils.showViews(videoItemViewHolder.imageView);
                    AppUtils.hideViews(videoItemViewHolder.videoView);
                    videoItemViewHolder.imageView.setImageResource(R.drawable.slider3);
                    return;
                }
                AppUtils.showViews(videoItemViewHolder.imageView);
                AppUtils.hideViews(videoItemViewHolder.videoView);
                videoItemViewHolder.imageView.setImageResource(R.drawable.slider1);
                return;
            }
            AppUtils.hideViews(videoItemViewHolder.imageView);
            AppUtils.showViews(videoItemViewHolder.videoView);
            // The track selector, load control and builder are made on every bind of slide 0, even
            // when the check below reuses the holder's existing player.
            DefaultTrackSelector trackSelector = new DefaultTrackSelector((AppWalkThroughActivity) activityContext);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            Context context = (AppWalkThroughActivity) activityContext;
            p playerBuilder = new p(context, 3);
            playerBuilder.E(trackSelector);
            playerBuilder.D(loadControl);
            // A bind of slide 0 reuses this holder's player, building one only when it has none.
            c2 player = videoItemViewHolder.videoView.getPlayer() instanceof c2 ? (c2) videoItemViewHolder.videoView.getPlayer() : playerBuilder.c();
            videoItemViewHolder.videoView.setPlayer(player);
            player.o(true);
            videoItemViewHolder.videoView.setUseController(false);
            String userAgent = Util.getUserAgent((AppWalkThroughActivity) activityContext, "ExoPlayerInfo");
            Context dataSourceContext = (AppWalkThroughActivity) activityContext;
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(dataSourceContext, userAgent);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            u0 extractorFactory = new u0(extractorsFactory, 1);
            com.google.android.exoplayer2.drm.i drmSessionManagerProvider = new com.google.android.exoplayer2.drm.i();
            com.airbnb.lottie.parser.i loadErrorPolicy = new com.airbnb.lottie.parser.i(2);
            com.dropbox.core.v2.b mediaItemBuilder = new com.dropbox.core.v2.b(4);
            // The URI names the gym_intro_video raw resource, so the clip is read from the app
            // package.
            mediaItemBuilder.b_2 = RawResourceDataSource.buildRawResourceUri(R.raw.gym_intro_video);
            w0 mediaItem = mediaItemBuilder.b();
            // null check
            mediaItem.b.getClass();
            x0 mediaSource = new x0(mediaItem, dataSourceFactory, extractorFactory,
                    drmSessionManagerProvider.a(mediaItem), loadErrorPolicy, 1048576);
            // LoopingMediaSource given no count repeats the clip without end; the source is set
            // afresh on each bind of slide 0.
            player.Y(new LoopingMediaSource(mediaSource));
        } catch (Exception e2) {
            com.facebook.imagepipeline.nativecode.b.f(e2.getLocalizedMessage());
        }
    }

    public HomeCarouselAdapter(AppWalkThroughActivity appWalkThroughActivity) {
        this.viewType = 1;
        this.context = appWalkThroughActivity;
    }

    /**
     * The viewType argument is ignored: the delegated constructor already sets 1 and the next line
     * sets it again.
     */
    public HomeCarouselAdapter(AppWalkThroughActivity context, int viewType) {
        this(context);
        this.viewType = 1;
    }

}
