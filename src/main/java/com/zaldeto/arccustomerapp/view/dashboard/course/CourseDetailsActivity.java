/*
 * Shows the details of a single course or workshop and drives its purchase or claim. onCreate
 * binds the views, hides every content view and reads the course id and workshop flag from the
 * launching intent. onPostResume then requests the course details, and the response arrives in
 * onCourseDetails, which fills each section and chooses a YouTube player, a direct video player or
 * a static image. The buy button either opens the memberships screen or sends a buy request whose
 * answer, in onBuyCourse, opens a payment screen or goes straight to the lessons. When the payment
 * screen returns, a success or failure dialog is shown; the pause, back and destroy hooks act on
 * the direct video player.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import static com.zaldeto.arccustomerapp.utils.AppUtils.dismissProgressDialog;
import static com.zaldeto.arccustomerapp.utils.AppUtils.hideViews;
import static com.zaldeto.arccustomerapp.utils.AppUtils.loadImageDefault;
import static com.zaldeto.arccustomerapp.utils.AppUtils.showProgress;
import static com.zaldeto.arccustomerapp.utils.AppUtils.showViews;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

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
import com.zaldeto.arccustomerapp.payment.PaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeCourseActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBO;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.interfaces.CourseInterface;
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
 * Acts as the CourseBoListener for each CourseBO it creates, so network results come back through
 * the listener methods below on this same instance.
 */
public class CourseDetailsActivity extends AppCompatActivity implements View.OnClickListener, CourseBoListener {
    public static final int ZERO = 0;
    public LinearLayout backButtonLayout, levelDurationLayout, durationLayout, ratingLayout, priceValidityLayout, priceLayout, offerLayout;
    public RelativeLayout videoLayout;
    public RatingBar ratingBar;
    public ImageButton backButton;
    public Button buyCourseButton;
    public ImageView courseImage;
    public ProgressBar bufferProgressBar;
    public TextView courseNameText, createdByText, customerCountText, offerLabel, ratingLabel, offerText, durationText, levelText, durationLabel, validityText, categoryText, descriptionText, levelLabel, viewPdfLabel, categoryLabel, discountedPriceText, originalPriceText, descriptionLabel, paidFreeText, termsLabel, termsText;
    public PlayerView playerView;
    /**
     * Null until the first onCourseDetails call. The buy and PDF branches of onClick and
     * onBuyCourse all read it, which works only because the buttons that lead there stay hidden
     * until the details have been bound.
     */
    public CourseDetailsDO courseDetails = null;
    /**
     * price is set only for PAD courses and is the amount handed to the payment screen. courseId
     * and workshopFlag keep their empty defaults unless the intent carries non-empty extras. A
     * workshopFlag of "1" switches the labels to the workshop wording.
     */
    public String price = "", courseId = "", workshopFlag = "";
    public View divider1, divider2;
    public YouTubePlayerView youtubePlayerView;

    /**
     * These CourseBoListener callbacks are not used here and stay empty. Only onCourseDetails and
     * onBuyCourse act on this screen.
     */
    @Override
    public final void onCourseList(CourseListDO cldo) {

    }

    @Override
    public final void onCourseLessons(CourseLessionsDO cldo) {

    }

    @Override
    public final void onExamResult(CustomerExamResultDO cerdo) {

    }

    @Override
    public final void onExamQuestions(CourseExamQuestionsListDO ceqldo) {

    }

    @Override
    public final void onMessage(String msg) {

    }

    @Override
    public final void onCourseResults(CourseResultsListDO crldo) {

    }

    @Override
    public final void onProgramList(ProgramListDO pldo) {

    }

    @Override
    public final void onEmptyResult() {

    }

    public final androidx.work.impl.model.e clickHandler = new androidx.work.impl.model.e(4, this, new View[0]);

