/*
 * Drives the app's two Firebase services as FCM would and checks what the member sees: data
 * messages posted on the "General" channel with their picture, and the path a tap takes from
 * splash to dashboard to the linked screen. It also covers notification-only messages, where a new
 * token is stored and sent, and the topics subscribed. Each test sets up its member through
 * AppTestSupport, which talks to the shared backend replacement. Screens opened through
 * AppTestSupport.launch are closed after each test.
 */
package com.zaldeto.arccustomerapp.fcmnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.PendingTopics;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsFragment;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class PushNotificationTest {

    @After
    public void tearDown() {
        // This runs even after a failed assertion, so screens from one test never carry into the
        // next.
        AppTestSupport.closeAll();
    }

    /** A message's picture, served on a loopback port as the club's media host would. */
    private static HttpServer pictureHost() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 64-by-32 picture; the width check later proves this very image was fetched and
        // attached.
        Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free loopback port, which is read back into the message's
        // image URL.
        HttpServer host = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host.createContext("/", exchange -> {
            // The length sent matches the PNG's bytes, so the client reads exactly one image.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        host.start();
        return host;
    }

    /** The one notification posted, and its channel. */
    private static Notification posted() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("General", manager.getNotificationChannel("General").getName().toString());
        // Exactly one notification must exist, so a duplicate post fails here as well as a missing
        // one.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** Taps the notification: the screen that it starts. */
    private static Intent tap(Notification notification) throws Exception {
        // send() fires the notification's PendingIntent; the started intent is then taken off the
        // application's queue, so each tap returns its own intent.
        notification.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aMessageShowsOnTheGeneralChannelAndItsTapOpensItsLink() throws Exception {
        AppTestSupport.signedInMember();
        // Stored before the splash runs, as after a finished first run.
        PrefsManager.putBoolean("IS_WALK_THRU_DONE", true);
        HttpServer host = pictureHost();
        Bundle data = new Bundle();
        data.putString("from", "/topics/General");
        data.putString("title", "Monsoon offer");
        data.putString("message", "10% off the gym plans");
        data.putString("image", "http://127.0.0.1:" + host.getAddress().getPort() + "/offer.png");
        data.putString("Link", "SUBSCRIPTIONS");
        data.putString("LinkSubId", "11");
        try {
            // The host stops in the finally, so the picture must be fetched before
            // onMessageReceived returns, or the width check below fails.
            Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        } finally {
            host.stop(0);
        }

        Notification notification = posted();
        assertEquals("General", notification.getChannelId());
        assertEquals("Monsoon offer", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("10% off the gym plans", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(64, ((Bitmap) notification.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());

        // the tap opens the splash with the link, which goes home, which opens the link's screen
        Intent tapped = tap(notification);
        assertEquals(SplashScreen.class.getName(), tapped.getComponent().getClassName());
        SplashScreen splash = AppTestSupport.launch(SplashScreen.class, tapped);
        // Advances the clock past the splash's own delay; waitFor then lets the looper run until
        // the splash finishes and has started the next screen.
        ShadowLooper.idleMainLooper(splash.splashDelay, TimeUnit.MILLISECONDS);
        AppTestSupport.waitFor(splash::isFinishing);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals("SUBSCRIPTIONS", home.getStringExtra("Link"));
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, home);
        // currentTab is set once the dashboard has handled the intent; by then it has started the
        // link's screen.
        AppTestSupport.waitFor(() -> dashboard.currentTab != null);
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(FCMembershipsActivity.class.getName(), opened.getComponent().getClassName());
        // The splash and dashboard are closed first, so only the memberships screen is open while
        // its plans load.
        AppTestSupport.closeAll();
        FCMembershipsActivity memberships = AppTestSupport.launch(FCMembershipsActivity.class, opened);
        FCMembershipsFragment plans = (FCMembershipsFragment) memberships.fragmentManager.findFragmentByTag("111");
        // The plans arrive from the backend on the main looper, so the adapter is set only after
        // that reply.
        AppTestSupport.waitFor(() -> plans.recyclerView.getAdapter() != null);
        assertEquals(2, plans.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void eachNotificationsTapOpensItsOwnMessagesLink() throws Exception {
        AppTestSupport.signedInMember();
        // One service instance receives both messages, as a running service would.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        for (String link : new String[]{"OFFERS", "SUBSCRIPTIONS"}) {
            Bundle data = new Bundle();
            data.putString("from", "/topics/General");
            data.putString("title", link);
            data.putString("message", "See the club's " + link.toLowerCase());
            data.putString("Link", link);
            service.onMessageReceived(new RemoteMessage(data));
        }

        // the older notification still opens its own message's link, not the newest one's
        List<Notification> notifications = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class)).getAllNotifications();
        // Two messages give two notifications; the second does not replace the first.
        assertEquals(2, notifications.size());
        // Each title was set to its link, so the "OFFERS" notification's tap must carry Link
        // "OFFERS", and the "SUBSCRIPTIONS" one must carry "SUBSCRIPTIONS".
        for (Notification notification : notifications)
            assertEquals(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString(),
                    tap(notification).getStringExtra("Link"));
    }

    @Test
    public void aNotificationWithoutDataShowsItsTitleAndOpensTheDashboard() throws Exception {
        AppTestSupport.signedInMember();
        Bundle message = new Bundle();
        // These are FCM's notification-payload keys. Unlike the data messages above, there are no
        // "title", "message" or "Link" keys.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Closed on Sunday");
        message.putString("gcm.n.body", "The club's maintenance day");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));

        Notification notification = posted();
        assertEquals("Closed on Sunday", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The club's maintenance day", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
        // Without a link, the tap opens the dashboard directly rather than the splash.
        assertEquals(AppHomePageActitvity.class.getName(), tap(notification).getComponent().getClassName());
    }

    @Test
    public void aNewTokenIsKeptOnTheDeviceAndSentForTheSignedInMember() throws Exception {
        // signed out: kept, for the dashboard to send once the member signs in
        AppTestSupport.freshInstall();
        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        service.onNewToken("fcm-token-signed-out");
        // With no member signed in, the token is only kept under "device_token".
        assertEquals("fcm-token-signed-out", PrefsManager.getString("device_token", ""));

        AppTestSupport.signedInMember();
        service.onNewToken("fcm-token-of-101-new");
        // The send to the backend runs asynchronously, so the test polls the server's store for
        // member 101 of club-andheri.
        AppTestSupport.waitFor(() -> "fcm-token-of-101-new".equals(AppTestSupport.SERVER.store().deviceToken("club-andheri", "101")));
        assertEquals("fcm-token-of-101-new", AppTestSupport.SERVER.store().deviceToken("club-andheri", "101"));
        // The token is also kept in the "ah_firebase" preferences under "regId".
        assertEquals("fcm-token-of-101-new", RuntimeEnvironment.getApplication()
                .getSharedPreferences("ah_firebase", 0).getString("regId", null));
    }

    /** FCM's queued topic operations, taken off its queue until they hold this one or the wait ends. */
    private static List<String> queuedUntil(String operation) throws InterruptedException {
        List<String> queued = new ArrayList<>();
        // PendingTopics.take removes what it returns, so operations are gathered across polls;
        // otherwise an operation taken in an earlier round would be lost. waitFor gives up after
        // 750 rounds of at least 20 ms, about 15 s, so a missing operation fails the assertion
        // instead of hanging.
        AppTestSupport.waitFor(() -> {
            queued.addAll(PendingTopics.take());
            return queued.contains(operation);
        });
        return queued;
    }

    @Test
    public void theAppsStartAndANewTokenSubscribeToTheGeneralTopic() throws Exception {
        // this test's Application subscribed to "general" as it started
        assertTrue(queuedUntil("S!general").contains("S!general"));

        Robolectric.setupService(MyFirebaseInstanceIDService.class).onNewToken("fcm-token-topics");
        assertTrue(queuedUntil("S!General").contains("S!General"));
    }
}
