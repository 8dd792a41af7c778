/*
 * Loads one course's lessons each time the screen resumes, and fills the header, exam buttons and
 * section list from the response. It then auto-starts the first lesson that has a playable link.
 * onCreate binds the views and reads the courseId and isWorkshop extras before onResume sends the
 * request. The response is stored in courseLessons, which the click handler and playNextLesson
 * read, so both depend on onCourseLessons having run first. Playback walks the
 * sectionIndex/lessonIndex cursor and sends each link either to the YouTube view or to an
 * ExoPlayer built for a direct URL.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.b0;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.PlayerStateListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.VideoPlayerListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.YouTubePlayerListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBO;
import com.zaldeto.arccustomerapp.viewModel.course.interfaces.CourseInterface;
import com.facebook.imagepipeline.nativecode.b;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.drm.t;
import com.google.android.exoplayer2.source.u0;
import com.google.android.exoplayer2.source.x0;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.d0;
import com.google.android.exoplayer2.w0;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ydl.gsfitness.R;

/**
 * Shows one course's lessons and auto-plays the first playable one. Of the CourseBoListener
 * callbacks, only onCourseLessons does any work here.
 */
public class LessonsActivity extends AppCompatActivity implements View.OnClickListener, CourseBoListener {
    /**
     * Passed as the last constructor argument when CourseAdapter is built in onCourseLessons.
     */
    public static final int NO_FLAG = 0;
    /**
     * Both stay "" unless the launching intent supplies a non-empty extra. workshopFlag is
     * compared with "0" when deciding whether the exam area is shown.
     */
    public String courseId = "", workshopFlag = "";
    public CourseAdapter sectionAdapter;
    /**
     * Auto-play after a lessons response runs only while this is false.
     */
    public boolean playRequested = false;
    /**
     * Cursor into the section and lesson lists used by playNextLesson. It moves only when lessons
     * are skipped and is kept across reloads, so a later response resumes at the same position.
     */
    public int sectionIndex = 0, lessonIndex = 0;
    public PlayerView playerView;
    public ImageView courseImage;
    public RelativeLayout backButtonLayout;
    public ImageButton backButton;
    public ImageView courseInfoImage;
    public TextView courseNameText, durationText, giveExamText, viewResultsText, noDataText;
    public RecyclerView lessonsRecyclerView;
    public RelativeLayout videoLayout;
    public YouTubePlayerView youTubePlayerView;          //for youtube
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e youTubePlayer;        //for youtube
    public LinearLayout examLayout;
    /**
     * Null until the first lessons response arrives; every later read of course data goes through
     * this object.
     */
    public CourseLessionsDO courseLessons;
    public boolean fullscreenEnabled = false;
    public ImageView fullscreenIcon;
    public ProgressBar bufferProgressBar;
    public View dividerView;
    public final androidx.work.impl.model.e clickHelper = new androidx.work.impl.model.e(4, this, new View[0]);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With restrictScreenshot set, FLAG_SECURE keeps the window out of screenshots and
        // non-secure displays.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_lessons);