    /**
     * Binds the views and reads the intent, but loads no data itself; the details request starts
     * in onPostResume, which runs after this method.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and keeps the window off non-secure displays whenever the
        // application-wide restrictScreenshot switch is on.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_course_details);
        try {
            RelativeLayout mainContainer = findViewById(R.id.mainContainer);
            backButtonLayout = findViewById(R.id.backBtnLayout);
            backButton = findViewById(R.id.backBtn);
            buyCourseButton = findViewById(R.id.btnBuyCourse);
            NestedScrollView scrollView = findViewById(R.id.scrollView);
            courseImage = findViewById(R.id.courseImg);
            videoLayout = findViewById(R.id.videoLayout);
            playerView = findViewById(R.id.videoView);
            bufferProgressBar = findViewById(R.id.bufferView);
            youtubePlayerView = findViewById(R.id.youtube_player_view);
            youtubePlayerView.f(new com.zaldeto.arccustomerapp.view.dashboard.challenges.VideoPlayerListener(CourseDetailsActivity.this, 1));
            // The YouTube view is registered as an observer of this activity's lifecycle so that
            // it receives the same lifecycle events as the screen.
            getLifecycle().addObserver(youtubePlayerView);
            courseNameText = findViewById(R.id.txtCourseName);
            createdByText = findViewById(R.id.txtCreatedBy);
            customerCountText = findViewById(R.id.txtCustomerNo);
            levelDurationLayout = findViewById(R.id.levelDurationLayout);
            durationLayout = findViewById(R.id.lytDuration);
            durationText = findViewById(R.id.txtDuration);
            durationLabel = findViewById(R.id.lblDuration);
            divider1 = findViewById(R.id.div1);
            LinearLayout levelLayout = findViewById(R.id.lytLevel);
            levelText = findViewById(R.id.txtLevel);
            levelLabel = findViewById(R.id.lblLevel);
            divider2 = findViewById(R.id.div2);
            LinearLayout categoryLayout = findViewById(R.id.lytCategory);
            categoryText = findViewById(R.id.txtCategory);
            categoryLabel = findViewById(R.id.lblCategory);
            ratingLayout = findViewById(R.id.ratingLayout);
            ratingLabel = findViewById(R.id.lblRating);
            ratingBar = findViewById(R.id.rating);
            priceValidityLayout = findViewById(R.id.priceValidityLayout);
            paidFreeText = findViewById(R.id.txtPaidFree);
            validityText = findViewById(R.id.txtValidity);
            priceLayout = findViewById(R.id.priceLayout);
            discountedPriceText = findViewById(R.id.txtDiscountedPrice);
            originalPriceText = findViewById(R.id.txtOriginalPrice);
            offerLayout = findViewById(R.id.offerLayout);
            offerLabel = findViewById(R.id.lblOffer);
            offerText = findViewById(R.id.txtOffer);
            descriptionLabel = findViewById(R.id.lblDescription);
            descriptionText = findViewById(R.id.txtDescription);
            viewPdfLabel = findViewById(R.id.lblViewPdf);
            termsLabel = findViewById(R.id.lblTermMsg);
            termsText = findViewById(R.id.txtTerms);

            backButton.setOnClickListener(this);
            buyCourseButton.setOnClickListener(this);
            viewPdfLabel.setOnClickListener(this);

            applyFonts();

            // Everything is hidden until the details arrive, and onCourseDetails then shows only
            // the parts that have data. Keeping buyCourseButton and viewPdfLabel hidden here also
            // stops their click handlers from running while courseDetails is still null.
            hideViews(buyCourseButton, courseImage, courseNameText, createdByText, customerCountText, levelDurationLayout, ratingLayout, priceValidityLayout, paidFreeText, validityText, priceLayout, discountedPriceText, originalPriceText, offerLayout, descriptionLabel, descriptionText, viewPdfLabel, termsLabel, termsText);

            // The extra is read only when it is present and non-empty. Without it, courseId stays
            // "" and the details request is still sent with that empty id.
            if (getIntent().getStringExtra("courseId") != null && !getIntent().getStringExtra("courseId").equalsIgnoreCase(""))
                courseId = getIntent().getStringExtra("courseId");
            if (getIntent().getStringExtra("isWorkshop") != null && !getIntent().getStringExtra("isWorkshop").equalsIgnoreCase(""))
                workshopFlag = getIntent().getStringExtra("isWorkshop");
        } catch (Exception err) {
            // If any lookup above throws, it is caught here and the screen stays open. Fields
            // assigned after the failing line remain null, and later code that touches them will
            // throw in turn.
            com.facebook.imagepipeline.nativecode.b.f(err.getLocalizedMessage());
        }
    }

    /**
     * Applies the four font weights to the text views; paidFreeText appears in both the regular
     * and the semi-bold list.
     */
    public final void applyFonts() {
        AppUtils.applyBoldFont(this, buyCourseButton, courseNameText);
        AppUtils.applyRegularFont(this, durationText, levelText, paidFreeText, validityText, discountedPriceText, originalPriceText, offerText, descriptionText, categoryText);
        AppUtils.applySemiBoldFont(this, offerLabel, descriptionLabel, ratingLabel, paidFreeText, termsLabel);
        AppUtils.applyLightFont(this, createdByText, customerCountText, durationLabel, levelLabel, categoryLabel, termsText);
    }

