/*
 * Drives the club-facing screens end to end under Robolectric, starting from a signed-in member in
 * setUp and closing everything in tearDown. Most tests reach a screen the way the app does: they
 * tap a My Account row or a button, read the intent the current activity started, check its target
 * class, and launch that target with the same intent through next. Loading is asynchronous, so
 * each test waits on a field that the screen fills once its data has arrived before it asserts
 * anything. Results are checked against the seeded server store as well as against the visible
 * views.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.BookAppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.FCTrafficActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingView;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The club's own screens: info, timings, rules and notices, testimonials, trainers, traffic, zoomed images. */
@RunWith(AppTestRunner.class)
public class FitnessCenterTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /** Taps the My Account menu's row and returns the screen it opens, launched. */
    private static <T extends Activity> T fromSettings(String label, Class<T> screen) throws Exception {
        // Delegates to next, so the row's activity must have started exactly the screen expected,
        // or the class-name assertion fails before the launch.
        return next(AppTestSupport.myAccountRow(label), screen);
    }

    /** The screen that activity opened, checked and launched. */
    private static <T extends Activity> T next(Activity activity, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so each started screen can be checked only
        // once, and calls must follow the order of the taps.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(screen, intent);
    }

    private static void layout(RecyclerView list) {
        // A RecyclerView creates and binds its child views only during layout, so without this
        // measure and layout pass getChildAt would find no rows; the width is exactly 1080 and the
        // height at most 4000.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private static FCInfoActivity clubInfo() throws Exception {
        FCInfoActivity info = fromSettings("About Us", FCInfoActivity.class);
        // Waits for fitnessCenterInfo, which is non-null once the club data has loaded, so callers
        // can use the screen's buttons and lists right away.
        AppTestSupport.waitFor(() -> info.fitnessCenterInfo != null);
        return info;
    }

    @Test
    public void aboutUsShowsTheClubItsTimingsAndContacts() throws Exception {
        FCInfoActivity info = clubInfo();
        assertEquals("GS Fitness Andheri", info.nameText.getText().toString());
        assertEquals("Open Now - Closes at 10 PM", info.timingText.getText().toString());
        assertEquals(2, info.facilitiesList.getAdapter().getItemCount());

        // Each contact button starts an intent whose data URI is checked: directions give a map
        // query built from the club's coordinates, and the website button gives the club page.
        info.directionsButton.performClick();
        assertEquals("http://maps.google.com/maps?q=loc:19.1364,72.8296", shadowOf(info).getNextStartedActivity().getDataString());
        info.websiteButton.performClick();
        assertEquals("https://www.example.com/gsfitness/andheri", shadowOf(info).getNextStartedActivity().getDataString());
        info.mailButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The mail button does not send at once; it first shows a list dialog, and the mailto
        // intent starts only when that dialog's first entry is chosen.
        assertEquals("mailto:andheri@gsfitness.example", shadowOf(info).getNextStartedActivity().getDataString());

        // The timings button leads to a screen whose list has seven rows, one per line of the
        // seeded timings.
        info.timingButton.performClick();
        FCTimingsActivity timings = next(info, FCTimingsActivity.class);
        assertEquals(7, timings.list.getAdapter().getItemCount());
    }

    @Test
    public void logoutFromTheClubInfoGoesToSignIn() throws Exception {
        // as the FITNESS_CENTER link opens it; once loaded, its buy card's shine restarts every second for as
        // long as the screen is open, so frames (which move the clock on) run only as the test moves the clock
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Opened directly with showMembershipBtn set, as a link would open it, instead of through
        // the My Account menu.
        FCInfoActivity info = AppTestSupport.launch(FCInfoActivity.class, new Intent().putExtra("showMembershipBtn", true));
        AppTestSupport.waitFor(() -> {
            // Each time waitFor checks the condition, the main looper advances 16 ms, one frame's
            // worth; with the choreographer paused, this is what lets the load and the repeating
            // shine move forward.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            return info.fitnessCenterInfo != null;
        });
        info.logoutButton.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advances the looper 100 ms so that work queued by the confirm button runs before the
        // started activity and the preference are checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(ArcSignIn.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // The default passed is true, so this passes only if logout actually wrote false under
        // that key.
        assertFalse(PrefsManager.getBoolean("IS_USER_LOGGED_IN", true));
    }

    @Test
    public void aVisitorMustSignInBeforeClaimingTheClubsOffer() throws Exception {
        // Stored before the launch so the screen opens as a visitor; the offer card still shows,
        // as the next assertion checks.
        PrefsManager.putBoolean("IS_USER_LOGGED_IN", false);
        FCInfoActivity info = AppTestSupport.launch(FCInfoActivity.class, new Intent());
        AppTestSupport.waitFor(() -> info.fitnessCenterInfo != null);
        assertEquals(View.VISIBLE, info.offerCard.getVisibility());
        info.offerButton.performClick();
        android.app.AlertDialog refusal = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Login/Sign Up to avail the offer", shadowOf(refusal).getMessage().toString());
        // The refusal dialog is all that happens; the seeded store still shows no claim for this
        // club and member.
        assertFalse(AppTestSupport.SERVER.store().clubOfferClaimed("club-andheri", "101"));

        // signed in meanwhile, the member claims it
        PrefsManager.putBoolean("IS_USER_LOGGED_IN", true);
        info.offerButton.performClick();
        // A successful claim hides the offer card, so waiting for GONE also waits for the server
        // call to complete.
        AppTestSupport.waitFor(() -> info.offerCard.getVisibility() == View.GONE);
        assertTrue(AppTestSupport.SERVER.store().clubOfferClaimed("club-andheri", "101"));
    }

    @Test
    public void rulesAndNoticesListTheClubs() throws Exception {
        // Rules and Notices open the same activity class; the row label decides which of its lists
        // loads, rules or notices, so each launch waits on its own field.
        FCRulesNoticesActivity rules = fromSettings("Rules", FCRulesNoticesActivity.class);
        AppTestSupport.waitFor(() -> rules.rules != null);
        assertEquals(2, rules.recyclerView.getAdapter().getItemCount());
        FCRulesNoticesActivity notices = fromSettings("Notices", FCRulesNoticesActivity.class);
        AppTestSupport.waitFor(() -> notices.notices != null);
        // The title follows the chosen row, and the notices list has one seeded entry against two
        // rules.
        assertEquals("Notices", notices.navTitle.getText().toString());
        assertEquals(1, notices.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void testimonialsListAndAPictureZooms() throws Exception {
        FCInfoActivity info = clubInfo();
        info.testimonialsButton.performClick();
        ClientTestimonials testimonials = next(info, ClientTestimonials.class);
        // Waits for the adapter itself, since the testimonials list gets one only after its data
        // has arrived.
        AppTestSupport.waitFor(() -> testimonials.recyclerView.getAdapter() != null);
        assertEquals(2, testimonials.recyclerView.getAdapter().getItemCount());

        // The gallery sits on the info screen, so it is laid out there and its second picture is
        // tapped after the testimonials screen has already been launched.
        layout(info.galleryList);
        info.galleryList.getChildAt(1).performClick();
        ZoomImageActivity zoom = next(info, ZoomImageActivity.class);
        // The zoomed image's url extra is the server's base URL plus the picture's relative media
        // path.
        assertEquals(AppTestSupport.SERVER.baseUrl() + "media/clubs/andheri/studio.jpg", zoom.getIntent().getStringExtra("url"));
        zoom.findViewById(R.id.backBtn).performClick();
        // The back button finishes the zoom screen rather than starting another one.
        assertTrue(zoom.isFinishing());
    }

    @Test
    public void theTrainersListFiltersBySpecialityAndOpensAProfile() throws Exception {
        FCInfoActivity info = clubInfo();
        info.trainersButton.performClick();
        TrainersListActivity trainers = next(info, TrainersListActivity.class);
        // Both seeded trainers arrive, and filters holds their distinct specialities in this
        // order.
        AppTestSupport.waitFor(() -> trainers.trainers.size() == 2);
        assertEquals(java.util.List.of("Strength", "Yoga"), trainers.filters);

        trainers.filterMenuButton.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2); // "Yoga"
        // After the Yoga pick only one trainer remains, T2, so the list's first row carries T2's
        // id.
        AppTestSupport.waitFor(() -> trainers.trainers.size() == 1);
        layout(trainers.trainersList);
        trainers.trainersList.getChildAt(0).performClick();
        Intent profile = shadowOf(trainers).getNextStartedActivity();
        assertEquals("T2", profile.getStringExtra("TrainerId"));
    }

    private static TrainerProfileActivity profile(String trainerId) throws Exception {
        // The profile screen reads its trainer from the TrainerId extra; the profile helper waits
        // for trainerDetails before returning.
        TrainerProfileActivity profile = AppTestSupport.launch(TrainerProfileActivity.class,
                new Intent().putExtra("TrainerId", trainerId));
        AppTestSupport.waitFor(() -> profile.trainerDetails != null);
        return profile;
    }

    @Test
    public void aTrainersProfileCallsWhatsAppsMailsAndLinksToTrainingAndAppointments() throws Exception {
        TrainerProfileActivity profile = profile("T1");
        assertEquals("Arjun Rao", profile.nameText.getText().toString());
        profile.findViewById(R.id.callBtn).performClick();
        // Call and WhatsApp use the trainer's number, the first as a tel URI and the second with
        // the country code added.
        assertEquals("tel:9820000201", shadowOf(profile).getNextStartedActivity().getDataString());
        profile.findViewById(R.id.whatsAppBtn).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+919820000201", shadowOf(profile).getNextStartedActivity().getDataString());
        profile.emailTextView.performClick();
        // The email text opens a chooser rather than one mail app, so only the action is checked.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(profile).getNextStartedActivity().getAction());
        profile.browseButton.performClick();
        assertEquals(PersonalTrainingActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.btnBookAppointment).performClick();
        Intent book = shadowOf(profile).getNextStartedActivity();
        assertEquals(BookAppointmentsActivity.class.getName(), book.getComponent().getClassName());
        // The booking intent carries the id under trainerId in lower camel case, unlike the
        // TrainerId key the profile itself reads.
        assertEquals("T1", book.getStringExtra("trainerId"));
    }

    @Test
    public void aRatingReachesTheClubAndShowsInTheProfile() throws Exception {
        TrainerProfileActivity profile = profile("T1");
        // Seeded with one rating of 5; adding a 4 gives (5 + 4) / 2 = 4.5 over 2 ratings, which
        // the wait and the assertion below expect.
        assertEquals("5.0 (1 ratings)", profile.ratingText.getText().toString());
        profile.findViewById(R.id.btnRate).performClick();
        profile.ratingBar.setRating(4);
        profile.submitRatingButton.performClick();
        AppTestSupport.waitFor(() -> profile.ratingText.getText().toString().startsWith("4.5"));
        assertEquals("4.5 (2 ratings)", profile.ratingText.getText().toString());
        // The store keeps this member's own rating, 4, not the shown average.
        assertEquals(4.0, AppTestSupport.SERVER.store().trainerRating("club-andheri", "101", "T1"), 0);
    }

    @Test
    public void aRatingOfNoStarsIsNotSent() throws Exception {
        TrainerProfileActivity profile = profile("T2");
        profile.findViewById(R.id.btnRate).performClick();
        assertEquals(View.VISIBLE, profile.ratingLayout.getVisibility());
        // Submitting with the bar left at zero stars still hides the rating panel, but
        // ratingSubmitted stays false and the store keeps 0 for T2.
        profile.submitRatingButton.performClick();
        assertEquals(View.GONE, profile.ratingLayout.getVisibility());
        assertFalse(profile.ratingSubmitted);
        assertEquals(0.0, AppTestSupport.SERVER.store().trainerRating("club-andheri", "101", "T2"), 0);
    }

    @Test
    public void theTrainersTabListsTheClubsTrainersAndTheTrafficMeterOpensTheTraffic() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // Waits both for the home tab to exist as a HomeFragment and for its traffic data, since
        // the traffic card is tapped afterwards.
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).trafficData != null);
        // Selecting the bottom-navigation item is what creates the personal training fragment read
        // on the next line.
        dashboard.bottomNavigationView.setSelectedItemId(R.id.personalTraining);
        PersonalTrainingView tab = (PersonalTrainingView) dashboard.personalTrainingFragment;
        AppTestSupport.waitFor(() -> tab.trainers.size() == 2);
        assertEquals("Arjun Rao", tab.trainers.get(0).getTrainerName());

        ((HomeFragment) dashboard.homeFragment).rootView.findViewById(R.id.fcTrafficCard).performClick();
        // The card lives in a fragment, so the intent it starts is recorded on the dashboard
        // activity.
        FCTrafficActivity traffic = next(dashboard, FCTrafficActivity.class);
        assertEquals("Now: 45% full", traffic.meterText.getText().toString());
    }

    @Test
    public void theDemoScreensButtonsOpenTheDashboardAndThePlansAndNotifyOnceAway() {
        // Built with a controller rather than launched, so the test can pause, stop and destroy
        // the demo screen itself.
        org.robolectric.android.controller.ActivityController<com.zaldeto.arccustomerapp.view.DemoActivity> controller =
                org.robolectric.Robolectric.buildActivity(com.zaldeto.arccustomerapp.view.DemoActivity.class).setup();
        com.zaldeto.arccustomerapp.view.DemoActivity demo = controller.get();
        demo.cardView.performClick();
        assertEquals(AppHomePageActitvity.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());
        demo.imageView.performClick();
        assertEquals("com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity",
                shadowOf(demo).getNextStartedActivity().getComponent().getClassName());

        // The QR code tap comes first; the notification checked below appears only after the
        // screen is paused and stopped and five seconds have passed on the main looper.
        demo.findViewById(R.id.qrCode).performClick();
        controller.pause().stop();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        android.app.Notification notification = shadowOf((android.app.NotificationManager) demo
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(888);
        assertEquals("Hello", notification.extras.getString(android.app.Notification.EXTRA_TITLE));
        // Destroyed here because the controller, not AppTestSupport, owns this activity.
        controller.destroy();
    }

    @Test
    public void theGymVideoPlaysMutedInExoPlayerAndAYouTubeLinkInTheYouTubePlayer() {
        // the VIDEO link of a notification or banner
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // getNavigationIntent with the VIDEO type and an mp4 URL yields an intent for
        // FcGymVideoActivity.
        com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity video = AppTestSupport.launch(
                com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity.class,
                com.zaldeto.arccustomerapp.utils.AppUtils.getNavigationIntent(app, "VIDEO",
                        "https://media.gsfitness.example/clubs/andheri/tour.mp4", "", "", null, ""));
        assertEquals(View.VISIBLE, video.videoLayout.getVisibility());
        assertTrue(video.player.getPlayWhenReady());
        // The video starts playing at volume 0; one tap on the volume icon raises it to 1.
        assertEquals(0f, video.player.getVolume(), 0);
        video.volumeIcon.performClick();
        assertEquals(1f, video.player.getVolume(), 0);

        // The same VIDEO type with a YouTube watch URL instead hides the video layout and shows
        // the YouTube player view.
        com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity youTube = AppTestSupport.launch(
                com.zaldeto.arccustomerapp.view.dashboard.general.FcGymVideoActivity.class,
                com.zaldeto.arccustomerapp.utils.AppUtils.getNavigationIntent(app, "VIDEO",
                        "https://www.youtube.com/watch?v=gymTour42", "", "", null, ""));
        assertEquals(View.GONE, youTube.videoLayout.getVisibility());
        assertEquals(View.VISIBLE, youTube.youTubePlayerView.getVisibility());
        // The video id is the value of the URL's v parameter.
        assertEquals("gymTour42", youTube.youTubePlayerView.player.videoId);
    }
}
