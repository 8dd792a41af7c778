/*
 * Fetches the member's workout plans through WorkoutBo on each start. It opens the first plan's
 * PDF link in a web view whose client is a DietWebViewClient in mode 3. The EventBus registration
 * spans onStart to onStop, so the WOPlansDO array or ErrorResponse is handled only while the
 * screen is started.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietWebViewClient;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The member's workout plan as its PDF, in a web view (DietWebViewClient's workout PDF case).
 */
public class WorkoutPdfActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_pdf);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DietWebViewClient(this, 3));
        findViewById(R.id.backBtn).setOnClickListener(view -> finish());
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // The dialog shown here is closed by either handler below when there is nothing to load.
        AppUtils.showProgress(this);
        new WorkoutBo(this).loadPlans();
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPlansLoaded(WOPlansDO[] plans) {
        // The length test runs first, so plans[0] is never read from an empty array. Only the
        // first plan counts: an array of three whose first link is empty ends in the toast.
        if (plans.length == 0 || plans[0].getWorkoutPlanPdf().isEmpty()) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showInfoToast(this, "Your workout plan has no PDF yet");
            return;
        }
        // Each start fetches the plans again and reloads this URL.
        webView.loadUrl(plans[0].getWorkoutPlanPdf());
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        AppUtils.dismissProgressDialog(this);
    }
}