    /**
     * Handles back, buy and view-PDF clicks; any other view id does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backBtn) {
            finish();
        } else if (id == R.id.btnBuyCourse) {
            // When the course home page mode is on and the package is not one of the three listed
            // names, buying goes to the memberships screen for the configured trainer instead of
            // buying this course. onCourseDetails uses the same condition further down.
            if (AppApplication.courseHomePage && !AppApplication.packageName.equalsIgnoreCase("com.ydl.bodywizardfitnessacademy") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.nscaindia") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.pearmom")) {
                Intent intent = new Intent(CourseDetailsActivity.this, FCMembershipsActivity.class);
                intent.putExtra("trainerId", AppApplication.otTrainerId);
                intent.putExtra("categoryId", "");
                intent.putExtra("from", "Settings");
                startActivity(intent);
            } else {
                // A paid ("PAD") course cannot be bought while online payments are off, so an
                // alert is shown and no request is made.
                if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("PAD") && !AppApplication.isPaymentEnabled) {
                    AppUtils.showAlert(CourseDetailsActivity.this, "Contact your fitness center for more info on online payments", "Online Payments Disabled");
                } else {
                    // The progress dialog opened here is dismissed in onBuyCourse. A fresh
                    // CourseBO whose view is this activity is created for each request so the
                    // response reaches this instance.
                    showProgress(CourseDetailsActivity.this);
                    CourseBO presenter = new CourseBO();
                    presenter.view = CourseDetailsActivity.this;
                    String authToken = AppConstants.apiKey;
                    String userId = androidx.activity.b.n("USER_ID", "0");
                    CourseBO.courseInterface.buyCourse(authToken, "application/x-www-form-urlencoded", userId, courseId)
                            .enqueue(new CourseCallback(presenter, 4));
                }
            }
        } else if (id == R.id.lblViewPdf) {
            Intent intent = new Intent(CourseDetailsActivity.this, ArcWebViewActivity.class);
            intent.putExtra("url", courseDetails.getPdfUrl());
            startActivity(intent);
        }
    }

    /**
     * Runs on every resume, including the return from the payment screen, so the details are
     * fetched again and the purchased state, button label and validity are rebound. The user id
     * comes from PrefsManager and defaults to "0"; the last argument is sent as an empty string.
     */
    @Override
    public final void onPostResume() {
        super.onPostResume();

        showProgress(CourseDetailsActivity.this);

        CourseBO presenter = new CourseBO();
        presenter.view = CourseDetailsActivity.this;
        CourseInterface courseInterface = CourseBO.courseInterface;
        courseInterface.courseDetails(AppConstants.apiKey, "application/x-www-form-urlencoded",
                PrefsManager.getInstance().getString("USER_ID", "0"), courseId, "")
                .enqueue(new CourseCallback(presenter, 2));
    }

