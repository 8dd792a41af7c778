package com.zaldeto.arccustomerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.zaldeto.arccustomerapp.view.starter.SplashScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start (README): Robolectric creates the manifest's Application and launches the
 * launcher activity, then follows each activity that comes to the front, printing its name and
 * writing a PNG of its screen to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashScreen.class.getName());
        ActivityController<? extends Activity> front = Robolectric.buildActivity(SplashScreen.class, launch).setup();
        for (int step = 1; front != null && step <= 8; step++) {
            Activity activity = front.get();
            System.out.println("front: " + activity.getClass().getName());
            Intent next = settle(activity);
            screenshot(activity, new File("target/start/" + step + "-" + activity.getClass().getSimpleName() + ".png"));
            if (next == null)
                break;
            Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            front = Robolectric.buildActivity(target, next).setup();
        }
    }

    /** Lets the main looper run (timers and network replies) until the activity starts another. */
    static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null)
                return next;
            Thread.sleep(50);
        }
        return null;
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
