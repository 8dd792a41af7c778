/*
 * Drives the dashboard's home tab against the store behind AppTestSupport.SERVER. Each test opens
 * the tab through homeTab, which launches the activity, waits until the home fragment has its home
 * page and idles the main looper. Taps are made on views or on list rows that were laid out first.
 * started() pops the next intent the dashboard asked to start, so a test calls it once, or loops
 * until null, to drop earlier launches before its tap. Some tests change server flags,
 * notification read state or static AppApplication fields, and undo them in finally blocks or
 * tearDown so later tests see the seeded state again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.b;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeContentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ShowImageViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.TodayTaskViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.LogWeightReminderNotificationReceiver;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementNotifReceiver;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.NotificationViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsFragment;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.SubscriptionCategoryHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The jobs of the home tab: today's tasks, the service alert, the bell, the links, a tile, the reminders, the custom screen, the category grid. */
@RunWith(AppTestRunner.class)
public class HomeTabJobsTest {

    /**
     * Set by homeTab and read by started(), so started() works only after homeTab has run.
     */
    private AppHomePageActitvity dashboard;

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
        // askServiceMode is a static field that one test sets to true. Resetting it after every
        // test keeps the service-mode question from showing in the next one.
        AppApplication.askServiceMode = false;
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /** The home tab of the dashboard, once its home page has come. */
    private HomeFragment homeTab(Intent intent) throws Exception {
        // The activity is kept in the field so started() can read its shadow later.
        dashboard = AppTestSupport.launch(AppHomePageActitvity.class, intent);
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        HomeFragment home = (HomeFragment) dashboard.homeFragment;
        // Runs the UI work posted after the home page arrived, such as adapters and visibility
        // changes, before the test reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void layOut(RecyclerView list) {
        // The height is capped at 1920 px, so only rows that fit inside it get view holders, and
        // lookups beyond them return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The screen the dashboard was last asked to start, skipping none. */
    private Intent started() {
        // Each call removes the intent it returns, and it returns null once none is left. One call
        // before a tap therefore clears the previous launch.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private static String isLogged(HomePageDO page, int task) {
        // The list element is cast to DailyCheckList. In these tests isLogged is the string "0" or
        // "1".
        return ((HomePageDO.DailyCheckList) page.getDailyCheckList().get(task)).getIsLogged();
    }

    @Test
    public void tappingAManualTaskLogsItAndTheNextHomePageShowsItDone() throws Exception {
        HomeFragment home = homeTab(new Intent());
        // The seeded task at index 1 starts unlogged.
        assertEquals("0", isLogged(home.homePage, 1));
        layOut(home.dailyCheckRecycler);
        // The current page object is kept so the wait below can tell when a reload has replaced
        // it.
        HomePageDO shown = home.homePage;

        ((TodayTaskViewHolder) home.dailyCheckRecycler.findViewHolderForAdapterPosition(1)).container.performClick();
        // This is a reference comparison: it passes only when the click's reload assigns a new
        // HomePageDO. Changes made to the same object would not end the wait.
        AppTestSupport.waitFor(() -> home.homePage != shown);

        // The store record for club-andheri and member 101 is read, to prove the server recorded
        // the log and not only the screen.
        JsonObject stored = AppTestSupport.SERVER.store().homePage("club-andheri", "101");
        assertEquals("1", stored.getAsJsonArray("dailyCheckList").get(1).getAsJsonObject().get("isLogged").getAsString());
        assertEquals("1", isLogged(home.homePage, 1));
    }

    @Test
    public void theServiceModeAnswerSendsAServiceAlert() throws Exception {
        // With askServiceMode true and the signUpFlow extra set, the dashboard is expected to ask
        // the service-mode question on launch.
        AppApplication.askServiceMode = true;
        HomeFragment home = homeTab(new Intent().putExtra("signUpFlow", true));
        // The count before answering is kept, so the new alert can be found at index alerts in the
        // store's list.
        int alerts = AppTestSupport.SERVER.store().serviceAlerts("club-andheri").size();

        AlertDialog question = null;
        // The question is picked from every dialog shown so far by its message prefix, and only if
        // it is an AlertDialog that is still showing.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs())
            if (shown instanceof AlertDialog && shown.isShowing()
                    && String.valueOf(shadowOf((AlertDialog) shown).getMessage()).startsWith("What kind of service"))
                question = (AlertDialog) shown;
        assertNotNull(question);
        assertEquals("OFFLINE", question.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Tapping the negative button, labelled OFFLINE, should post one new service alert for the
        // club.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.store().serviceAlerts("club-andheri").size() > alerts);

        assertEquals(alerts + 1, AppTestSupport.SERVER.store().serviceAlerts("club-andheri").size());
        assertEquals("101", AppTestSupport.SERVER.store().serviceAlerts("club-andheri").get(alerts).customerUserId);
        // The alert's count field must equal the fragment's heightDp written as a string.
        assertEquals(String.valueOf(home.heightDp), AppTestSupport.SERVER.store().serviceAlerts("club-andheri").get(alerts).count);
        assertTrue(home.isRunning);
    }

    @Test
    public void theBellOpensTheNotificationsWithTheUnreadCount() throws Exception {
        HomeFragment home = homeTab(new Intent());
        // Drops any launch made while the tab opened, so the next started() returns the bell's
        // intent.
        started();

        home.notificationIcon.performClick();

        Intent opened = started();
        assertEquals(NotificationsActivity.class.getName(), opened.getComponent().getClassName());
        // The seeded home page has 2 unread notifications. The default 0 makes a missing extra
        // fail the check.
        assertEquals(2, opened.getIntExtra("newCount", 0));

        // the screen lists the member's notifications from the server, which then counts them as seen
        try {
            NotificationsActivity screen = AppTestSupport.launch(NotificationsActivity.class, opened);
            // Three notifications are listed, two of them unread, which gives the "2 new
            // notifications" subtitle.
            AppTestSupport.waitFor(() -> screen.notifications.size() == 3);
            layOut(screen.recyclerView);
            assertEquals("2 new notifications", screen.subTitleText.getText().toString());
            NotificationViewHolder first = (NotificationViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(0);
            assertEquals("Tell us how it went", first.titleView.getText().toString());
            assertEquals("01 May 2024", ((NotificationViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(2)).titleView.getText().toString());
            // Opening the screen marks them read on the server, so the stored unread count drops
            // to "0".
            assertEquals("0", AppTestSupport.SERVER.store().homePage("club-andheri", "101").get("unReadNotifications").getAsString());

            first.container.performClick();
            assertEquals(FeedbackActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Marking N3 and N2 unread again restores the two unread notifications the other tests
            // expect. It runs even when an assertion above fails.
            AppTestSupport.SERVER.store().markNotificationUnread("club-andheri", "N3");
            AppTestSupport.SERVER.store().markNotificationUnread("club-andheri", "N2");
        }
    }

    @Test
    public void theTermsLinkAndChangeClubOpenTheirScreens() throws Exception {
        HomeFragment home = homeTab(new Intent());
        started();

        home.termsButton.performClick();
        Intent terms = started();
        assertEquals(ArcWebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("Terms and Privacy Policy", terms.getStringExtra("title"));

        home.trainerChangeText.performClick();
        Intent clubs = started();
        assertEquals(FCListingActivity.class.getName(), clubs.getComponent().getClassName());
        assertTrue(clubs.getBooleanExtra("goToHome", false));
    }

    @Test
    public void theCheckInsCardOpensTheMembersCheckInsFromTheServer() throws Exception {
        HomeFragment home = homeTab(new Intent());
        started();

        home.checkinsCard.performClick();

        // The intent is both checked and used to launch the check-ins screen, so the screen gets
        // whatever extras the card put on it.
        Intent opened = started();
        assertEquals(TotalCheckInsActivity.class.getName(), opened.getComponent().getClassName());
        TotalCheckInsActivity screen = AppTestSupport.launch(TotalCheckInsActivity.class, opened);
        AppTestSupport.waitFor(() -> screen.detailedStats != null);

        // this month's seed check-ins (0, 1, 3 and 6 days ago) are marked, those with a recorded workout apart
        java.util.List<b> titled = new java.util.ArrayList<>(), untitled = new java.util.ArrayList<>();
        // Seeded check-ins from an earlier month are expected in neither list. For example, on the
        // 3rd the one 6 days ago falls in the previous month and is skipped, and on the 1st only
        // today's is kept.
        for (int daysAgo : new int[]{0, 1, 3, 6}) {
            LocalDate day = LocalDate.now().minusDays(daysAgo);
            if (day.getMonth() == LocalDate.now().getMonth())
                (daysAgo == 1 || daysAgo == 6 ? titled : untitled).add(new b(day.getYear(), day.getMonthValue(), day.getDayOfMonth()));
        }
        assertEquals(titled, screen.titledDates);
        assertEquals(untitled, screen.untitledDates);
        // the newest, today's open check-in, is the day shown
        assertEquals(AppUtils.formatDate("dd MMM yyyy", new java.util.Date()), screen.dateSelectedLabel.getText().toString());
        layOut(screen.checkInRecycler);
        DetailedStatsViewHolder row = (DetailedStatsViewHolder) screen.checkInRecycler.findViewHolderForAdapterPosition(0);
        // Only one check-in falls on the selected day, so the adapter holds a single row.
        assertEquals(1, screen.checkInAdapter.getItemCount());
        assertEquals("Record your workout now", row.titleView.getText().toString());
        assertEquals("Checked in at 07:30 AM", row.descriptionView.getText().toString());
    }

    @Test
    public void aQuickActionTileOpensItsScreen() throws Exception {
        HomeFragment home = homeTab(new Intent());
        layOut(home.fitnessActionsList);
        started();

        // The tile at position 0 is expected to open WorkoutDaysActivity with screenType
        // homeFeatureAdapter.
        home.fitnessActionsList.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = started();
        assertEquals(WorkoutDaysActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("homeFeatureAdapter", opened.getStringExtra("screenType"));
    }

    @Test
    public void theMonthlyRemindersAreScheduledAndPostTheirNotification() throws Exception {
        // The reminder scheduling checked below depends on AppApplication.packageName at launch.
        // It is set only for the launch and restored right after, so nothing later sees the
        // changed name.
        AppApplication.packageName = "com.ydl.healthwalafitness";
        Context app = RuntimeEnvironment.getApplication();
        HomeFragment home = homeTab(new Intent());
        AppApplication.packageName = app.getPackageName();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // four log-weight and four body-measurement reminders, each to its own receiver
        assertEquals(8, alarms.getScheduledAlarms().size());
        assertEquals(4, alarms.getScheduledAlarms().stream().filter(a -> shadowOf(a.operation).getSavedIntent().getComponent()
                .getClassName().equals(MeasurementNotifReceiver.class.getName())).count());
        // findFirst().get() throws if no log-weight alarm was scheduled, which fails the test.
        ShadowAlarmManager.ScheduledAlarm first = alarms.getScheduledAlarms().stream().filter(a -> shadowOf(a.operation).getSavedIntent()
                .getComponent().getClassName().equals(LogWeightReminderNotificationReceiver.class.getName())).findFirst().get();
        // Each log-weight reminder repeats every 30 days.
        assertEquals(AlarmManager.INTERVAL_DAY * 30, first.getIntervalMs());
        Intent fired = shadowOf(first.operation).getSavedIntent();

        // Calling onReceive with the saved intent runs what the receiver does when the alarm
        // fires.
        new LogWeightReminderNotificationReceiver().onReceive(app, fired);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // Tapping the posted notification is expected to open the weight list.
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(WeightListsActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void theStepsCardAsksToConnectGoogleFit() throws Exception {
        // step tracking is not on (Google Fit can't be connected here)
        HomeFragment home = homeTab(new Intent());
        // Drains every launch recorded so far, so the started() after the card tap returns the
        // steps screen.
        while (started() != null)
            ; // what the dashboard opened before

        // With tracking off, the card stays visible and both texts ask to enable it.
        assertEquals(View.VISIBLE, home.stepCountLayout.getVisibility());
        assertEquals("Enable", home.stepCountText.getText().toString());
        assertEquals("Enable", home.stepText.getText().toString());

        // the steps screen, with no Google account signed in, offers to connect and shows no graph
        home.stepCard.performClick();
        // The intent from the card tap is used to launch StepCountActivity.
        StepCountActivity screen = AppTestSupport.launch(StepCountActivity.class, started());
        assertFalse(screen.fitSwitch.isChecked());
        assertEquals("Sync With Google Fit", screen.syncText.getText().toString());
        assertEquals("Connect With Google Fit to sync your steps count", screen.syncLabel.getText().toString());
        // With no account connected, the switch is off and the graph is hidden.
        assertEquals(View.GONE, screen.graphLayout.getVisibility());
    }

    @Test
    public void theCustomScreenCardShowsTheClubsFeed() throws Exception {
        HomeFragment home = homeTab(new Intent());
        while (started() != null)
            ; // what the dashboard opened before
        // The card must be visible before it is tapped.
        assertEquals(View.VISIBLE, home.customScreenCard.getVisibility());

        home.customScreenCard.performClick();
        CustomScreenActivity screen = AppTestSupport.launch(CustomScreenActivity.class, started());
        // The feed comes from a separate server request, so the wait lasts until the adapter is
        // set.
        AppTestSupport.waitFor(() -> screen.feedRecyclerView.getAdapter() != null);

        assertEquals(View.VISIBLE, screen.feedRecyclerView.getVisibility());
        layOut(screen.feedRecyclerView);
        // The row at position 1 uses the image view holder.
        assertTrue(screen.feedRecyclerView.findViewHolderForAdapterPosition(1) instanceof ShowImageViewHolder);
        // items is read straight from the adapter, so the count and title checks cover the data
        // and not only the rows laid out.
        List<?> feed = ((HomeContentAdapter) screen.feedRecyclerView.getAdapter()).items;
        assertEquals(2, feed.size());
        assertEquals("Club challenges", ((BlogsDO) feed.get(1)).getBlogTitle());
    }
    @Test
    public void aCategoryTileOfTheImageOnTopGridOpensItsPlans() throws Exception {
        // Both flags are set before the tab opens, so the home page carries them and the category
        // grid is shown in place of the banners.
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "showServiceImageOnTop", "1");
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "showServiceBanners", "0");
        try {
            HomeFragment home = homeTab(new Intent());
            // The grid adapter is set later, so the test waits for it to be a
            // DashboardMultiTypeAdapter holding three items.
            AppTestSupport.waitFor(() -> home.gridRecycler.getAdapter() instanceof DashboardMultiTypeAdapter
                    && home.gridRecycler.getAdapter().getItemCount() == 3);
            assertEquals(View.VISIBLE, home.bottomLayout.getVisibility());
            layOut(home.gridRecycler);
            while (started() != null)
                ; // what the dashboard opened before

            // Position 2 is the third category in the grid.
            SubscriptionCategoryHolder yoga = (SubscriptionCategoryHolder) home.gridRecycler.findViewHolderForAdapterPosition(2);
            assertEquals(View.VISIBLE, yoga.titleText.getVisibility());
            assertEquals("Yoga Classes", yoga.titleText.getText().toString());
            yoga.root.performClick();

            Intent opened = started();
            assertEquals(FCMembershipsActivity.class.getName(), opened.getComponent().getClassName());
            // The category id travels as a string extra.
            assertEquals("13", opened.getStringExtra("categoryId"));
            FCMembershipsActivity memberships = AppTestSupport.launch(FCMembershipsActivity.class, opened);
            // The plans fragment is looked up by its tag in the activity's fragmentManager.
            FCMembershipsFragment plans = (FCMembershipsFragment) memberships.fragmentManager.findFragmentByTag("111");
            AppTestSupport.waitFor(() -> plans.recyclerView.getAdapter() != null);
            assertEquals(1, plans.recyclerView.getAdapter().getItemCount());
        } finally {
            // Restores the seeded values ("0" and "1"), even when an assertion above fails.
            AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "showServiceImageOnTop", "0");
            AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "showServiceBanners", "1");
        }
    }
}