    /**
     * Dismisses the progress dialog and binds each section from the response, showing a section
     * only when its field is non-null and non-empty. Sections are processed in order, so an
     * exception in one (caught at the end) leaves every later section unbound.
     */
    @Override
    public final void onCourseDetails(CourseDetailsDO details) {
        dismissProgressDialog(CourseDetailsActivity.this);

        try {
            courseDetails = details;

            if (courseDetails.getDemoVideoURL() != null && !courseDetails.getDemoVideoURL().equalsIgnoreCase("")) {
                String YOUTUBE_REGEX = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";
                String YOUTUBE_REGEX_2 = "^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$";
                if (courseDetails.getDemoVideoURL().equalsIgnoreCase(YOUTUBE_REGEX)) {
                    playYoutubeVideo(courseDetails.getDemoVideoURL());
                } else if (courseDetails.getDemoVideoURL().trim().matches(YOUTUBE_REGEX_2)) {
                    playYoutubeVideo(courseDetails.getDemoVideoURL());
                } else if (Patterns.WEB_URL.matcher(courseDetails.getDemoVideoURL()).matches()) {
                    playDirectVideo(courseDetails.getDemoVideoURL());
                } else {
                    hideViews(videoLayout, youtubePlayerView);
                }
            } else {
                hideViews(videoLayout, youtubePlayerView);
            }

            if (courseDetails.getCourseImage() != null && !courseDetails.getCourseImage().equalsIgnoreCase("")) {
                // The image is shown only when neither video view is visible, so the picture and a
                // video never appear together.
                if (videoLayout.getVisibility() == View.VISIBLE || youtubePlayerView.getVisibility() == View.VISIBLE) {
                    hideViews(courseImage);
                } else {
                    showViews(courseImage);
                    loadImageDefault(CourseDetailsActivity.this, courseImage, courseDetails.getCourseImage());
                }
            } else {
                hideViews(courseImage);
            }

            if (courseDetails.getCourseName() != null && !courseDetails.getCourseName().equalsIgnoreCase("")) {
                showViews(courseNameText);
                courseNameText.setText(courseDetails.getCourseName());
            } else {
                hideViews(courseNameText);
            }

            // The line is shown if either the creator or the creation date is present. Creator X
            // with date Y gives "Created by X on Y", and date Y alone gives "Created on Y".
            if ((courseDetails.getCreatedBy() != null && !courseDetails.getCreatedBy().equalsIgnoreCase("")) || (courseDetails.getCreatedOn() != null && !courseDetails.getCreatedOn().equalsIgnoreCase(""))) {
                showViews(createdByText);
                // The text is cleared first because append adds to whatever is already there. The
                // empty-text check below also relies on this to choose between "Created on" and "
                // on".
                createdByText.setText("");

                if (courseDetails.getCreatedBy() != null && !courseDetails.getCreatedBy().equalsIgnoreCase("")) {
                    createdByText.append("Created by " + courseDetails.getCreatedBy());
                }

                if (courseDetails.getCreatedOn() != null && !courseDetails.getCreatedOn().equalsIgnoreCase("")) {
                    createdByText.append(createdByText.getText().toString().equalsIgnoreCase("") ? "Created on " + courseDetails.getCreatedOn() : " on " + courseDetails.getCreatedOn());
                }
            } else {
                hideViews(createdByText);
            }

            // A count of "0" is treated like a missing count and hides the line; "25" shows "25
            // enrolled".
            if (courseDetails.getCustomerCount() != null && !courseDetails.getCustomerCount().equalsIgnoreCase("") && !courseDetails.getCustomerCount().equalsIgnoreCase("0")) {
                showViews(customerCountText);
                customerCountText.setText(courseDetails.getCustomerCount() + " enrolled");
            } else {
                hideViews(customerCountText);
            }
            showViews(levelDurationLayout);

            // The string resource acts as a switch. "0" keeps the duration column, and any other
            // value hides that column and its divider and lowers the row's weight sum to 0.6.
            if (getResources().getString(R.string.HIDE_COURSE_WORKSHOP_TIME).equalsIgnoreCase("0")) {
                // Both the duration and its unit are needed: "6" and "Weeks" give "6 Weeks"; if
                // either is missing, "--" is shown.
                if (courseDetails.getDuration() != null && !courseDetails.getDuration().equalsIgnoreCase("") && courseDetails.getDurationUnit() != null && !courseDetails.getDurationUnit().equalsIgnoreCase("")) {
                    durationText.setText(courseDetails.getDuration() + " " + courseDetails.getDurationUnit());
                } else {
                    durationText.setText("--");
                }
            } else {
                levelDurationLayout.setWeightSum(0.6f);
                hideViews(durationLayout, divider1);
            }

            if (courseDetails.getCourseLevel() != null && !courseDetails.getCourseLevel().equalsIgnoreCase("")) {
                levelText.setText(courseDetails.getCourseLevel());
            } else {
                levelText.setText("--");
            }

            if (courseDetails.getCourseCategory() != null && !courseDetails.getCourseCategory().equalsIgnoreCase("")) {
                categoryText.setText(courseDetails.getCourseCategory());
            } else {
                categoryText.setText("--");
            }

            String currencySymbol = AppUtils.currencySymbolOrDefault(courseDetails.getCurrencyUnicode());

            // Free ("FRE") courses get a blue badge with white text instead of a price. Other
            // course types besides FRE and PAD show neither the badge nor a price.
            if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("FRE")) {
                showViews(priceValidityLayout);
                showViews(paidFreeText);
                if (workshopFlag != null && workshopFlag.equalsIgnoreCase("1")) {
                    paidFreeText.setText("Free " + getResources().getString(R.string.workshop_prefix));
                } else {
                    paidFreeText.setText("Free " + getResources().getString(R.string.course_prefix));
                }
                paidFreeText.setBackgroundResource(R.drawable.rounded_corners);
                paidFreeText.setPadding(20, 20, 20, 20);
                // The cast requires rounded_corners to inflate as a GradientDrawable. If it does
                // not, the ClassCastException is caught below and the remaining sections stay
                // unbound.
                GradientDrawable drawable = (GradientDrawable) paidFreeText.getBackground();
                drawable.setColor(Color.parseColor("#42A5F5"));
                paidFreeText.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("PAD")) {
                showViews(priceValidityLayout);

                hideViews(paidFreeText);

                // The price source is chosen in order: buyCoursePrice, then the discounted and
                // original pair, then the plain amount. With discounted "499" and amount "999",
                // both are shown with the currency symbol and price becomes "499". With none of
                // them, the price row is hidden and price keeps its previous value.
                if (courseDetails.getBuyCoursePrice() != null && !courseDetails.getBuyCoursePrice().equalsIgnoreCase("")) {
                    showViews(priceLayout, discountedPriceText);
                    hideViews(originalPriceText);

                    discountedPriceText.setText(currencySymbol + courseDetails.getBuyCoursePrice());
                    price = courseDetails.getBuyCoursePrice();
                } else if (courseDetails.getCourseDiscountedAmt() != null && !courseDetails.getCourseDiscountedAmt().equalsIgnoreCase("") && courseDetails.getCourseAmount() != null && !courseDetails.getCourseAmount().equalsIgnoreCase("")) {
                    showViews(priceLayout, discountedPriceText, originalPriceText);

                    discountedPriceText.setText(currencySymbol + courseDetails.getCourseDiscountedAmt());
                    originalPriceText.setText(currencySymbol + courseDetails.getCourseAmount());
                    price = courseDetails.getCourseDiscountedAmt();
                } else if (courseDetails.getCourseAmount() != null && !courseDetails.getCourseAmount().equalsIgnoreCase("")) {
                    showViews(priceLayout, discountedPriceText);
                    hideViews(originalPriceText);

                    discountedPriceText.setText(currencySymbol + courseDetails.getCourseAmount());
                    price = courseDetails.getCourseAmount();
                } else {
                    hideViews(priceLayout);
                }
            }

            // A buyCourse of "1" marks a purchased course. Its own validity then applies: an empty
            // value reads "Lifetime Validity", a non-empty value reads "Valid till" plus that
            // value, and null hides the line.
            if (courseDetails.getBuyCourse() != null && courseDetails.getBuyCourse().equalsIgnoreCase("1")) {
                if (courseDetails.getBuyCourseValidity() != null && courseDetails.getBuyCourseValidity().equalsIgnoreCase("")) {
                    showViews(priceValidityLayout, validityText);
                    validityText.setText("Lifetime Validity");
                    validityText.setTextColor(Color.parseColor("#007AFF"));
                } else if (courseDetails.getBuyCourseValidity() != null && !courseDetails.getBuyCourseValidity().equalsIgnoreCase("")) {
                    showViews(priceValidityLayout, validityText);
                    validityText.setText("Valid till " + courseDetails.getBuyCourseValidity());
                    validityText.setTextColor(Color.parseColor("#007AFF"));
                } else {
                    hideViews(validityText);
                }
            } else if (courseDetails.getValidity() != null && !courseDetails.getValidity().equalsIgnoreCase("")) {
                showViews(priceValidityLayout, validityText);
                if (courseDetails.getValidity() != null && !courseDetails.getValidity().equalsIgnoreCase("") && courseDetails.getValidity().equalsIgnoreCase("Lifetime")) {
                    validityText.setText("Lifetime Validity");
                } else if (courseDetails.getValidity() != null && !courseDetails.getValidity().equalsIgnoreCase("")) {
                    validityText.setText("Valid till " + courseDetails.getValidity());
                } else {
                    hideViews(validityText);
                }
            } else {
                hideViews(validityText);
            }

            if (courseDetails.getCourseDescription() != null && !courseDetails.getCourseDescription().equalsIgnoreCase("")) {
                showViews(descriptionLabel, descriptionText);
                descriptionText.setText(courseDetails.getCourseDescription());
            } else {
                hideViews(descriptionLabel, descriptionText);
            }

            // The label shows the PDF address itself as its text; tapping it opens that address in
            // the in-app web view through onClick.
            if (courseDetails.getPdfUrl() != null && !courseDetails.getPdfUrl().equalsIgnoreCase("")) {
                showViews(viewPdfLabel);
                viewPdfLabel.setText(courseDetails.getPdfUrl());
            } else {
                hideViews(viewPdfLabel);
            }

            // A purchased course hides the button. Otherwise the button says Claim for free items
            // and Buy Now or Payment Disabled for paid ones, and it is hidden for any other course
            // type.
            if (courseDetails.getBuyCourse() != null && courseDetails.getBuyCourse().equalsIgnoreCase("1")) {
                hideViews(buyCourseButton);
            } else {
                showViews(buyCourseButton);
                if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("FRE")) {
                    if (workshopFlag != null && workshopFlag.equalsIgnoreCase("1")) {
                        buyCourseButton.setText("Claim " + getResources().getString(R.string.workshop_prefix));
                    } else {
                        buyCourseButton.setText("Claim " + getResources().getString(R.string.course_prefix));
                    }
                } else if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("PAD")) {
                    if (AppApplication.isPaymentEnabled) {
                        buyCourseButton.setText("Buy Now");
                    } else {
                        buyCourseButton.setText("Payment Disabled");
                    }
                } else {
                    hideViews(buyCourseButton);
                }
            }

            if (courseDetails.getTermsCondition() != null && !courseDetails.getTermsCondition().equalsIgnoreCase("")) {
                showViews(termsLabel, termsText);
                // The terms are trimmed and rendered as HTML in compact mode, so markup from the
                // server appears as formatted text.
                termsText.setText(Html.fromHtml(courseDetails.getTermsCondition().trim(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                hideViews(termsLabel, termsText);
            }

            if (courseDetails.getRating() != null && !courseDetails.getRating().equalsIgnoreCase("")) {
                showViews(ratingLayout);
                // A rating that is not a number makes parseFloat throw. The catch below then skips
                // the offer section and the home page override that follow.
                ratingBar.setRating(Float.parseFloat(courseDetails.getRating()));
            } else {
                hideViews(ratingLayout);
            }

            if (courseDetails.getOffer() != null && !courseDetails.getOffer().equalsIgnoreCase("")) {
                showViews(offerLayout);
                offerText.setText(courseDetails.getOffer());
            } else {
                hideViews(offerLayout);
            }

            // Under the same condition as the buy click, this block runs last and overrides the
            // earlier visibility. An expired state hides the price area and button, and otherwise
            // they are shown even for purchased courses and the label is set again. For other
            // course types the label keeps whatever was set above.
            if (AppApplication.courseHomePage && !AppApplication.packageName.equalsIgnoreCase("com.ydl.bodywizardfitnessacademy") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.nscaindia") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.pearmom")) {
                if (AppApplication.isExpired) {
                    hideViews(priceValidityLayout, buyCourseButton);
                } else {
                    showViews(priceValidityLayout, buyCourseButton);
                    if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("FRE")) {
                        if (workshopFlag != null && workshopFlag.equalsIgnoreCase("1")) {
                            buyCourseButton.setText("Claim " + getResources().getString(R.string.workshop_prefix));
                        } else {
                            buyCourseButton.setText("Claim " + getResources().getString(R.string.course_prefix));
                        }
                    } else if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("PAD")) {
                        if (AppApplication.isPaymentEnabled) {
                            buyCourseButton.setText("Buy Now");
                        } else {
                            buyCourseButton.setText("Payment Disabled");
                        }
                    }
                }
            }
        } catch (Exception err) {
            com.facebook.imagepipeline.nativecode.b.f(err.getLocalizedMessage());
        }
    }

    /**
     * Handles the buy response. A gateway value of null or "1" means payment is needed, and any
     * other value sends the user straight to the lessons.
     */
    @Override
    public final void onBuyCourse(BuyCourseDO bcdo) {
        dismissProgressDialog(CourseDetailsActivity.this);

        try {
            if (bcdo.getPaymentGateway() == null || bcdo.getPaymentGateway().equalsIgnoreCase("1")) {
                Intent intent = null;
                // "STRIPE" in any letter case opens the Stripe course screen, and an empty,
                // missing or other gateway name opens the generic PaymentActivity.
                if (bcdo.getGatewayName() != null && !bcdo.getGatewayName().equalsIgnoreCase("")) {
                    if (bcdo.getGatewayName().equalsIgnoreCase("STRIPE")) {
                        intent = new Intent(CourseDetailsActivity.this, YdlStripeCourseActivity.class);
                    } else {
                        intent = new Intent(CourseDetailsActivity.this, PaymentActivity.class);
                    }
                } else {
                    intent = new Intent(CourseDetailsActivity.this, PaymentActivity.class);
                }
                intent.putExtra("gatewayKey", bcdo.getGatewayKey());
                intent.putExtra("transactionId", bcdo.getTransactionId());
                intent.putExtra("transactionNo", bcdo.getTransactionNo());
                intent.putExtra("courseId", courseId);
                // The description sent to the payment screen is the course name, and price is the
                // value picked in onCourseDetails, so it stays "" if no PAD price was bound.
                intent.putExtra("description", courseDetails.getCourseName());
                intent.putExtra("price", price);
                intent.putExtra("currencyName", bcdo.getCurrencyName());
                intent.putExtra("currencyUnicode", bcdo.getCurrencyUnicode());
                // The result comes back in onActivityResult, after which onPostResume reloads the
                // details.
                startActivityForResult(intent, 777);
            } else {
                // No payment is needed, so the lessons screen opens directly. This screen
                // finishes, so back from the lessons does not return here.
                Intent intent = new Intent(CourseDetailsActivity.this, LessonsActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("isWorkshop", workshopFlag);
                startActivity(intent);
                finish();
            }
        } catch (Exception err) {
            com.facebook.imagepipeline.nativecode.b.f(err.getLocalizedMessage());
        }
    }

    /**
     * The branch keys on a resultCode of 777, so the payment screen must finish with that code. A
     * status extra of 1 shows the success dialog; any other status, including the default 0 when
     * the extra is missing, shows the retry dialog.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 777) {
            int status = data.getIntExtra("status", 0);
            if (status == 1) {
                AppUtils.showPaymentDialog(CourseDetailsActivity.this, R.drawable.ic_checked_done, "THANK YOU!!!", "Your transaction was successful.", "DONE", new PaymentDialogAction(this, 3), new PaymentDialogAction(this, 4), new DialogDismissAction(1), status, new PaymentDialogAction(this, 5));
            } else {
                AppUtils.showPaymentDialog(CourseDetailsActivity.this, R.drawable.ic_error, "OOPS!!!", "Your transaction failed.", "RETRY", new PaymentDialogAction(this, 0), new PaymentDialogAction(this, 1), new DialogDismissAction(0), status, new PaymentDialogAction(this, 2));
            }
        }
    }

    /**
     * Part of CourseBoListener; this screen does not act on payment status.
     */
    @Override
    public final void onPaymentStatus(PaymentStatusDO psdo) {

    }

    /**
     * The argument is the full video URL, not an id; it is reduced to the YouTube id before
     * anything uses it.
     */
    public final void playYoutubeVideo(String videoId) {
        try {
            videoId = AppUtils.extractYoutubeId(videoId.trim());

            // The extracted id is handed to the VideoReadyListener registered here, and a
            // PlayerEventAdapter is added next. Both take effect through the YouTube view, not
            // through playerView.
            youtubePlayerView.f(new VideoReadyListener(CourseDetailsActivity.this, videoId, 0));

            youtubePlayerView.d(new PlayerEventAdapter(0));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Builds a new direct-URL player each time it is called. Because onPostResume can call it
     * again on every resume, any player already attached to playerView is handled first before the
     * new one is set.
     */
    public final void playDirectVideo(String videoURL) {
        c2 videoPlayer = null;
        try {
            // The image is hidden and the video area is shown before the player is built, so they
            // stay that way even if a later step throws.
            hideViews(courseImage);
            showViews(playerView, videoLayout);

            com.google.android.exoplayer2.trackselection.k trackSelector = new com.google.android.exoplayer2.trackselection.k(CourseDetailsActivity.this);
            com.google.android.exoplayer2.DefaultLoadControl loadControl = new com.google.android.exoplayer2.DefaultLoadControl();
            com.facebook.react.views.text.p playerBuilder = new com.facebook.react.views.text.p(CourseDetailsActivity.this, 3);
            playerBuilder.E(trackSelector);
            playerBuilder.D(loadControl);

            // getPlayer() is non-null only if an earlier call attached a player. That old player
            // is passed to g0 before being replaced.
            if (playerView.getPlayer() != null) {
                ((c2) playerView.getPlayer()).g0();
            }
            videoPlayer = playerBuilder.c();

            playerView.setPlayer(videoPlayer);
            videoPlayer.o(true);

            String userAgent = d0.B(CourseDetailsActivity.this, "VideoPlayer");
            com.google.android.exoplayer2.upstream.s DefaultDataSourceFactory = new com.google.android.exoplayer2.upstream.s(CourseDetailsActivity.this, userAgent);

            Object extractorsFactory = com.google.android.exoplayer2.extractor.i.b;
            com.google.android.exoplayer2.drm.i drmSessionManager = new com.google.android.exoplayer2.drm.i();
            int minLoadableRetryCount = 2;
            com.airbnb.lottie.parser.i loadErrorHandlingPolicy = new com.airbnb.lottie.parser.i(minLoadableRetryCount);

            com.google.android.exoplayer2.extractor.i myExtractorsFactory = new com.google.android.exoplayer2.extractor.i();
            u0 mediaSourceFactory = new u0(myExtractorsFactory, 1);

            // The media item is built from the raw URL string. The DRM session, data source
            // factory, extractor-based factory and load error policy are then combined into the
            // media source passed to the player.
            Uri uri = Uri.parse(videoURL);
            com.dropbox.core.v2.b mediaItemBuilder = new com.dropbox.core.v2.b(4);
            mediaItemBuilder.b_2 = uri;
            w0 mediaItem = mediaItemBuilder.b();
            t drmSession = drmSessionManager.a(mediaItem);
            x0 mediaSource = new x0(mediaItem, DefaultDataSourceFactory, mediaSourceFactory, drmSession, loadErrorHandlingPolicy, 1048576);

            videoPlayer.Y(mediaSource);

            // A PlayerStateListener is attached to the new player after its source is set.
            videoPlayer.d.T(new com.zaldeto.arccustomerapp.view.dashboard.challenges.PlayerStateListener(CourseDetailsActivity.this, 1));
        } catch (Exception err) {
            com.facebook.imagepipeline.nativecode.b.f(err.getLocalizedMessage());
        }
    }

    /**
     * Runs its player code after super.onBackPressed() has started finishing the activity;
     * onDestroy still runs afterwards for the final cleanup.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // getPlayer() is null unless playDirectVideo attached a player, so the cast runs only on
        // the direct-video path.
        if (playerView.getPlayer() != null) {
            c2 videoPlayer = (c2) playerView.getPlayer();
            videoPlayer.o(false);
        }

        YouTubePlayerView youTubePlayerView = youtubePlayerView;
        if (youTubePlayerView.b.c_2)
            youTubePlayerView.e();
    }


    /**
     * Acts only on a direct-video player; YouTube playback is left to the lifecycle observer added
     * in onCreate.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (playerView.getPlayer() != null) {
            c2 videoPlayer = (c2) playerView.getPlayer();
            videoPlayer.o(false);
        }
    }

    /**
     * The direct player is passed to g0 only if one was ever attached; with no video or a YouTube
     * video, nothing is done here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (playerView.getPlayer() != null) {
            c2 videoPlayer = (c2) playerView.getPlayer();
            videoPlayer.g0();
        }
    }
}
