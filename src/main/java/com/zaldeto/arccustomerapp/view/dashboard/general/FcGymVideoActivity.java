/*
 * Activity that plays a single video from the "url" intent extra, using either a YouTube player
 * view or an ExoPlayer PlayerView. A url matching a YouTube pattern goes to playYouTube, which
 * extracts the id and hands it to a VideoReadyListener on the YouTube view. Any other url gets a
 * player and a media source built in onCreate, and savedVolume is captured for the volume toggle.
 * onBackPressed and onDestroy touch the player only when one was attached to playerView, and a
 * missing or empty url leaves both players hidden.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.PlayerStateListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.VideoPlayerListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.PlayerEventAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.VideoReadyListener;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.w0;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.x0;
import com.google.android.exoplayer2.source.u0;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ydl.gsfitness.R;

public class FcGymVideoActivity extends AppCompatActivity implements View.OnClickListener {
   public static final int defaultFlags = 0;
   public RelativeLayout videoLayout;
   public PlayerView playerView;
   public ProgressBar bufferView;
   public ImageView volumeIcon;
   public ImageButton closeButton;
   public c2 player;
   public YouTubePlayerView youTubePlayerView;
   /**
    * Takes the value of player.A just before f0(0.0F) is called, in onCreate and in the volume
    * toggle, and the toggle's other branch passes it back; it starts at 0.
    */
   public float savedVolume = 0.0F;
   public final androidx.work.impl.model.e clickDelegate = new androidx.work.impl.model.e(4, this, new View[0]);

   /**
    * A null v throws at trim and is caught, leaving both views hidden. The YouTube view is not
    * made visible in this method.
    */
   public final void playYouTube(String v) {
      try {
         // Holds the result of extractYoutubeId for the trimmed input, not the input url itself.
         String url = AppUtils.extractYoutubeId(v.trim());
         AppUtils.hideViews(new View[]{this.videoLayout});
         this.youTubePlayerView.f(new VideoReadyListener(this, url, 3));
         this.youTubePlayerView.d(new PlayerEventAdapter(2));
      } catch (Exception e) {
         com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
      }

   }

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      // playerView gets a player only on the non-YouTube path, so this step is skipped for YouTube
      // videos or an empty url.
      if(this.playerView.getPlayer() != null) {
         ((c2)this.playerView.getPlayer()).o(false);
      }

      YouTubePlayerView youTubeView = this.youTubePlayerView;
      if(youTubeView.b.c_2) {
         youTubeView.e();
      }

   }

   @Override
   public void onClick(View view) {
      int id = view.getId();
      if(id == R.id.btnVolume) {
         // A positive A is saved, then 0.0F is passed to f0 and volume_off is shown; otherwise the
         // saved value is passed back and volume_on is shown. For example, with A at 1.0 the first
         // tap saves 1.0 and the second tap restores it.
         if(this.player.A > 0.0F) {
            this.savedVolume = this.player.A;
            this.player.f0(0.0F);
            this.volumeIcon.setImageResource(R.drawable.volume_off);
         } else {
            this.player.f0(this.savedVolume);
            this.volumeIcon.setImageResource(R.drawable.volume_on);
         }
      } else if(id == R.id.closeImg) {
         this.finish();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if(AppApplication.restrictScreenshot) {
         // FLAG_SECURE: blocks screenshots and screen recording
         this.getWindow().setFlags(8192, 8192);
      }

      this.setContentView(R.layout.activity_fc_gym_video);
      DefaultDataSourceFactory dataSourceFactory;
      com.google.android.exoplayer2.drm.i drmProvider;
      com.airbnb.lottie.parser.i loadErrorPolicy;
      u0 extractorFactory;
      w0 mediaItem;

      try {
         LinearLayout mainContainer = (LinearLayout)this.findViewById(R.id.mainContainer);
         this.videoLayout = (RelativeLayout)this.findViewById(R.id.videoLayout);
         this.playerView = (PlayerView)this.findViewById(R.id.videoView);
         this.bufferView = (ProgressBar)this.findViewById(R.id.bufferView);
         this.volumeIcon = (ImageView)this.findViewById(R.id.btnVolume);
         this.closeButton = (ImageButton)this.findViewById(R.id.closeImg);
         this.youTubePlayerView = (YouTubePlayerView)this.findViewById(R.id.youtube_player_view);
         this.youTubePlayerView.f(new VideoPlayerListener(this, 4));
         this.getLifecycle().addObserver(this.youTubePlayerView);
         this.volumeIcon.setOnClickListener(this);
         this.closeButton.setOnClickListener(this);
         // Both players start hidden, and only the non-YouTube path below shows videoLayout.
         AppUtils.hideViews(new View[]{this.youTubePlayerView, this.videoLayout});
         // A missing or empty url returns early with both players still hidden.
         if(this.getIntent().getStringExtra("url") == null || this.getIntent().getStringExtra("url").equalsIgnoreCase("")) {
            return;
         }

         if(this.getIntent().getStringExtra("url").equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
            this.playYouTube(this.getIntent().getStringExtra("url"));
            return;
         }

         if(this.getIntent().getStringExtra("url").matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
            this.playYouTube(this.getIntent().getStringExtra("url"));
            return;
         }

         AppUtils.hideViews(new View[]{this.youTubePlayerView});
         AppUtils.showViews(new View[]{this.videoLayout});
         DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
         DefaultLoadControl loadControl = new DefaultLoadControl();
         com.facebook.react.views.text.p playerBuilder = new com.facebook.react.views.text.p(this, 3);
         playerBuilder.E(trackSelector);
         playerBuilder.D(loadControl);
         // player exists only from here on, and onClick and the media setup below rely on it.
         this.player = playerBuilder.c();
         this.playerView.setPlayer(this.player);
         this.player.o(true);
         // Util.getUserAgent combines the given name with app and library version details for the
         // HTTP requests.
         String userAgent = Util.getUserAgent(this, "VideoPlayer");
         dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
         Object extractorsFactoryState = com.google.android.exoplayer2.extractor.i.b;
         drmProvider = new com.google.android.exoplayer2.drm.i();
         loadErrorPolicy = new com.airbnb.lottie.parser.i(2);
         DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
         extractorFactory = new u0(extractorsFactory, 1);
         // Uri.parse accepts any string without validating it, so a malformed url is not caught by
         // this try block.
         Uri uri = Uri.parse(this.getIntent().getStringExtra("url"));
         com.dropbox.core.v2.b mediaItemBuilder = new com.dropbox.core.v2.b(4);
         mediaItemBuilder.b_2 = uri;
         mediaItem = mediaItemBuilder.b();
      } catch (Exception e) {
         com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
         return;
      }

      com.google.android.exoplayer2.u0 mediaConfig = mediaItem.b;

      try {
         // getClass() here works as a null check: a null mediaConfig throws NullPointerException,
         // which the catch below handles.
         mediaConfig.getClass();
         DrmSessionManager drmSessionManager = drmProvider.a(mediaItem);
         x0 mediaSource = new x0(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576);
         this.player.Y(mediaSource);
         // Captured before f0(0.0F) so that the first volume tap has a value to pass back.
         this.savedVolume = this.player.A;
         this.player.f0(0.0F);
         c2 exoPlayer = this.player;
         PlayerStateListener stateListener = new PlayerStateListener(this, 4);
         exoPlayer.getClass();
         exoPlayer.d.T(stateListener);
      } catch (Exception e) {
         com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Guarded as in onBackPressed, because only the non-YouTube path attaches a player.
      if(this.playerView.getPlayer() != null) {
         ((c2)this.playerView.getPlayer()).g0();
      }

   }
}
