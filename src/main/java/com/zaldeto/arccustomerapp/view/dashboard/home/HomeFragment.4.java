package com.zaldeto.arccustomerapp.view.dashboard.home;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.CommunityMembersAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeContentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileApiCallback;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.rd.PageIndicatorView;
import java.util.ArrayList;

/**
 * Home screen: each setup method fills or hides one section from homePage. Every method catches
 * its own exceptions, so a failure in one leaves that section's views as they were.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnBatchSelectedListener, FitnessCenterListener, VideoCallSheetListener, ClassesBoListener, CourseBoListener

{

    public RecyclerView advertisementList;
    public PageIndicatorView pageIndicator;
    public RelativeLayout batchContainer;
    public TextView joinBatchesLabel;
    public RecyclerView batchList;
    public TextView noBatchLabel;
    public RelativeLayout challengeContainer;
    public RecyclerView challengeRecycler;
    public CardView communityCard;
    public ImageView communityBackgroundImage;
    public RecyclerView communityRecycler;
    public CardView campaignCard;
    public ImageView campaignImage;
    public int categoryIndex;
    public TextView campaignButton;
    public CardView campaignContainer;
    public TextView campaignPoints;
    public NestedScrollView scrollView;
    public TextView campaignRank;
    public RecyclerView bannerList;
    public EditText searchField;
    public RecyclerView clientList;
    /**
     * Created once and then reused, so removeCallbacks in setupSponsoredFeed can find the pending
     * post from an earlier call.
     */
    public Runnable activityLauncher;
    public HomePageDO homePage;
    public CoordinatorLayout coordinatorLayout;
    public ArrayList clientList2;
    public LinearLayoutManager feedLayoutManager;
    public RelativeLayout headerContainer;
    public ClientListAdapter communityAdapter;
    public RelativeLayout bannerContainer;
    public final int batchRequestCode;
    public final int requestCodeActivity;
    public String courseId;
    public final Handler handler;


    public final void setupSponsoredFeed() {
        try {
            // An empty feed hides the whole banner container, not just the list.
            if (homePage.getSponsoredFeed().size() > 0) {
                AppUtils.showViews(bannerContainer);
                advertisementList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                HomeContentAdapter homeContentAdapter = new HomeContentAdapter(getActivity(), homePage.getSponsoredFeed(), true, 0, new HomeActionHandler(this, 4), 0);
                advertisementList.setAdapter(homeContentAdapter);
                // A single banner gets no page indicator and no automatic scroll.
                if (homePage.getSponsoredFeed().size() > 1) {
                    AppUtils.showViews(pageIndicator);

                    advertisementList.setItemAnimator(new DefaultItemAnimator());
                    // Clears any fling listener left on the list before a1 is attached, so calling
                    // setup again starts from no listener.
                    advertisementList.setOnFlingListener(null);
                    new a1().a(advertisementList);
                    // The indicator count comes from the adapter, so it tracks the items the list
                    // actually shows.
                    pageIndicator.setCount(homeContentAdapter.getItemCount());
                    advertisementList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // findFirstCompletelyVisibleItemPosition returns -1 when no banner
                                // is fully on screen. That is mapped to the last index, so with 4
                                // banners -1 selects 3, and 4 or more selects 0.
                                int visibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                                if (visibleItemPosition >= homePage.getSponsoredFeed().size()) {
                                    visibleItemPosition = 0;
                                } else if (visibleItemPosition < 0) {
                                    visibleItemPosition = homePage.getSponsoredFeed().size() - 1;
                                }

                                pageIndicator.setSelected(visibleItemPosition);
                            }
                        }
                    });
                    // Drops any scroll still pending from an earlier call, so repeated setup
                    // leaves at most one delayed scroll queued.
                    if (activityLauncher != null)
                        handler.removeCallbacks(activityLauncher);
                    // Scrolls the sponsored banners on after a five second delay
                    if (activityLauncher == null)
                        activityLauncher = () -> {
                            // Advances one banner and wraps. With 4 banners, 0 to 2 step to the
                            // next one, 3 goes back to 0, and -1 becomes 0 through the increment.
                            int visibleItemPosition = ((LinearLayoutManager) advertisementList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                            if (visibleItemPosition >= homePage.getSponsoredFeed().size() - 1) {
                                visibleItemPosition = 0;
                            } else if (visibleItemPosition < homePage.getSponsoredFeed().size() - 1) {
                                visibleItemPosition++;
                            }
                            advertisementList.smoothScrollToPosition(visibleItemPosition);
                        };
                    // Posted once per call; the runnable does not repost itself, so each setup
                    // gives a single scroll after five seconds.
                    handler.postDelayed(activityLauncher, 5000);
                } else {
                    AppUtils.hideViews(pageIndicator);
                }
            } else {
                AppUtils.hideViews(bannerContainer);
            }

        } catch (Exception e) {
            // A failure here, including a null sponsored feed, goes only to b.f; the banner views
            // keep their earlier visibility.
            b.f(e.getLocalizedMessage());
        }
    }


    public final void setupJoinSection() {
        try {
            // Branches are checked in order and the first match wins, so these app-specific rules
            // override the showBatchInfo setting below.
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(batchContainer, joinBatchesLabel);
            }
            else if (AppApplication.packageName.equalsIgnoreCase("com.example.clientapp.alpha") && !AppApplication.isExpired) {
                AppUtils.hideViews(batchContainer, joinBatchesLabel);
            }
            else if (getContext().getPackageName().equalsIgnoreCase("com.example.clientapp.beta")) {
                AppUtils.showViews(batchContainer, joinBatchesLabel);
                setupBatches();
            }
            else if (AppApplication.packageName.equalsIgnoreCase("com.example.clientapp.gamma") && !AppApplication.isExpired) {
                AppUtils.hideViews(batchContainer, joinBatchesLabel);
            }
            else if (AppApplication.showBatchInfo) {
                AppUtils.showViews(batchContainer);
                // The join label shows only when canJoinBatch equals "1", ignoring case. Null or
                // any other value hides it.
                if (homePage.getCanJoinBatch() == null || !homePage.getCanJoinBatch().equalsIgnoreCase("1"))
                    AppUtils.hideViews(joinBatchesLabel);
                else
                    AppUtils.showViews(joinBatchesLabel);
                setupBatches();
            } else {
                // Only the container is hidden here; joinBatchesLabel keeps its current
                // visibility.
                AppUtils.hideViews(batchContainer);
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    public final void setupFeed() {
        try {
            searchField.addTextChangedListener(new CommunityTextWatcher(this, 11));

            // The adapter is built on this fresh list, so any earlier feed contents are discarded
            // on each setup.
            clientList2 = new ArrayList<>();
            communityAdapter = new ClientListAdapter(getContext(), new HomeItemHandler(this, 3), "1", clientList2);

            clientList.setAdapter(communityAdapter);
            feedLayoutManager = new LinearLayoutManager(getContext());
            clientList.setLayoutManager(feedLayoutManager);
            // Turned off so the list scrolls with the outer NestedScrollView, whose scroll
            // listener is set below.
            clientList.setNestedScrollingEnabled(false);
            clientList.setHasFixedSize(true);
            scrollView.setOnScrollChangeListener(new HomeActionHandler(this, 3));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    public final void setupCommunity() {
        try {
            if (AppApplication.isCommunityAllowed) {
                if (homePage.getCommunity() != null) {
                    AppUtils.showViews(communityCard);
                    AppUtils.loadImageDrawable(getActivity(), communityBackgroundImage, homePage.getCommunity().getBgImg());
                    communityRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    communityRecycler.setNestedScrollingEnabled(false);
                    communityRecycler.setAdapter(new CommunityMembersAdapter(getActivity(), homePage.getCommunity().getMembers()));
                } else {
                    AppUtils.hideViews(communityCard);
                }
            } else {

                AppUtils.hideViews(communityCard);
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    public final void setupSecondaryBanners() {
        try {
            // A null or empty list hides the banner list.
            if (homePage.getSecondaryBanners() != null && homePage.getSecondaryBanners().size() > 0) {
                AppUtils.showViews(bannerList);
                // The horizontal flag goes to both the adapter and the layout manager; change them
                // together so items are laid out for the orientation they are shown in.
                HomeContentAdapter homeContentAdapter = new HomeContentAdapter(getActivity(), homePage.getSecondaryBanners(), AppApplication.makeSecondaryBannersHorizontal, categoryIndex, new HomeEventHandler(this, 2), 0);
                if (AppApplication.makeSecondaryBannersHorizontal) {
                    bannerList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    bannerList.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
                bannerList.setHasFixedSize(true);
                bannerList.setNestedScrollingEnabled(false);
                bannerList.setAdapter(homeContentAdapter);
            } else {
                AppUtils.hideViews(bannerList);
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    public final void setupReminders() {
        try {
            PrefsManager.getInstance().putBoolean("LOG_WEIGHT_REMINDER", true);

            if (PrefsManager.getInstance().getBoolean("LOG_WEIGHT_REMINDER", false)) {
                cancelReminderAlarms();
                PrefsManager.getInstance().putBoolean("LOG_WEIGHT_REMINDER", true);
            }

            if (PrefsManager.getInstance().getBoolean("LOG_WEIGHT_REMINDER", false)) {
                scheduleReminders();
            }
            PrefsManager.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", true);

            if (PrefsManager.getInstance().getBoolean("BODY_MEASUREMENT_REMINDER", false)) {
                cancelReminderAlarms();
                PrefsManager.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", true);
            }

            if (PrefsManager.getInstance().getBoolean("BODY_MEASUREMENT_REMINDER", false)) {
                scheduleReminders();
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    public final void setupBatches() {
        try {
            // A null or empty batch list swaps the list for the no-batch label.
            if (homePage.getBatchListInfo() != null && homePage.getBatchListInfo().size() > 0) {
                AppUtils.showViews(batchList);
                AppUtils.hideViews(noBatchLabel);
                DashboardAdapter dashboardAdapter = new DashboardAdapter(getContext(), homePage.getBatchListInfo(), new HomeActionHandler(this, 2), categoryIndex, 3);
                batchList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                batchList.setHasFixedSize(true);
                batchList.setNestedScrollingEnabled(false);
                batchList.setAdapter(dashboardAdapter);
            } else {
                AppUtils.hideViews(batchList);
                AppUtils.showViews(noBatchLabel);
                noBatchLabel.setText("You are yet to join a batch");
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }

    }


    @Override
    public final void onBatchSelected(String batchId) {

        try {
            // The progress indicator is not dismissed here; the request's result goes to
            // ProfileApiCallback with code 16.
            AppUtils.showProgress(getContext());
            ProfileRepository repository = new ProfileRepository(getContext());
            // "0" is sent as the user id when none is stored.
            String userId = PrefsManager.getInstance().getString("USER_ID", "0");
            String accessToken = AppConstants.accessToken;
            ProfileRepository.apiService.customerJoinBatch(accessToken,
                    "application/x-www-form-urlencoded", userId, batchId)
                    .enqueue(new ProfileApiCallback(repository, 16));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    public final void setupCampaign() {

        try {
            // This branch leaves AppConstants.currentCampaignId unchanged, so it keeps whatever
            // value an earlier call set.
            if ((AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10"))
                    || AppApplication.packageName.equalsIgnoreCase("com.example.clientapp.delta"))

            {
                AppUtils.hideViews(campaignCard, campaignContainer);
            } else {
                if (homePage.getCampaign() == null) {
                    AppUtils.hideViews(campaignCard, campaignContainer);
                    // A missing campaign clears the global campaign id. Code reading
                    // currentCampaignId sees "" as no campaign.
                    AppConstants.currentCampaignId = "";
                } else if (homePage.getCampaign().getCampaignId() != null && !homePage.getCampaign().getCampaignId().equalsIgnoreCase("")) {
                    AppUtils.showViews(campaignContainer);
                    AppConstants.currentCampaignId = (homePage.getCampaign().getCampaignId() != null && !homePage.getCampaign().getCampaignId().equalsIgnoreCase("")) ? homePage.getCampaign().getCampaignId() : "";

                    // The card's content is filled only when the campaign has an image or button
                    // text. With neither, the card is hidden, but points and rank below are still
                    // set.
                    if ((homePage.getCampaign().getImage() != null && !homePage.getCampaign().getImage().equalsIgnoreCase("")) || (homePage.getCampaign().getButtonText() != null && !homePage.getCampaign().getButtonText().equalsIgnoreCase(""))) {
                        if (homePage.getCampaign().getButtonText() != null && !homePage.getCampaign().getButtonText().equalsIgnoreCase("")) {
                            AppUtils.showViews(campaignButton);
                            campaignButton.setText(homePage.getCampaign().getButtonText());
                        } else {
                            AppUtils.hideViews(campaignButton);
                        }
                        if (homePage.getCampaign().getImage() != null && !homePage.getCampaign().getImage().equalsIgnoreCase("")) {
                            AppUtils.showViews(campaignImage);
                            AppUtils.loadImageDrawable(getContext(), campaignImage, homePage.getCampaign().getImage());
                        } else {
                            AppUtils.hideViews(campaignImage);
                            // A white background is applied even though the image view is hidden.
                            campaignImage.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        }
                    } else {
                        AppUtils.hideViews(campaignCard);
                    }
                    // Blank or missing points show "0"; a blank or missing rank shows "--".
                    if (homePage.getCampaign().getCampaignPoint() != null && !homePage.getCampaign().getCampaignPoint().equalsIgnoreCase("")) {
                        campaignPoints.setText(homePage.getCampaign().getCampaignPoint());
                    } else {
                        campaignPoints.setText(("0"));
                    }
                    if (homePage.getCampaign().getCampaignRank() != null && !homePage.getCampaign().getCampaignRank().equalsIgnoreCase("")) {
                        campaignRank.setText(homePage.getCampaign().getCampaignRank());
                    } else {
                        campaignRank.setText(("--"));
                    }
                } else {
                    // The campaign id is null or empty in this branch, so currentCampaignId always
                    // ends up "" here.
                    AppUtils.hideViews(campaignCard, campaignContainer);
                    AppConstants.currentCampaignId = (homePage.getCampaign().getCampaignId() != null && !homePage.getCampaign().getCampaignId().equalsIgnoreCase("")) ? homePage.getCampaign().getCampaignId() : "";
                }
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    public final void setupChallenges() {
        try {
            // The same Rnc app with chatTitle "10" rule as in setupJoinSection and setupCampaign;
            // keep the three in step.
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(challengeContainer);
            } else {
                // A null or empty challenge list hides the whole challenge container.
                if (homePage.getChallenges() != null && homePage.getChallenges().size() > 0) {
                    AppUtils.showViews(challengeContainer, challengeRecycler);
                    challengeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    challengeRecycler.setNestedScrollingEnabled(false);
                    challengeRecycler.setHasFixedSize(true);
                    challengeRecycler.setAdapter(new DashboardItemAdapter(categoryIndex, getActivity(), homePage.getChallenges(), true));
                } else {
                    AppUtils.hideViews(challengeContainer);
                }
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


}
