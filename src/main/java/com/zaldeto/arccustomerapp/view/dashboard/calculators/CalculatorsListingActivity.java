/*
 * Shows a two-column grid of calculators and, above it, a sponsored carousel that is filled
 * asynchronously. onCreate asks a ScreenTracker for the Calculators feed and shows a progress
 * dialog. The reply arrives over EventBus, which is subscribed only between onStart and onStop. A
 * matching SponsoredFeedDO dismisses the dialog and builds the carousel, while an ErrorResponse
 * only dismisses it. The handler, autoScrollRunnable and currentPosition are shared between the
 * carousel setup, onPause and onDestroy.
 */
package com.zaldeto.arccustomerapp.view.dashboard.calculators;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.activity.j;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.b0;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1;
import androidx.recyclerview.widget.w;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters.HomeCarouselAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeContentAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rd.PageIndicatorView;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CalculatorsListingActivity extends AppCompatActivity {

    /**
     * Horizontal sponsored carousel; it has no adapter until showSponsoredFeed runs.
     */
    public RecyclerView              recyclerView;
    public RelativeLayout            sponsoredFeedLayout;
    public PageIndicatorView         pageIndicator;
    /**
     * Position that onPause uses to find the visible item's PlayerView; no method in this class
     * writes it, so it stays 0 unless other code updates it.
     */
    public int                       currentPosition = 0;
    public final Handler             handler         = new Handler();
    /**
     * Created once in showSponsoredFeed and posted to handler with a 3000 ms delay; stays null
     * until a feed with more than one item arrives.
     */
    public j autoScrollRunnable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app-wide restrictScreenshot flag is set, FLAG_SECURE is applied before
        // setContentView, blocking screenshots and screen recording of this window.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_calculators_listing);
        sponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
        pageIndicator = findViewById(R.id.pageIndicator);
        recyclerView = findViewById(R.id.horizontalRV);

        findViewById(R.id.backBtn).setOnClickListener(new androidx.appcompat.app.e(this, 4));
        AppUtils.applyBoldFont(this, findViewById(R.id.screenTitle));

        RecyclerView calculatorRV = findViewById(R.id.rvCalculators);
        calculatorRV.setHasFixedSize(true);
        calculatorRV.setLayoutManager(new GridLayoutManager(this, 2));
        calculatorRV.setAdapter(new HomeCarouselAdapter(this));

        // The sponsored area stays hidden until a non-empty feed arrives, so an empty or failed
        // load shows only the grid.
        AppUtils.hideViews(sponsoredFeedLayout);
        ScreenTracker screenTracker = new ScreenTracker(CalculatorsListingActivity.this.getClass().getName());
        screenTracker.loadSponsoredFeed("Calculators");
        // The dialog is dismissed by a matching successResponse, by onErrorEvent, or by onDestroy.
        AppUtils.showProgressWithCancel(this,true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
        // Removing pending callbacks keeps the carousel runnable from running after the activity
        // is destroyed.
        if (autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Before any feed arrives, getAdapter() is null, and the resulting exception is caught
        // below, as is a null item view at currentPosition.
        try {
            if (recyclerView.getAdapter().getItemCount() > 0) {
                View view = recyclerView.getLayoutManager().findViewByPosition(currentPosition);
                PlayerView videoView = view.findViewById(R.id.videoView);
                if (videoView.getPlayer() != null) {
                    ((c2) videoView.getPlayer()).o(false);
                }
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.r(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is paired with onStop, so feed or error events posted while the activity is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void successResponse(SponsoredFeedDO sfdo) {
        try {
            // Replies tagged for any other screen name are ignored and leave the progress dialog
            // showing; a null screen name throws and is caught below.
            if (!sfdo.getScreenName().equals("Calculators")) {
                return;
            }
            AppUtils.dismissProgressDialog(this);
            showSponsoredFeed(sfdo);
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }


    public final void showSponsoredFeed(SponsoredFeedDO sfdo) {
        // A null or empty list hides the whole sponsored area; a single item shows it without the
        // page indicator or auto-scroll.
        if (sfdo.getSponsoredFeed() != null && sfdo.getSponsoredFeed().size() > 0) {
            AppUtils.showViews(sponsoredFeedLayout);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
            HomeContentAdapter homeContentAdapter = new HomeContentAdapter(this,sfdo.getSponsoredFeed(), true,0, new b0(this, 14),0);
            recyclerView.setAdapter(homeContentAdapter);
            if (sfdo.getSponsoredFeed().size() > 1) {
                AppUtils.showViews(pageIndicator);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                new a1().a(recyclerView);
                pageIndicator.setCount(homeContentAdapter.getItemCount());
                recyclerView.addOnScrollListener(new w(this,1));

                // A second feed delivery removes the earlier pending post first, so this method
                // never queues the same runnable twice; the runnable object itself is reused.
                if (autoScrollRunnable != null) {
                    handler.removeCallbacks(autoScrollRunnable);
                }

                if (autoScrollRunnable == null) {
                    autoScrollRunnable = new j(this,17);
                }
                handler.postDelayed(autoScrollRunnable, 3000);
            } else {
                AppUtils.hideViews(pageIndicator);
            }
        } else {
            AppUtils.hideViews(sponsoredFeedLayout);
        }
    }


    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Any ErrorResponse, whatever screen it came from, ends the loading dialog, and the
        // sponsored area stays hidden.
        AppUtils.dismissProgressDialog(this);
    }
}
