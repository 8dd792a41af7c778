/*
 * Screen that shows a sponsored feed chosen by the "screenType" intent extra. onCreate finds the
 * views, hides the list and the no-data label, and settles screenType. onResume calls
 * loadSponsoredFeed on a ScreenTracker named after this class and shows a progress dialog.
 * onSuccessEvent takes a SponsoredFeedDO, ignores feeds for other screens, and shows either the
 * no-data label or a list whose layout depends on the screen type. onErrorEvent offers a retry
 * snackbar, and onStart and onStop pass this activity to org.greenrobot.eventbus.e.b() as a
 * matched pair.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.FeedClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeContentAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.ydl.gsfitness.R;

public class CustomScreenActivity extends androidx.appcompat.app.AppCompatActivity
        implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public LinearLayout containerLayout;
    public ImageButton backButton;
    public RecyclerView feedRecyclerView;
    public TextView noDataView;
    public String screenType = "";

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_custom_screen);
        try {
            this.containerLayout = findViewById(R.id.mainContainer);
            this.backButton = findViewById(R.id.backBtn);
            this.feedRecyclerView = findViewById(R.id.customRV);
            this.noDataView = findViewById(R.id.lblNoData);
            this.backButton.setOnClickListener(this);
            // Both stay hidden until a feed response decides which one to show.
            AppUtils.hideViews(this.feedRecyclerView, this.noDataView);
            // A missing or empty extra falls back to "Custom Screen", and that value also selects
            // the grid layout in onSuccessEvent.
            if (getIntent().getStringExtra("screenType") == null || getIntent().getStringExtra(
                    "screenType").equalsIgnoreCase("")) {
                this.screenType = "Custom Screen";
            } else {
                this.screenType = getIntent().getStringExtra("screenType");
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A progress dialog shown in onResume may still be open when the activity is destroyed, so
        // it is dismissed here.
        AppUtils.dismissProgressDialog(this);
    }

    @org.greenrobot.eventbus.k
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Errors for other classes are ignored. The name compared here is the same
        // getClass().getName() passed to ScreenTracker in onResume.
        if (errorResponse.getClassName().equals(
                getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbarWithAction(
                    this.containerLayout, "Unable to load data", "RETRY", new ActionClickListener(
                            this, 24
                    )
            );
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        (new ScreenTracker(getClass().getName())).loadSponsoredFeed(this.screenType);
        AppUtils.showProgress(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        org.greenrobot.eventbus.e.b().i(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        org.greenrobot.eventbus.e.b().k(this);
    }

    @org.greenrobot.eventbus.k
    public void onSuccessEvent(SponsoredFeedDO sponsoredFeedDO) {
        HomeContentAdapter homeContentAdapter;
        try {
            // The dialog is dismissed before the screen-name check, so a response for another
            // screen also hides it.
            AppUtils.dismissProgressDialog(this);
            // Ignore feeds that belong to another screen
            if (!sponsoredFeedDO.getScreenName().equals(this.screenType)) {
              return;
            }
            // A null or empty feed list shows the no-data label instead of the list.
            if (sponsoredFeedDO.getSponsoredFeed() == null || sponsoredFeedDO.getSponsoredFeed().size() <= 0) {
                AppUtils.hideViews(this.feedRecyclerView);
                AppUtils.showViews(this.noDataView);
                return;
            }
            AppUtils.hideViews(this.noDataView);
            AppUtils.showViews(this.feedRecyclerView);
            if (this.screenType.equals("Custom Screen")) {
                // The column count is parsed from the CUSTOM_SCREEN_GRID_ROW string resource. A
                // non-numeric value throws NumberFormatException, which the catch below passes to
                // b.f, and the list stays shown without an adapter.
                this.feedRecyclerView.setLayoutManager(new GridLayoutManager(this,
                        Integer.parseInt(getResources().getString(R.string.CUSTOM_SCREEN_GRID_ROW))));
                this.feedRecyclerView.setHasFixedSize(true);
                this.feedRecyclerView.setNestedScrollingEnabled(false);
                homeContentAdapter = new HomeContentAdapter(
                        this, sponsoredFeedDO.getSponsoredFeed(), true, 0, new ActionDispatcher(
                        this, 3), 1
                );
                this.feedRecyclerView.setAdapter(homeContentAdapter);
                return;
            }
            // Every other screen type gets a vertical list, with a FeedClickListener instead of an
            // ActionDispatcher and 0 as the adapter's last argument.
            this.feedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.feedRecyclerView.setHasFixedSize(true);
            this.feedRecyclerView.setNestedScrollingEnabled(false);
            homeContentAdapter = new HomeContentAdapter(
                    this, sponsoredFeedDO.getSponsoredFeed(), true, 0, new FeedClickListener(
                    this, 3), 0
            );
            this.feedRecyclerView.setAdapter(homeContentAdapter);
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

}
