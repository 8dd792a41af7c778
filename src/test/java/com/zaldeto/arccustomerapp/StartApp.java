package com.zaldeto.arccustomerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import backend.BackendServer;

import com.google.firebase.messaging.RemoteMessage;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.fcmnotification.MyFirebaseMessagingService;
import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.view.starter.AppWalkThroughActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start (README): the backend replacement on a loopback port, then Robolectric
 * creates the manifest's Application and launches the launcher activity, and follows each activity
 * that comes to the front, printing its name and writing a PNG of its screen to target/start/.
 * With -Dstart.member=<a seed member's mobile number> it also does what that member would: picks
 * the first club, skips the walk-through and signs in with the code the server sent; with
 * -Dstart.scan=<a club QR code> it then taps Scan QR and hands the scanner that code, as the camera
 * would, and shows where the check-in leads; with -Dstart.push=<a link> the dashboard then gets a
 * push message with that link, and the member taps it.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private BackendServer server;
    private final String member = System.getProperty("start.member", "");
    private String scan = System.getProperty("start.scan", "");
    private String push = System.getProperty("start.push", "");

    @Test
    public void start() throws Exception {
        server = BackendServer.start(0);
        // the member lets the app use the camera when it asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        System.out.println("backend: " + server.baseUrl());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashScreen.class.getName());
        Activity activity = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        for (int step = 1; activity != null && step <= 10; step++) {
            System.out.println("front: " + activity.getClass().getName());
            Intent next = settle(activity);
            if (activity instanceof AppHomePageActitvity)
                printTabs((AppHomePageActitvity) activity);
            screenshot(activity, new File("target/start/" + step + "-" + activity.getClass().getSimpleName() + ".png"));
            if (next == null && !member.isEmpty() && act(activity))
                next = settle(activity);
            if (next == null && !push.isEmpty() && activity instanceof AppHomePageActitvity) {
                next = push(push);
                push = "";
            }
            if (next == null)
                break;
            Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(target, next).setup().get();
        }
        server.stop();
    }

    /** Lets the main looper run (timers and server replies) until the activity starts another. */
    static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                // a system screen over the app (the dashboard's permission request): the app stays in front
                System.out.println("system: " + next.getAction());
                continue;
            }
            if (next != null)
                return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** What the member does on this screen; false where there is nothing to do. */
    private boolean act(Activity activity) throws Exception {
        if (activity instanceof FCListingActivity) {
            ((FCListingActivity) activity).fcListView.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(com.ydl.gsfitness.R.id.listItem).performClick();
        } else if (activity instanceof AppWalkThroughActivity && AppApplication.fitnessCenterInfo != null) {
            ((AppWalkThroughActivity) activity).skipButton.performClick();
        } else if (activity instanceof ArcSignIn) {
            ArcSignIn signIn = (ArcSignIn) activity;
            signIn.phoneInput.setText(member);
            signIn.actionButton.performClick();
            settle(activity);
            signIn.verificationCodeField.setText(server.store().lastOtp(member));
            signIn.actionButton.performClick();
        } else if (activity instanceof AppHomePageActitvity && !scan.isEmpty()) {
            AppHomePageActitvity home = (AppHomePageActitvity) activity;
            home.bottomNavigationView.findViewById(com.ydl.gsfitness.R.id.scanner).performClick();
            settle(activity);
            System.out.println("scan: " + scan);
            home.scannerFragment.codeScanner.p.t(new com.google.zxing.l(scan));
            scan = "";
            for (int i = 0; i < 40 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            if (shadowOf(activity).peekNextStartedActivity() != null)
                return true; // the code leads to another screen
            android.app.AlertDialog answer = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("answer: " + shadowOf(answer).getMessage());
            answer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            settle(activity);
            printTabs(home);
            if (home.homeFragment instanceof com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment)
                System.out.println("home: " + ((com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment) home.homeFragment).checkInText.getText());
            screenshot(activity, new File("target/start/scanned-" + activity.getClass().getSimpleName() + ".png"));
        } else {
            return false;
        }
        return true;
    }

    /** A push message with this link, handed to the app's messaging service as FCM would; then the member taps it. */
    private static Intent push(String link) throws Exception {
        Bundle data = new Bundle();
        data.putString("title", "GS Fitness");
        data.putString("message", "A message from your club (" + link + ")");
        data.putString("Link", link);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        Notification notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications().get(0);
        System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        notification.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The dashboard's tabs as the features check built them, and the one in front. */
    static void printTabs(AppHomePageActitvity home) {
        android.view.Menu menu = home.bottomNavigationView.getMenu();
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < menu.size(); i++)
            tabs.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        System.out.println("tabs: " + tabs + "; in front: " + home.currentTab);
    }

    static void screenshot(Activity activity, File out) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen: " + out.getPath());
    }
}
