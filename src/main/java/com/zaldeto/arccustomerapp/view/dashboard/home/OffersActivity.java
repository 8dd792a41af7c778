/*
 * Shows a paged list of offers for one campaign, or the user's redemptions when the screenType
 * extra is "redeemList". onResume clears the list and requests page 1. Scrolling the
 * NestedScrollView to its exact bottom raises the counter for the current list and requests the
 * next page. Each request goes through ScreenTracker.homeApi with an ApiCallback whose tracker
 * targets this activity, which implements OffersView's onOffersLoaded and onApiError.
 * onOffersLoaded appends rows to the offers list behind OffersAdapter. Failures reach onApiError,
 * or onErrorEvent through EventBus while the screen is started, and both offer a retry of the
 * current page.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.model.home.OfferProductListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.OffersAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ApiCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.OffersView;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class OffersActivity extends AppCompatActivity implements OffersView {
    public RelativeLayout mainContainer;
    public LinearLayout navBarLayout;
    public ImageButton backButton;
    public NestedScrollView scrollView;
    public TextView navBarTitle, emptyText, redeemTotalText;
    public RecyclerView offersRecyclerView;
    public LinearLayoutManager layoutManager;
    public SpinKitView loadMoreView;
    public CardView redeemCard;
    public OffersAdapter adapter;
    /**
     * screenType is fixed in onCreate and selects the list for the life of the screen. campaignId
     * comes from the intent or AppConstants and is sent with every page request.
     */
    public String screenType = "", campaignId = "";
    /**
     * Page counters start at 1, one per list type. Only the counter matching screenType changes,
     * and onResume resets it to 1.
     */
    public int page = 1, redeemPage = 1;
    // The list type and the page and campaign that MultiCallbackAdapter's paging (case 4) passes
    public String listType = "", pageNumber = "";
    public int offerFilter = 1, redeemFilter = 1;
    /**
     * Backing list handed to OffersAdapter. Code here clears it only in onResume and appends to it
     * only in onOffersLoaded, calling notifyDataSetChanged after each change.
     */
    public final ArrayList offers = new ArrayList<>();

    @Override
    public final void onApiError(String message) {
        // Both loaders are cleared so neither stays visible after a failed request.
        AppUtils.hideViews(loadMoreView);
        AppUtils.dismissProgressDialog(this);
        // The retry requests the page number held now: if scrolling had moved page to 3 and that
        // call failed, RETRY asks for page 3 again rather than starting over.
        AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> {
            if (screenType.equalsIgnoreCase("redeemList"))
                loadRedeemOffers(redeemPage, campaignId);
            else
                loadOffers(page, campaignId);
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_offers);

        // A failure at any step here is caught, so onCreate returns normally and the steps after
        // the failing one are skipped.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            scrollView = findViewById(com.razorpay.R.id.scrollView);
            navBarTitle = findViewById(R.id.navBarTitle);
            offersRecyclerView = findViewById(R.id.offersRV);
            emptyText = findViewById(R.id.emptyText);
            loadMoreView = findViewById(R.id.loadMore);
            redeemCard = findViewById(R.id.cvTotalRedeem);
            redeemTotalText = findViewById(R.id.txtTotalRedeem);

            backButton.setOnClickListener(view -> finish());

            if (getIntent().getStringExtra("screenType") != null && !getIntent().getStringExtra("screenType").equalsIgnoreCase("")) {
                screenType = getIntent().getStringExtra("screenType");
            }
            // A non-empty campaignId from the intent wins. Otherwise AppConstants.campaignId is used,
            // and if both are empty it stays "".
            if (getIntent().getStringExtra("campaignId") != null && !getIntent().getStringExtra("campaignId").equalsIgnoreCase("")) {
                campaignId = getIntent().getStringExtra("campaignId");
            } else {
                if (AppConstants.campaignId != null && !AppConstants.campaignId.equalsIgnoreCase("")) {
                    campaignId = AppConstants.campaignId;
                }
            }

            redeemCard.setOnClickListener(new OffersClickListener(this, 1));

            AppUtils.applyBoldFont(this, navBarTitle);
            // Everything starts hidden. onOffersLoaded reveals the nav bar and title, then either
            // the list or the empty text, and loadMore is shown only while a later page loads.
            AppUtils.hideViews(navBarLayout, navBarTitle, offersRecyclerView, emptyText, loadMoreView, redeemCard);

            adapter = new OffersAdapter(this, offers, screenType, 0);
            offersRecyclerView.setAdapter(adapter);
            layoutManager = new LinearLayoutManager(this);
            offersRecyclerView.setLayoutManager(layoutManager);
            offersRecyclerView.setHasFixedSize(true);
            // With nested scrolling off, the outer NestedScrollView does all the scrolling, and
            // its listener below is what drives paging.
            offersRecyclerView.setNestedScrollingEnabled(false);

            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                try {
                    // The scroll view's last child is its content, and diff is how far that
                    // child's bottom lies below the visible bottom edge. With a bottom of 2400, a
                    // height of 1800 and scrollY 600, diff is 2400 - (1800 + 600) = 0, so the next
                    // page is requested.
                    View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                    int diff = (view.getBottom() - (scrollView.getHeight() + scrollView
                            .getScrollY()));

                    // Reached the bottom: request the next page
                    if (diff == 0) {
                        // Only an exact 0 triggers a load. The counter is raised before the
                        // request, so onOffersLoaded sees a page above 1 and appends instead of
                        // showing the empty text.
                        if (screenType.equalsIgnoreCase("redeemList")) {
                            redeemPage += 1;
                            loadRedeemOffers(redeemPage, campaignId);
                        } else {
                            page += 1;
                            loadOffers(page, campaignId);
                        }
                    }
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.r(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still attached when the activity goes away.
        AppUtils.dismissProgressDialog(this);
    }

    /**
     * EventBus delivers here only between onStart and onStop, while this activity is registered.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse event) {
        try {
            // Only errors tagged with this class's name are handled, the same tag ScreenTracker is built
            // with. Errors from other screens are ignored.
            if (event.getClassName().equals(this.getClass().getName())) {
                AppUtils.dismissProgressDialog(this);
                AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> {
                    if (screenType.equalsIgnoreCase("redeemList"))
                        loadRedeemOffers(redeemPage, campaignId);
                    else
                        loadOffers(page, campaignId);
                });
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onOffersLoaded(OfferProductListDO opl) {
        try {
            AppUtils.dismissProgressDialog(this);
            AppUtils.hideViews(loadMoreView);
            AppUtils.showViews(navBarLayout, navBarTitle);
            // For "redeemList" the card is always hidden and the title is set. For offers, the
            // card depends on totalRedeem.
            if (screenType.equalsIgnoreCase("redeemList")) {
                AppUtils.hideViews(redeemCard);
                navBarTitle.setText("My Redemptions");
            } else {
                // A totalRedeem of "5" shows the card, while null or "0" hides it.
                if (opl.getTotalRedeem() != null && !opl.getTotalRedeem().equalsIgnoreCase("0")) {
                    AppUtils.showViews(redeemCard);
                    redeemTotalText.setText("View your redemptions");
                } else
                    AppUtils.hideViews(redeemCard);
            }

            try {
                // On the first page an empty result shows "No Offers Found". On later pages an
                // empty result leaves the current list as it is. Each list counts its own pages.
                if ((screenType.equalsIgnoreCase("redeemList") ? redeemPage : page) == 1) {
                    // parseInt throws on a non-numeric totalCount, and the inner catch then
                    // absorbs it before any rows are added.
                    int totalCount = Integer.parseInt(opl.getTotalCount());
                    if (opl.getOfferProductLists().size() > 0) {
                        AppUtils.hideViews(emptyText);
                        AppUtils.showViews(offersRecyclerView);
                        // Rows are appended, not replaced. The clear in onResume is what keeps a
                        // fresh page 1 from sitting after older rows.
                        offers.addAll(opl.getOfferProductLists());
                        adapter.notifyDataSetChanged();
                    } else {
                        AppUtils.hideViews(offersRecyclerView);
                        AppUtils.showViews(emptyText);
                        emptyText.setText("No Offers Found");
                    }
                } else {
                    int totalCount = Integer.parseInt(opl.getTotalCount());
                    // An empty later page leaves the current rows and views as they are, and the
                    // page counter keeps its raised value.
                    if (opl.getOfferProductLists().size() > 0) {
                        AppUtils.hideViews(emptyText);
                        AppUtils.showViews(offersRecyclerView);
                        offers.addAll(opl.getOfferProductLists());
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /** loadRedeemOffers under the name MultiCallbackAdapter's paging calls. */
    public final void loadRedeemedOffers(int page, String cid) {
        loadRedeemOffers(page, cid);
    }

    /**
     * Page 1 shows the full-screen progress dialog, and later pages show the inline loadMore
     * spinner. The request is then sent with ApiCallback code 18.
     */
    public final void loadRedeemOffers(int page, String cid) {
        //Loader
        if (page == 1) {
            AppUtils.showProgress(this);
        } else {
            AppUtils.showViews(loadMoreView);
        }

        // The tracker is named with this class and its target points back to this activity.
        ScreenTracker bo = new ScreenTracker(this.getClass().getName());
        bo.target = this;
        String userId = androidx.activity.b.n("USER_ID", "0");
        // The request carries the API key, a form-urlencoded content type, the stored USER_ID
        // (default "0"), the page and the campaign id.
        ScreenTracker.homeApi.getRedeemOffers(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, page, cid)
                .enqueue(new ApiCallback(bo, 18));
        AppUtils.showProgress(this);

    }

    /**
     * Same flow as loadRedeemOffers, but against getProductOffers and with ApiCallback code 17.
     */
    public final void loadOffers(int page, String cid) {
        //Loader
        if (page == 1)
            AppUtils.showProgress(this);
        else
            AppUtils.showViews(loadMoreView);

        ScreenTracker bo = new ScreenTracker(this.getClass().getName());
        bo.target = this;
        String userId = androidx.activity.b.n("USER_ID", "0");
        ScreenTracker.homeApi.getProductOffers(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, page, cid)
                .enqueue(new ApiCallback(bo, 17));
        AppUtils.showProgress(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration lasts only while the screen is started, so ErrorResponse events posted
        // while it is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on first display and on every return to this screen: the list is emptied and the
     * current type restarts at page 1, so the data is fetched again each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        offers.clear();
        adapter.notifyDataSetChanged();
        if (screenType.equalsIgnoreCase("redeemList")) {
            redeemPage = 1;
            loadRedeemOffers(1, campaignId);
        } else {
            page = 1;
            loadOffers(1, campaignId);
        }
    }

    /**
     * No action; this screen only needs the OffersView callbacks above.
     */
    @Override
    public final void onFeaturesLoaded(FeaturesDO featuresDO) {
    }
}