        try {
            LinearLayout mMainView = findViewById(R.id.mainContainer);
            backButtonLayout = findViewById(R.id.backBtnLayout);
            backButton = findViewById(R.id.backBtn);
            courseImage = findViewById(R.id.courseImg);
            videoLayout = findViewById(R.id.videoLayout);
            playerView = findViewById(R.id.videoView);
            bufferProgressBar = findViewById(R.id.bufferView);
            youTubePlayerView = findViewById(R.id.youtube_player_view);        //for youtube
            youTubePlayerView.f(new VideoPlayerListener(this, 2));
            // Registered as a lifecycle observer so the YouTube view receives this activity's
            // lifecycle events.
            getLifecycle().addObserver(youTubePlayerView);
            courseNameText = findViewById(R.id.txtCourseName);
            courseInfoImage = findViewById(R.id.courseInfoImg);
            durationText = findViewById(R.id.txtDuration);
            examLayout = findViewById(R.id.linearCourseExamView);
            giveExamText = findViewById(R.id.txtGiveExam);
            viewResultsText = findViewById(R.id.txtViewResults);
            dividerView = findViewById(R.id.div);
            lessonsRecyclerView = findViewById(R.id.lessionRV);
            noDataText = findViewById(R.id.txtNoData);
            NestedScrollView mScrollView = findViewById(com.razorpay.R.id.scrollView);


            // Clicks on these four views are routed to onClick, which switches on the view id.
            backButton.setOnClickListener(this);
            courseInfoImage.setOnClickListener(this);
            giveExamText.setOnClickListener(this);
            viewResultsText.setOnClickListener(this);

            AppUtils.applyBoldFont(LessonsActivity.this, courseNameText);
            AppUtils.applyRegularFont(LessonsActivity.this, durationText, noDataText);

            // Everything stays hidden until the lessons response arrives, and
            // onCourseLessons reveals what applies.
            AppUtils.hideViews(courseInfoImage, courseImage, videoLayout, noDataText, youTubePlayerView, courseNameText, durationText, dividerView, lessonsRecyclerView, examLayout);

            // getStringExtra is called again inside the condition, so the field keeps its ""
            // default when the extra is null or empty.
            if (getIntent().getStringExtra("courseId") != null && !getIntent().getStringExtra("courseId").equalsIgnoreCase(""))
                courseId = getIntent().getStringExtra("courseId");

            if (getIntent().getStringExtra("isWorkshop") != null && !getIntent().getStringExtra("isWorkshop").equalsIgnoreCase(""))
                workshopFlag = getIntent().getStringExtra("isWorkshop");

            // The fullscreen icon is looked up inside the player view's own layout rather than the
            // activity layout.
            fullscreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);
            fullscreenIcon.setOnClickListener(new ActionClickListener(this, 0));

        } catch (Exception e1) {
            b.f(e1.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so coming back from the exam or details screens fetches the
            // lessons again and rebuilds the list.
            loadCourseLessons();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * The progress shown here is dismissed in onCourseLessons. USER_ID falls back to "0"
     * when it was never stored.
     */
    public final void loadCourseLessons() {
        AppUtils.showProgress(this);
        // A new CourseBO is made per request; its view is set before enqueueing so the response
        // can be delivered back to this activity.
        CourseBO bcPresenter = new CourseBO();
        bcPresenter.view = LessonsActivity.this;
        String lessonsCourseId = courseId;
        CourseInterface courseInterface = CourseBO.courseInterface;
        String authKey = AppConstants.apiKey;
        courseInterface.courseLessions(authKey, "application/x-www-form-urlencoded",
                PrefsManager.getInstance().getString("USER_ID", "0"), lessonsCourseId, "")
                .enqueue(new CourseCallback(bcPresenter, 3));
    }

    @Override
    public final void onCourseDetails(CourseDetailsDO courseDetailsDO) {

    }

    @Override
    public final void onCourseList(CourseListDO courseListDO) {

    }

    @Override
    public final void onExamQuestions(CourseExamQuestionsListDO examQuestionsListDO) {

    }

    @Override
    public final void onCourseResults(CourseResultsListDO resultsListDO) {

    }

    @Override
    public final void onExamResult(CustomerExamResultDO examResultDO) {

    }

    @Override
    public final void onProgramList(ProgramListDO programListDO) {

    }

    @Override
    public final void onBuyCourse(BuyCourseDO buyCourseDO) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO status) {

    }

    @Override
    public final void onEmptyResult() {

    }

    @Override
    public final void onMessage(String msg) {

    }

    @Override
    public final void onCourseLessons(CourseLessionsDO result) {
        // Dismissed before the try block so the progress dialog closes even if filling the views
        // throws.
        AppUtils.dismissProgressDialog(this);
        try {
            courseLessons = result;
            AppUtils.showViews(dividerView, courseInfoImage);

            // The course name is shown only when it is non-null and non-empty; otherwise the text
            // view is hidden.
            if (courseLessons.getCourseName() != null && !courseLessons.getCourseName().equalsIgnoreCase("")) {
                AppUtils.showViews(courseNameText);
                courseNameText.setText(courseLessons.getCourseName());
            } else
                AppUtils.hideViews(courseNameText);

            // Any value of HIDE_COURSE_WORKSHOP_TIME other than "0" hides the duration. Otherwise
            // both duration and unit must be present, e.g. "6" and "Weeks" give "Duration : 6
            // Weeks".
            if (!getResources().getString(R.string.HIDE_COURSE_WORKSHOP_TIME).equalsIgnoreCase("0")) {
                AppUtils.hideViews(durationText);
            } else {
                if (courseLessons.getDuration() != null && !courseLessons.getDuration().equalsIgnoreCase("") &&
                        courseLessons.getDurationUnit() != null && !courseLessons.getDurationUnit().equalsIgnoreCase("")) {

                    AppUtils.showViews(durationText);
                    durationText.setText("Duration : " + courseLessons.getDuration() + " " + courseLessons.getDurationUnit());
                } else
                    AppUtils.hideViews(durationText);
            }

            if (workshopFlag.equalsIgnoreCase("0"))
                AppUtils.showViews(examLayout);
            else
                AppUtils.hideViews(examLayout);

            // Only the value "1", in any case, shows the button; null or any other value hides it.
            if (courseLessons.getShowViewExamBtn() != null && courseLessons.getShowViewExamBtn().equalsIgnoreCase("1")) {
                AppUtils.showViews(giveExamText);
            } else {
                AppUtils.hideViews(giveExamText);
            }

            if (courseLessons.getShowResultBtn() != null && courseLessons.getShowResultBtn().equalsIgnoreCase("1")) {
                AppUtils.showViews(viewResultsText);
            } else {
                AppUtils.hideViews(viewResultsText);
            }

            // This check runs after the workshopFlag check, so the exam area's final visibility
            // depends on whether either exam button ended up visible.
            if (giveExamText.getVisibility() == View.VISIBLE || viewResultsText.getVisibility() == View.VISIBLE)
                AppUtils.showViews(examLayout);
            else
                AppUtils.hideViews(examLayout);

            // A new adapter is built for each response, replacing the list shown after any
            // previous load.
            if (courseLessons.getSectionList() != null && courseLessons.getSectionList().size() > 0) {
                AppUtils.showViews(lessonsRecyclerView);
                sectionAdapter = new CourseAdapter(this, courseLessons.getSectionList(), new b0(this, 23), NO_FLAG);
                lessonsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                // Nested scrolling is turned off so the list scrolls together with the screen's
                // NestedScrollView instead of on its own.
                lessonsRecyclerView.setNestedScrollingEnabled(false);
                lessonsRecyclerView.setHasFixedSize(true);
                lessonsRecyclerView.setAdapter(sectionAdapter);
            } else {
                AppUtils.showViews(lessonsRecyclerView);
            }

            // Starts from the saved cursor; with sectionIndex 0 and lessonIndex 0 this tries the
            // very first lesson.
            if (!playRequested)
                playNextLesson();

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    // Plays the lesson at the current section/lesson position, skipping lessons that have neither a video nor a PDF.
    public final void playNextLesson() {
        try {
            // Runs only when an earlier playDirectVideo call attached a player to playerView.
            if (playerView.getPlayer() != null) {
                ((c2) playerView.getPlayer()).g0();
            }

            try {
                if (youTubePlayer != null) {        //for youtube
                    ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.g) youTubePlayer).c();
                }
            } catch (Exception e) {
                b.f(e.getLocalizedMessage());
            }

            // All media views are hidden for each attempt; if a PDF lesson or the end of the list
            // is reached, they stay hidden.
            AppUtils.hideViews(courseImage, videoLayout, youTubePlayerView);
            // Once sectionIndex reaches the number of sections, the walk stops and nothing is
            // played.
            if (sectionIndex < courseLessons.getSectionList().size()) {
                if (lessonIndex < courseLessons.getSectionList().get(sectionIndex).getLessons().size()) {

                    // Links are tested in order: the YouTube checks first, then any web URL for
                    // ExoPlayer, and otherwise the lesson is checked for a PDF.
                    if (courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsVideoLink().trim().equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                        playYoutubeVideo(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsVideoLink());
                    } else if (courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsVideoLink().trim().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                        playYoutubeVideo(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsVideoLink());
                    } else if (Patterns.WEB_URL.matcher(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsVideoLink().trim()).matches()) {
                        // The extension is the substring from the last dot, so a link ending in
                        // clip.MP4 yields ".MP4", which the case-insensitive comparison accepts.
                        if (courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsVideoLink().substring(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsVideoLink().lastIndexOf(".")).equalsIgnoreCase(".mp4")
                                || courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsVideoLink().substring(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsVideoLink().lastIndexOf(".")).equalsIgnoreCase(".mov"))
                            playDirectVideo(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsVideoLink());
                        else {
                            playDirectVideo(courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsVideoLink());
                        }
                    } else {
                        // A lesson with a non-empty PDF stops the walk with the cursor left on
                        // that lesson.
                        if (courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsPdf() != null &&
                                !courseLessons.getSectionList().get(sectionIndex).getLessons().get(lessonIndex).getLessonsPdf().equalsIgnoreCase("")) {
                            // the lesson has a PDF instead of a video, so nothing is played
                        } else {
                            // A lesson with neither a playable link nor a PDF is skipped by moving
                            // to the next index and recursing. Each skipped lesson adds one level
                            // of recursion.
                            lessonIndex++;
                            playNextLesson();
                        }
                    }
                } else {
                    // Past the last lesson of a section, the cursor moves to the first lesson of
                    // the next section. For sections of sizes [2, 1], position (0, 2) becomes (1,
                    // 0).
                    sectionIndex++;
                    lessonIndex = 0;
                    playNextLesson();
                }
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    public final void playYoutubeVideo(String videoLink) {
        try {
            AppUtils.hideViews(courseImage, videoLayout);
            // The video id is extracted from the trimmed link and given to both listener objects
            // registered below.
            String videoId = AppUtils.extractYoutubeId(videoLink.trim());
            youTubePlayerView.f(new VideoReadyListener(this, videoId, 1));
            youTubePlayerView.d(new YouTubePlayerListener(this, videoId, 1));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    // Plays a direct video link with ExoPlayer through a progressive media source.
    public final void playDirectVideo(String videoLink) {
        try {
            AppUtils.hideViews(courseImage, videoLayout, youTubePlayerView);
            // A fresh player is built on each call and attached to playerView, so the attached
            // player is always the one for the latest direct link.
            com.google.android.exoplayer2.trackselection.k trackSelector = new com.google.android.exoplayer2.trackselection.k(LessonsActivity.this);
            com.google.android.exoplayer2.DefaultLoadControl loadControl = new com.google.android.exoplayer2.DefaultLoadControl();
            com.facebook.react.views.text.p playerBuilder = new com.facebook.react.views.text.p(LessonsActivity.this, 3);
            playerBuilder.E(trackSelector);
            playerBuilder.D(loadControl);
            c2 player = playerBuilder.c();
            playerView.setPlayer(player);

            player.o(true);
            String userAgent = d0.B(LessonsActivity.this, "VideoPlayer");

            com.google.android.exoplayer2.upstream.s dataSourceFactory = new com.google.android.exoplayer2.upstream.s(LessonsActivity.this, userAgent);
            com.google.android.exoplayer2.drm.i drmSessionManagerProvider = new com.google.android.exoplayer2.drm.i();
            com.airbnb.lottie.parser.i loadErrorHandlingPolicy = new com.airbnb.lottie.parser.i(2);
            com.google.android.exoplayer2.extractor.i extractorsFactory = new com.google.android.exoplayer2.extractor.i();
            u0 mediaPeriodFactory = new u0(extractorsFactory, 1);

            // The untrimmed link is parsed here, while the checks in playNextLesson used its
            // trimmed form.
            Uri uri = Uri.parse(videoLink);
            com.dropbox.core.v2.b mediaItemBuilder = new com.dropbox.core.v2.b(4);
            mediaItemBuilder.b_2 = uri;
            w0 mediaItem = mediaItemBuilder.b();

            // The DRM session manager is obtained for this specific media item before the media
            // source is assembled.
            t drmSessionManager = drmSessionManagerProvider.a(mediaItem);
            player.Y(new x0(mediaItem, dataSourceFactory, mediaPeriodFactory, drmSessionManager,
                    loadErrorHandlingPolicy, 1048576));

            // A state listener is attached to the new player after its media source has been set.
            player.d.T(new PlayerStateListener(this, 2));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after the default back handling, and it acts on the player only if one was
        // attached.
        if (playerView.getPlayer() != null) {
            ((c2) playerView.getPlayer()).o(false);
        }

        if (youTubePlayerView.b.c_2) {
            youTubePlayerView.e();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the ExoPlayer is handled on pause; the YouTube view receives pause through the
        // lifecycle observer added in onCreate.
        if (playerView.getPlayer() != null) {
            ((c2) playerView.getPlayer()).o(false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Nothing happens when no direct video was ever played, because playerView then has no
        // player.
        if (playerView.getPlayer() != null) {
            ((c2) playerView.getPlayer()).g0();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;

            case R.id.courseInfoImg:
                Intent courseDetailsIntent = new Intent(LessonsActivity.this, CourseDetailsActivity.class);
                // These controls stay hidden until onCourseLessons runs, so courseLessons is
                // already set when they are clicked. The response's courseId is preferred, and the
                // intent's courseId is used when it is null.
                courseDetailsIntent.putExtra("courseId", courseLessons.getCourseId() != null ? courseLessons.getCourseId() : courseId);
                courseDetailsIntent.putExtra("isWorkshop", workshopFlag);
                startActivity(courseDetailsIntent);
                break;

            case R.id.txtGiveExam:
                // A non-empty exam alert message blocks the exam: it is shown in a dialog and
                // GiveExamActivity is not started.
                if (courseLessons.getExamAlertMsg() != null && !courseLessons.getExamAlertMsg().equalsIgnoreCase("")) {
                    AppUtils.showAlert(this, courseLessons.getExamAlertMsg(), "Alert");
                } else {
                    startActivity(new Intent(LessonsActivity.this, GiveExamActivity.class).putExtra("courseId", courseId));
                }
                break;

            case R.id.txtViewResults:
                // Results are requested with the courseId from the intent, not the one in the
                // response.
                startActivity(new Intent(LessonsActivity.this, ViewExamResultsActivity.class).putExtra("courseId", courseId));
                break;
        }
    }
}
