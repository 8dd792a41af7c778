/*
 * Builds a demo screen in which one click handler routes taps by view id to a snackbar, two screen
 * launches, a delayed task and a confirm dialog. The same activity receives Razorpay payment
 * results and shows each one as a toast. onPause and onResume keep the resumed flag in step with
 * the foreground state. The static createNotificationChannel helper registers a default-importance
 * channel on Android O and later, and does nothing on older versions.
 */
package com.zaldeto.arccustomerapp.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.j;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.ydl.gsfitness.R;

public class DemoActivity extends AppCompatActivity implements View.OnClickListener, PaymentResultListener {

    public static final int defaultCode = 0;
    public CardView     cardView;
    public TextView     infoText;
    public ImageView    imageView;
    public Button       dialogButton;
    public LinearLayout mainContainer;
    public Button       snackbarButton;
    /**
     * Starts true, is cleared in onPause and is set again in onResume, so between those callbacks
     * it tells whether this screen is in the foreground.
     */
    public boolean      resumed      = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        // Preloads Razorpay's checkout before any payment starts, using the application context
        // rather than the activity.
        Checkout.preload(getApplicationContext());
        RecyclerView myrv = (RecyclerView) findViewById(R.id.my_recycler_view);
        cardView = (CardView) findViewById(R.id.card_view);

        infoText = (TextView) findViewById(R.id.info_text);
        ImageView imageView3 = (ImageView) findViewById(R.id.image3);
        imageView = (ImageView) findViewById(R.id.image2);
        ImageView imageView2 = (ImageView) findViewById(com.razorpay.R.id.image);
        dialogButton = (Button) findViewById(R.id.showDialogBtn);
        mainContainer = findViewById(R.id.mainContainer);

        snackbarButton = (Button) findViewById(R.id.SnackbarBtn);

        Button qrCode = (Button) findViewById(R.id.qrCode);

        // Five views share this activity as their listener, and onClick tells them apart by id;
        // image2 has no case of its own, so its taps land in the default branch.
        qrCode.setOnClickListener(this);

        snackbarButton.setOnClickListener(this);
        dialogButton.setOnClickListener(this);
        cardView.setOnClickListener(this);
        imageView.setOnClickListener(this);

        final int neonGreen = Color.parseColor("#ffd700");
        final int deepRed = Color.parseColor("#003366");
        final int deepGreen = Color.parseColor("#800000");
        final int orangeRed = Color.parseColor("#0e2f44");
        final int softRed = Color.parseColor("#ff4444");
    }

    @Override
    public void onClick(View v) {
        // Each case matches one of the registered view ids; any other registered view falls
        // through to the memberships screen.
        switch (v.getId()) {
            case R.id.SnackbarBtn:
                // The container view is passed so the snackbar can find a parent to attach to; the
                // final argument is handed to AppUtils unchanged.
                AppUtils.showSnackbar(mainContainer, "Hey hello", 0);
                break;
            case R.id.card_view:
                Intent intent = new Intent(this, AppHomePageActitvity.class);
                startActivity(intent);
                break;

            case R.id.qrCode:
                // A Handler built with no looper binds to the calling thread, and click callbacks
                // run on the main thread, so the runnable runs there after 5000 ms, which is 5
                // seconds.
                new Handler().postDelayed(new j(this, 16), 5000);
                break;
            case R.id.showDialogBtn:
                // The two button labels are passed after the title and message, and taps on either
                // button are delivered to a DialogClickHandler built with this activity and code
                // 7.
                AppUtils.showConfirmDialog(this, "Hey hello", "Hello", "Load GIF", "Load PNG", new DialogClickHandler(this, 7));
                break;

            default:
                // Tapping image2 reaches this branch, for example, because it is registered in
                // onCreate but has no matching case.
                Intent intent2 = new Intent(this, FCMembershipsActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPaymentSuccess(String response) {
        // The toast is wrapped so that an error while showing it is logged rather than thrown back
        // into the payment callback.
        try {
            Toast.makeText(this, "Payment Successful: " + response, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("DemoActivity", "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        try {
            // The error code and the response text are joined with a space, so code 2 with
            // response "x" shows "Payment failed: 2 x".
            Toast.makeText(this, "Payment failed: " + code + " " + response, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("DemoActivity", "Exception in onPaymentError", e);
        }
    }


    /**
     * Static and takes the activity explicitly, so any code holding a DemoActivity can register
     * the channel without an instance call.
     */
    public static void createNotificationChannel(DemoActivity activity) {
        // Notification channels only exist on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id also serves as the user-visible name, and calling this again with the same id
            // does not create a second channel.
            String id = "General";
            String name = id;
            String description = "Everyday Fitness Notifications";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            channel.setDescription(description);
            // Register the channel with the system.
            NotificationManager notificationManager = activity.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

    }


}
