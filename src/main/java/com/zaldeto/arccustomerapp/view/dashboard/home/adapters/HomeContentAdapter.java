/*
 * Backs home-screen RecyclerViews that show either blog items or live sessions, and the viewType
 * fixed by the constructor chooses the family of rows once per adapter. Blog items appear as
 * video, banner, grid or plain image rows. For viewType 0, getItemViewType also picks each row's
 * kind from a string resource, and onCreateViewHolder and onBindViewHolder switch on the same
 * values, so each bind method receives the holder class it casts to. Clicks go to the listener
 * field, which is cast to ValueCallback for blog rows and to FeatureActionListener for live
 * sessions. Video rows call o(true) on their player when attached and o(false) when detached.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.zaldeto.arccustomerapp.model.home.LiveSessionDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.source.u0;
import com.google.android.exoplayer2.source.x0;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.w0;
import com.ydl.gsfitness.R;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class HomeContentAdapter extends RecyclerView.Adapter {

    /**
     * Entries are BlogsDO for viewType 0 and 1 and LiveSessionDO for any other value, and the bind
     * code casts them without checking.
     */
    public final List items;
    public final Context context;
    /**
     * Only when true, and the list has more than one entry, are row widths narrowed. The video,
     * grid and banner rows also forward their clicks to the listener only when this is true.
     */
    public final boolean carousel;
    /**
     * Width in pixels of the parent list, used to size carousel rows; 0 leaves each row's layout
     * width unchanged.
     */
    public final int parentWidth;
    /**
     * When true, video and banner rows keep their inflated width even in a carousel; live session
     * rows ignore it.
     */
    public final boolean skipMargins;
    /**
     * Picks the family of rows: 0 for blogs in a resource-chosen style, 1 for plain blog images,
     * anything else for live sessions.
     */
    public final int viewType;

    /**
     * Stays null unless set by the second or third constructor, and the type it is expected to
     * have depends on viewType.
     */
    public Object listener = null;

    //Constructor for the blog list without a click listener
    public HomeContentAdapter(int parentWidth, Context context, List items) {
        // With carousel false and skipMargins true, rows keep their inflated width and their
        // clicks are never passed on.
        viewType = 0;
        this.items = items;
        this.context = context;
        carousel = false;
        this.parentWidth = parentWidth;
        skipMargins = true;
    }

    //Constructor with a chosen layout type, pass in "ValueCallback listener" to get the image index click.
    public HomeContentAdapter(Context context,List items, boolean carousel, int parentWidth, ValueCallback listener, int viewTypeOfLayout) {
        // The listener is expected to be a ValueCallback for blog rows, and carousel rows get
        // narrowed widths because skipMargins is false.
        viewType = viewTypeOfLayout;
        this.listener = listener;
        this.items = items;
        this.context = context;
        this.carousel = carousel;
        this.parentWidth = parentWidth;
        skipMargins = false;
    }

    public HomeContentAdapter(FragmentActivity context,List items, int parentWidth, FeatureActionListener listener) {
        // Value 2 falls to the live session branch everywhere, so the list must hold LiveSessionDO
        // entries; skipMargins only affects blog rows and has no effect here.
        viewType = 2;
        this.items = items;
        this.context = context;
        carousel = true;
        this.parentWidth = parentWidth;
        skipMargins = true;
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // For viewType 0 the row kind does not depend on position: every row uses
        // SHOW_ECOMMERCE_BOARDERLESS_BANNER, so "1" gives 2 (banner), "2" gives 3 (grid) and any
        // other text gives 1 (video).
        switch (viewType){
            case 0:
               String showDisplayAd = context.getResources().getString(R.string.SHOW_ECOMMERCE_BOARDERLESS_BANNER);
               switch (showDisplayAd){
                   case "1":
                       return 2;
                   case "2":
                       return 3;
                   default:
                       return 1;
               }

            default:
                // Other adapters report the default type, which onCreateViewHolder ignores because
                // it switches on the field instead.
                return super.getItemViewType(position);
        }

    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The outer switch reads the adapter's field while the inner one reads the row type from
        // getItemViewType, and onBindViewHolder casts each holder on these same values, so the
        // three methods must change together.
        switch (this.viewType){
            case 0:
                switch (viewType) {
                    case 2:
                        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.boarderless_secondary_banner_lmages_list_raw, parent, false));

                    case 3:
                        return new GridViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_screen_grid_view, parent, false));

                    default:
                        return new VideoViewHolder(this, LayoutInflater.from(context).inflate(R.layout.home_horizontal_rv_item, parent, false));
                }

            case 1:
                return new ShowImageViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_screen_grid_view, parent, false));
            default:
                // Any viewType other than 0 and 1 builds a live session row, matching the default
                // branch in binding.
                return new LiveSessionViewHolder(DashboardUtils.inflateView(parent, R.layout.live_session_list_item, parent, false));
        }
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         switch (viewType) {

            case 0:
                // Each helper already catches its own failures. This catch covers anything left
                // over, and the row then keeps whatever was bound to it before.
                try {
                // holder.getItemViewType() is the type this holder was created with, so the helper
                // always matches the holder class built in onCreateViewHolder.
                switch (holder.getItemViewType()){
                    case 2:
                        bindBannerBlog(holder,position);
                        break;
                    case 3:
                        bindGridBlog(holder, position);
                        break;
                    default:
                        bindVideoBlog(holder,position);
                        break;
                }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }

                break;
             case 1:
                 ShowImageViewHolder showImageHolder = (ShowImageViewHolder) holder;
                 try {
                     // Plain image rows ignore carousel and parentWidth and never change their
                     // width.
                     BlogsDO blog = (BlogsDO) items.get(position);

                     try {
                         // The image is hidden when neither source is set, each being null or
                         // empty.
                         if ((blog.getBlogGif() == null || blog.getBlogGif().equals("")) && (blog.getBlogImage() == null || blog.getBlogImage().equals(""))) {
                             AppUtils.hideViews(showImageHolder.showImage);
                         } else {
                             AppUtils.showViews(showImageHolder.showImage);
                         }
                     } catch (Exception e) {
                         com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                     }

                     // A GIF takes priority over the still image. With neither set,
                     // loadImageDrawable still receives the null or empty image value while the
                     // view stays hidden.
                     if (blog.getBlogGif() != null && !blog.getBlogGif().equals("")) {
                         AppUtils.loadGifWithSpinner(context, showImageHolder.showImage, blog.getBlogGif());
                     } else {
                         AppUtils.loadImageDrawable(context, showImageHolder.showImage, blog.getBlogImage());
                     }
                     // The position is stored on the container so that the handler reads it when
                     // clicked. The listener given to the constructor is cast to ValueCallback at
                     // that moment.
                     showImageHolder.container.setTag(position);
                     showImageHolder.container.setOnClickListener(v -> {
                         ((ValueCallback) listener).getEventPosition((Integer) v.getTag(),v);
                     });
                 } catch (Exception e) {
                     com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                 }
                 break;

            default:
                LiveSessionViewHolder liveSessionHolder = (LiveSessionViewHolder) holder;
                try {
                    // Carousel rows are narrowed to about 85% of the parent with integer division:
                    // for a parent of 1080, 1080/100 = 10 and 10*15 = 150, giving 930, while a
                    // parent under 100 loses nothing. A single-item list keeps its full layout
                    // width.
                    if (carousel && items.size() > 1) {
                        if (parentWidth != 0) {
                            int child_width = parentWidth - ((parentWidth/100)*15);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(child_width, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The margins are raw pixel values passed straight to setMargins.
                            params1.setMargins(16, 30, 16, 8);
                            liveSessionHolder.container.setLayoutParams(params1);
                        }
                    }

                    LiveSessionDO liveSessionDO = (LiveSessionDO) items.get(position);
                    // Only the exact text "1" marks a session as active and shows its live badge
                    // and join button. Null or any other value hides both, which also resets a
                    // recycled holder.
                    if(liveSessionDO.getIsSessionActive()!=null && liveSessionDO.getIsSessionActive().equals("1")){
                        AppUtils.showViews(liveSessionHolder.liveBadge,liveSessionHolder.joinButton);
                    }else{
                        AppUtils.hideViews(liveSessionHolder.liveBadge,liveSessionHolder.joinButton);
                    }

                    // The trainer picture, name, topic and schedule are set on every bind, so a
                    // recycled holder never shows another session's values.
                    ImageView batchImg = liveSessionHolder.trainerImage;
                    View viewSessionBtn = liveSessionHolder.viewButton;
                    View joinSessionBtn = liveSessionHolder.joinButton;
                    TextView topic = liveSessionHolder.topicText;
                    TextView scheduleTm = liveSessionHolder.scheduleText;

                    //load image
                    AppUtils.loadImageWithSpinner(context, batchImg, liveSessionDO.getTrainerUserPic());

                    //trainer name
                    liveSessionHolder.trainerNameText.setText(liveSessionDO.getTrainerFirstName() + " " +  liveSessionDO.getTrainerLastName());

                    // The topic text is always set first and then hidden when the session name is
                    // null or empty.
                    topic.setText("Topic: " + liveSessionDO.getSessionName());

                    if (liveSessionDO.getSessionName() == null || liveSessionDO.getSessionName().equals("")) {
                        AppUtils.hideViews(topic);
                    } else {
                        AppUtils.showViews(topic);
                    }

                    //schedule time
                    if (liveSessionDO.getStartTimeStamp()!=null && !liveSessionDO.getStartTimeStamp().equalsIgnoreCase("")) {
                        // This formatter uses the device's default locale and time zone, so the
                        // same timestamp can read differently on different devices.
                        DateFormat simple = new SimpleDateFormat("MMMM dd yyyy, hh:mm aaa");
                        // The start value is read as epoch milliseconds; text that is not a number
                        // falls back to the session timing.
                        String result = null;
                        try {
                            Timestamp time = new Timestamp(Long.parseLong(liveSessionDO.getStartTimeStamp()));
                            result = simple.format(new Date(time.getTime()));
                        } catch (NumberFormatException e) {
                            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                        }
                        scheduleTm.setText("Scheduled on " + (result == null ? liveSessionDO.getSessionTiming() : result));
                    }else{
                        scheduleTm.setText("Scheduled on " + liveSessionDO.getSessionTiming());
                    }

                    //settng click listener
                    joinSessionBtn.setTag(position);
                    // The join button passes the session object captured at bind time, while the
                    // view button below passes the row position from its tag.
                    joinSessionBtn.setOnClickListener(v -> ((FeatureActionListener) listener).onFeatureClicked(liveSessionDO,FeatureActionListener.FeatureEvents.joinSession));
                    viewSessionBtn.setTag(position);
                    viewSessionBtn.setOnClickListener(view -> {
                        // Each view click vibrates and plays haptic feedback before notifying the
                        // listener.
                        AppUtils.vibrate(context);
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        ((FeatureActionListener) listener).onFeatureClicked((Integer) view.getTag(),FeatureActionListener.FeatureEvents.viewSession);
                    });
                } catch (Exception ex) {
                    com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
                }
        }


    }



    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Only blog adapters have video rows; other adapters keep the default behaviour.
        switch (viewType){
            case 0:
                super.onViewAttachedToWindow(holder);
                //  play when video view comes into the screen
                try {
                    // Banner and grid holders fail this cast and the exception is caught, so only
                    // video holders reach the player. o(true) runs only when a player exists and
                    // its view is visible, which leaves out image-only rows whose player view was
                    // hidden during binding.
                    VideoViewHolder videoHolder = (VideoViewHolder) holder;
                    c2 player = (c2) videoHolder.playerView.getPlayer();
                    if (player != null && videoHolder.playerView.getVisibility() == View.VISIBLE) {
                        player.o(true);
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;

            default:
                super.onViewAttachedToWindow(holder);
                break;
        }

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

        switch (viewType){
            case 0:
                super.onViewDetachedFromWindow(holder);
                // pause player when video view goes out of the screen
                try {
                    // Detach calls o(false) whenever a player exists, whether or not its view is
                    // visible, so a player left over from an earlier bind is covered too.
                    VideoViewHolder videoHolder = (VideoViewHolder) holder;
                    c2 player = (c2) videoHolder.playerView.getPlayer();
                    if (player != null) {
                        player.o(false);
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            default:
                super.onViewDetachedFromWindow(holder);
                break;
        }

    }

    /**
     * Binds one blog row in the video layout. It resets visibility, shows the text block only when
     * the title, subtitle and short description are all non-empty, then prepares the player for a
     * video URL or else loads a GIF or image. The three texts must not be null, since equals is
     * called on each, and a failure ends the bind in the outer catch.
     */
    public void bindVideoBlog(RecyclerView.ViewHolder holder, int position) {
        try {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            if (carousel && items.size() > 1) {
                if (parentWidth != 0 && !skipMargins) {
                    // Carousel width is about 88% by integer arithmetic: a parent of 1080 gives
                    // 1080 - 10*12 = 960.
                    int child_width = parentWidth - ((parentWidth/100)*12);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(child_width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.setMargins(8, 16, 8, 8);
                    videoHolder.container.setLayoutParams(params1);
                }
            }
            BlogsDO blog = (BlogsDO) items.get(position);
            // Local names for the holder's views keep the show and hide calls below short.
            PlayerView playerView = videoHolder.playerView;
            View topic = videoHolder.textLayout;
            TextView subTitle = videoHolder.subTitleText;
            TextView title = videoHolder.titleText;
            TextView desc = videoHolder.descriptionText;
            ImageView img = videoHolder.image;

            // Everything starts hidden so that a recycled holder does not keep the text or player
            // of the row it showed before.
            AppUtils.hideViews(topic, title, subTitle, desc);
            AppUtils.hideViews(topic);
            AppUtils.hideViews(playerView);

            if (!blog.getBlogSubTitle().equals("")
                    && !blog.getBlogShortDescription().equals("")
                    && !blog.getBlogTitle().equals("")) {
                AppUtils.showViews(topic);
            }

            // The image view is hidden only when both GIF and image are null or empty; otherwise
            // it stays visible even when a video is also loaded.
            try {
                if ((blog.getBlogGif() == null || blog.getBlogGif().equals("")) && (blog.getBlogImage() == null || blog.getBlogImage().equals(""))) {
                    AppUtils.hideViews(img);
                } else {
                    AppUtils.showViews(img);
                }
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }

            String videoUrl = blog.getVideoUrl();
            // A URL made only of spaces counts as absent, and the trimmed URL is what gets parsed
            // below.
            if (videoUrl != null && !blog.getVideoUrl().trim().equalsIgnoreCase(""))//load video
            {
                AppUtils.showViews(playerView);
                // The track selector, load control and builder are created on every video bind,
                // but a player is built only when the holder has none yet.
                com.google.android.exoplayer2.trackselection.k trackSelector = new com.google.android.exoplayer2.trackselection.k(context);
                com.google.android.exoplayer2.DefaultLoadControl loadControl = new com.google.android.exoplayer2.DefaultLoadControl();

                com.facebook.react.views.text.p playerBuilder = new com.facebook.react.views.text.p(context, 3);
                playerBuilder.E(trackSelector);
                playerBuilder.D(loadControl);
                // A player is built the first time a video row binds into this holder and is
                // reused on later binds.
                c2 player = (c2) playerView.getPlayer();
                if (player == null) {
                    player = playerBuilder.c();
                    playerView.setPlayer(player);
                }
                // o(false) is called on each bind before the new source is set;
                // onViewAttachedToWindow calls o(true) again for a visible player.
                player.o(false);

                String userAgent = com.google.android.exoplayer2.util.d0.B(context, "VideoPlayer");
                com.google.android.exoplayer2.upstream.s dataSourceFactory = new com.google.android.exoplayer2.upstream.s(
                        context,
                        userAgent);
                Object extractorsFactory = com.google.android.exoplayer2.extractor.i.b;

                com.google.android.exoplayer2.drm.i drmSessionManager = new com.google.android.exoplayer2.drm.i();
                com.airbnb.lottie.parser.i loadErrorHandlingPolicy = new com.airbnb.lottie.parser.i(2);
                com.google.android.exoplayer2.extractor.i extractors = new com.google.android.exoplayer2.extractor.i();
                u0 mediaSourceFactory = new u0(extractors,1);


                Uri uri = Uri.parse(blog.getVideoUrl().trim());
                com.dropbox.core.v2.b builder = new com.dropbox.core.v2.b(4);
                builder.b_2 = uri;
                w0 mediaItem = builder.b();
                com.google.android.exoplayer2.u0 localConfiguration = mediaItem.b;
                // getClass() throws NullPointerException when localConfiguration is null, which
                // ends the bind in the outer catch before any source is attached.
                localConfiguration.getClass();
                com.google.android.exoplayer2.drm.t drmSession = drmSessionManager.a(mediaItem);

                // progressive source for the video url, checked every 1 MB loaded
                x0 mediaSource = new x0(mediaItem,
                        dataSourceFactory,
                        mediaSourceFactory,
                        drmSession,
                        loadErrorHandlingPolicy,
                        1048576
                );
                player.Y(mediaSource);

            } else {
                //load image

                if (blog.getBlogGif() == null || blog.getBlogGif().equals("")) {
                    // Without a video, a GIF is preferred over the still image, the same rule the
                    // plain image rows use.
                    AppUtils.loadImageDrawable(context, img, blog.getBlogImage());
                } else {
                    AppUtils.loadGifWithSpinner(context, img, blog.getBlogGif());
                }
            }

            // The text block is visible only when all three fields are non-empty, so inside this
            // check each of the three views is filled and shown.
            if (topic.getVisibility() == View.VISIBLE) {
                if (!blog.getBlogTitle().equals("")) {
                    title.setText(blog.getBlogTitle());
                    AppUtils.showViews(title);
                }
                if (!blog.getBlogSubTitle().equals("")) {
                    subTitle.setText(blog.getBlogSubTitle());
                    AppUtils.showViews(subTitle);
                }
                if (!blog.getBlogShortDescription().equals("")) {
                    desc.setText(blog.getBlogShortDescription());
                    AppUtils.showViews(desc);
                }
            }
            videoHolder.container.setTag(position);
            // The position comes from the tag set just above, so it always reflects the latest
            // bind of this holder.
            videoHolder.container.setOnClickListener(v -> {
                // Clicks reach the ValueCallback only for carousel adapters that have a listener.
                if (carousel && this.listener != null) {
                    ((ValueCallback) this.listener).getEventPosition((Integer) v.getTag(), v);
                }
            });

        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    /**
     * Binds a blog row in the grid layout without any width change. The image is shown only when a
     * GIF or image is set, a GIF is preferred, and clicks are passed on under the same rule as
     * video rows.
     */
    public void bindGridBlog(RecyclerView.ViewHolder holder, int position) {
        try {
            GridViewHolder gridHolder = (GridViewHolder) holder;
            BlogsDO blog = (BlogsDO) items.get(position);

            try {
                if ((blog.getBlogGif() == null || blog.getBlogGif().equals("")) && (blog.getBlogImage() == null || blog.getBlogImage().equals(""))) {
                    AppUtils.hideViews(gridHolder.image);
                } else {
                    AppUtils.showViews(gridHolder.image);
                }
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }

            if (blog.getBlogGif() == null || blog.getBlogGif().equals("")) {
                AppUtils.loadImageDrawable(context, gridHolder.image, blog.getBlogImage());
            } else {
                AppUtils.loadGifWithSpinner(context, gridHolder.image, blog.getBlogGif());
            }
            gridHolder.container.setTag(position);
            gridHolder.container.setOnClickListener(v -> {
                if (carousel && listener!=null) {
                    ((ValueCallback) listener).getEventPosition((Integer) v.getTag(), v);
                }
            });
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    /**
     * Binds a blog row in the banner layout. In a carousel it is sized like a video row, and
     * otherwise it shows only the image, preferring a GIF.
     */
    public void bindBannerBlog(RecyclerView.ViewHolder holder, int position) {
        try {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            if (carousel && items.size() > 1) {
                if (parentWidth != 0 && !skipMargins) {
                    int child_width = parentWidth - ((parentWidth/100)*12);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(child_width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.setMargins(8, 16, 8, 8);
                    bannerHolder.container.setLayoutParams(params1);
                }
            }
            // The entry is read after the width change, so a cast failure here still leaves the
            // new layout width on the container.
            BlogsDO blog = (BlogsDO) items.get(position);

            try {
                if ((blog.getBlogGif() == null || blog.getBlogGif().equals("")) && (blog.getBlogImage() == null || blog.getBlogImage().equals(""))) {
                    AppUtils.hideViews(bannerHolder.image);
                } else {
                    AppUtils.showViews(bannerHolder.image);
                }
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }

            if (blog.getBlogGif() == null || blog.getBlogGif().equals("")) {
                AppUtils.loadImageDrawable(context, bannerHolder.image, blog.getBlogImage());
            } else {
                AppUtils.loadGifWithSpinner(context, bannerHolder.image, blog.getBlogGif());
            }
           bannerHolder.container.setTag(position);
            bannerHolder.container.setOnClickListener(v -> {
                if (carousel && listener!=null) {
                    ((ValueCallback) listener).getEventPosition((Integer) v.getTag(), v);
                }
            });
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
       // Every view type shows one row per entry in items.
       switch (viewType){
           default:
               return items.size();
       }
    }
}
