/*
 * Shows the followers, following and pending requests of the member stored under USER_ID in three
 * tabs, plus a bottom sheet that searches gym clients to befriend, all as paged server lists.
 * loadList is the shared entry point: its mode string picks which CommunityRepository list or
 * friend action to call, and page 1 of a list clears the matching local list first. Replies arrive
 * over EventBus. A CommunityClientListDO fills the tab list, a GymClientListDO fills the bottom
 * sheet, a FriendRequestDO updates one row's mutual status and an ErrorResponse offers a retry.
 * The tab, search and click callbacks are built with this activity and work against its public
 * state fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.FriendRequestDO;
import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.TabCallbackListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.FriendListAdapter;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class FriendListActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public CoordinatorLayout mainContainer;
    public SwipeRefreshLayout refreshLayout;
    public ImageButton backButton;
    public RelativeLayout findFriendButton;
    public NestedScrollView scrollView;
    public TextView navBarTitle;
    public TabLayout tabLayout;
    public EditText searchMemberInput;
    public RecyclerView friendRecyclerView;
    public TextView noDataText;
    public SpinKitView loadMoreView;
    /**
     * Rows of whichever tab is showing. Page 1 of any tab mode clears it and the
     * CommunityClientListDO handler appends to it, so it holds one tab's data at a time.
     */
    public ArrayList friendList;
    /**
     * Mode string for the most recent load. It also picks the empty-list message, and only
     * "gymFriendList" lets a client result expand the bottom sheet. The "apiMode" intent extra is
     * stored here but overwritten later in onCreate.
     */
    public String listMode = "";
    public FriendListAdapter friendAdapter;
    /**
     * Index of the row whose friend action is pending. The FriendRequestDO handler writes the new
     * status into that row of the list chosen by gymFriendMode.
     */
    public int selectedPosition;
    public LinearLayoutManager layoutManager;
    /**
     * Title of the selected tab, compared ignoring case. It is null until onCreate sets it to
     * "Followers".
     */
    public String tabMode;
    public BottomSheetBehavior bottomSheetBehavior;
    public LinearLayout bottomSheetContainer;
    public ImageView bottomSheetCancelIcon;

    public TextView bottomSheetTitle;
    public TextInputLayout searchClientLayout;
    public EditText searchClientInput;
    public RecyclerView clientRecyclerView;
    public SpinKitView clientLoadMore;
    public TextView noClientLabel;
    public int clientPage = 1;
    public ClientListAdapter clientAdapter;
    public ArrayList clientList;
    /**
     * When true, the next FriendRequestDO applies to clientList instead of friendList. Every
     * success handler resets it to false.
     */
    public boolean gymFriendMode = false;
    public NestedScrollView bottomScrollView;
    /**
     * Search text for the tab lists, also used for the first page of a gym-client search.
     */
    public String searchKeyword = "";
    /**
     * Search text for later gym-client pages. loadList also sends it as the value for the follow,
     * accept and unfriend actions.
     */
    public String clientSearchKeyword = "";
    /**
     * Server total for the gym-client search, from the latest non-empty GymClientListDO.
     * Bottom-sheet paging stops once clientList reaches it.
     */
    public int totalClients;
    public LinearLayoutManager clientLayoutManager;
    /**
     * Only passed to loadReceivedRequests in the Accept and receivedCancel modes. Nothing in this
     * class changes it from 0.
     */
    public int clientFilter = 0;
    /**
     * Server total for the current tab, from the latest non-empty CommunityClientListDO. One value
     * serves all three tabs.
     */
    public int totalClientCount;
    /**
     * Separate 1-based page counters for Followers (mainPage), Following and Requests. Each grows
     * only in its own tab's scroll branch, and onRefresh resets all three.
     */
    public int mainPage = 1;
    public int followingPage = 1;
    public int requestPage = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);
        try {
            mainContainer = findViewById(R.id.mainContainer);
            refreshLayout = findViewById(R.id.refreshLayout);
            LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            scrollView = findViewById(com.razorpay.R.id.scrollView);
            navBarTitle = findViewById(R.id.navBarTitle);
            findFriendButton = findViewById(R.id.relativeFindFriend);
            tabLayout = findViewById(R.id.tabLayout);
            searchMemberInput = findViewById(R.id.searchMemberEt);
            friendRecyclerView = findViewById(R.id.friendListRV);
            noDataText = findViewById(R.id.noDataTxt);
            loadMoreView = findViewById(R.id.loadMoreFriends);

            refreshLayout.setOnRefreshListener(this);
            backButton.setOnClickListener(this);
            findFriendButton.setOnClickListener(this);
            // Pull-to-refresh stays off until the first list reply or error enables it.
            refreshLayout.setEnabled(false);
            // Tab order matters: the CommunityClientListDO handler relabels index 2 as the
            // Requests tab.
            tabLayout.addTab(tabLayout
                    .newTab()
                    .setText("Followers"));
            tabLayout.addTab(tabLayout
                    .newTab()
                    .setText("Following"));
            tabLayout.addTab(tabLayout
                    .newTab()
                    .setText("Requests"));
            listMode = getIntent().getStringExtra("apiMode");
            // The find-friends entry is shown only when the application reports plans as
            // available.
            if (AppApplication.isPlansAvailable) AppUtils.showViews(findFriendButton);
            else AppUtils.hideViews(findFriendButton);
            friendList = new ArrayList<>();
            friendAdapter = new FriendListAdapter(this, friendList, new FriendListClickListener(this));
            friendRecyclerView.setAdapter(friendAdapter);
            layoutManager = new LinearLayoutManager(this);
            friendRecyclerView.setLayoutManager(layoutManager);
            // Nested scrolling is off, so the outer NestedScrollView scrolls the list and its
            // listener drives tab paging.
            friendRecyclerView.setNestedScrollingEnabled(false);
            friendRecyclerView.setHasFixedSize(true);
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (v.getChildAt(v.getChildCount() - 1) != null) {
                        // Reached only on a downward scroll whose offset is at least the last
                        // child's height minus the viewport height. For example, 3000 px of
                        // content in a 2000 px viewport qualifies from 1000 onward.
                        if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {
                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                            if (tabMode.equalsIgnoreCase("Followers")) {
                                if (friendList.size() < totalClientCount) {
                                    // A page is requested only when the last item is on screen and
                                    // the inline spinner is hidden. loadList shows that spinner
                                    // and the reply hides it, so it blocks a second request while
                                    // one is in flight.
                                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount && loadMoreView.getVisibility() != View.VISIBLE) {
                                        mainPage = mainPage + 1;
                                        // mainPage goes in loadList's followersPage slot, which is
                                        // the seventh argument.
                                        loadList("followersList", clientPage, searchKeyword, clientFilter, clientSearchKeyword, followingPage, mainPage, requestPage);
                                    }
                                }
                            } else if (tabMode.equalsIgnoreCase("Following")) {
                                if (friendList.size() < totalClientCount) {
                                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount && loadMoreView.getVisibility() != View.VISIBLE) {
                                        followingPage = followingPage + 1;
                                        loadList("followingList", clientPage, searchKeyword, clientFilter, clientSearchKeyword, followingPage, mainPage, requestPage);
                                    }
                                }
                            } else if (tabMode.equalsIgnoreCase("Requests")) {
                                if (friendList.size() < totalClientCount) {
                                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount && loadMoreView.getVisibility() != View.VISIBLE) {
                                        requestPage = requestPage + 1;
                                        loadList("requestList", clientPage, searchKeyword, clientFilter, clientSearchKeyword, followingPage, mainPage, requestPage);
                                    }
                                }
                            }
                        }
                    }
                }
            });
            // Followers is the default tab and is loaded once here. The scroll listener needs
            // tabMode set before the first qualifying scroll.
            tabMode = "Followers";
            listMode = "followersList";
            loadList("followersList", clientPage, searchKeyword, clientFilter, clientSearchKeyword, followingPage, mainPage, requestPage);
            // Both search boxes use SearchTextWatcher2, built with 0 for the member search and 1
            // for the client search.
            tabLayout.addOnTabSelectedListener(new TabCallbackListener(this, 1));
            searchMemberInput.addTextChangedListener(new SearchTextWatcher2(this, 0));


            bottomSheetContainer = findViewById(R.id.bottomSheetContainer);
            bottomScrollView = findViewById(R.id.bottomScrolling);
            bottomSheetTitle = findViewById(R.id.bottomSheetTitleTxt);
            bottomSheetCancelIcon = findViewById(R.id.bottomSheetCancelImg);
            searchClientLayout = findViewById(R.id.inputSearchClientTil);
            searchClientInput = findViewById(R.id.searchClientEt);
            clientRecyclerView = findViewById(R.id.clientListsRV);
            noClientLabel = findViewById(R.id.noClientLbl);
            clientLoadMore = findViewById(R.id.loadMoreLoader);
            // The sheet opens only when a non-empty gymFriendList reply arrives. The cancel icon
            // or the back key collapses it.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
            bottomSheetCancelIcon.setOnClickListener(this);
            searchClientInput.addTextChangedListener(new SearchTextWatcher2(this, 1));
            clientList = new ArrayList<>();
            clientAdapter = new ClientListAdapter(this,new ClientClickListener(this), "0",clientList);
            clientRecyclerView.setAdapter(clientAdapter);
            clientLayoutManager = new LinearLayoutManager(this);
            clientRecyclerView.setLayoutManager(clientLayoutManager);
            clientRecyclerView.setNestedScrollingEnabled(false);
            clientRecyclerView.setHasFixedSize(true);
            bottomScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (v.getChildAt(v.getChildCount() - 1) != null) {
                        if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {
                            int visibleItemCount = clientLayoutManager.getChildCount();
                            int totalItemCount = clientLayoutManager.getItemCount();
                            int pastVisibleItems = clientLayoutManager.findFirstVisibleItemPosition();
                            if (clientList.size() < totalClients) {
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && clientLoadMore.getVisibility() != View.VISIBLE) {
                                    clientPage = clientPage + 1;
                                    // The keyword is re-read from the box before each later page,
                                    // so paging follows the current client search text. listMode
                                    // is set so the reply keeps the sheet open.
                                    clientSearchKeyword = searchClientInput.getText().toString().trim();
                                    listMode = "gymFriendList";
                                    loadList("gymFriendList", clientPage, searchKeyword, clientFilter, clientSearchKeyword, followingPage, mainPage, requestPage);
                                }
                            }
                        }
                    }
                }
            });
            AppUtils.applyBoldFont(this, navBarTitle);
        } catch (Exception ee) {
            b.f(ee.getLocalizedMessage());
        }
    }


    @Override
    public final void onRefresh() {
        // Resets the three tab page counters, clears both search boxes and reloads the current tab
        // from page 1. clientPage and clientSearchKeyword keep their values.
        AppUtils.hideViews(clientLoadMore, loadMoreView);
        refreshLayout.setRefreshing(true);
        friendList.clear();
        friendAdapter.notifyDataSetChanged();
        mainPage = 1;
        followingPage = 1;
        requestPage = 1;
        searchClientInput.setText("");
        searchMemberInput.setText("");
        searchKeyword = "";
        // Maps the tab title to its list mode. For any other title, listMode keeps its previous
        // value.
        if (tabMode.equalsIgnoreCase("Followers")) {
            listMode = "followersList";
        } else if (tabMode.equalsIgnoreCase("Following")) {
            listMode = "followingList";
        } else if (tabMode.equalsIgnoreCase("Requests")) {
            listMode = "requestList";
        }
        loadList(listMode, clientPage, searchKeyword, clientFilter, clientSearchKeyword, followingPage, mainPage, requestPage);
    }


    /**
     * Parameters shadow the fields of the same names, so the caller's values are used. For
     * example, onRefresh passes followingPage as 1 in the followingPage slot.
     */
    public final void loadList(String listMode, int clientPage, String searchKeyword, int clientFilter, String clientSearchKeyword, int followingPage, int followersPage, int requestPage) {
        CommunityRepository repository = new CommunityRepository(this);
        // At most one pending call is cancelled per invocation: the first non-null one in this
        // order. These fields are static, so they are shared by every CommunityRepository user.
        if (CommunityRepository.friendListCall != null) {
            CommunityRepository.friendListCall.cancel();
            CommunityRepository.friendListCall = null;
        } else if (CommunityRepository.followersCall != null) {
            CommunityRepository.followersCall.cancel();
            CommunityRepository.followersCall = null;
        } else if (CommunityRepository.followingCall != null) {
            CommunityRepository.followingCall.cancel();
            CommunityRepository.followingCall = null;
        } else if (CommunityRepository.requestsCall != null) {
            CommunityRepository.requestsCall.cancel();
            CommunityRepository.requestsCall = null;
        }
        if (listMode.equalsIgnoreCase("gymFriendList")) {
            // Page 1 empties clientList and searches with searchKeyword under the progress dialog.
            // Later pages show the sheet's inline spinner, which also blocks repeat requests from
            // its scroll listener, and search with clientSearchKeyword.
            if (clientPage == 1) {
                AppUtils.showProgress(this);
                clientList.clear();
                clientAdapter.notifyDataSetChanged();
                repository.loadFriends(clientPage, searchKeyword, "0");
            } else {
                clientLoadMore.setVisibility(View.VISIBLE);
                repository.loadFriends(clientPage, clientSearchKeyword, "0");
            }
        } else if (listMode.equalsIgnoreCase("Follow") || listMode.equalsIgnoreCase("requestCancel") || listMode.equalsIgnoreCase("Follow Back")) {
            repository.sendRequest(clientSearchKeyword);
        } else if (listMode.equalsIgnoreCase("Accept") || listMode.equalsIgnoreCase("receivedCancel")) {
            repository.loadReceivedRequests(clientFilter, clientSearchKeyword);
        } else if (listMode.equalsIgnoreCase("Following")) {
            repository.unfriend(clientSearchKeyword);
        }
        // The list branches are separate ifs, but each mode string matches at most one of them.
        // Each shows the inline spinner, and page 1 clears friendList so rows of the previous tab
        // do not mix in.
        if (listMode.equalsIgnoreCase("followingList")) {
            AppUtils.showViews(loadMoreView);
            if (followingPage == 1) {
                friendList.clear();
                friendAdapter.notifyDataSetChanged();
                // loadfollowingPage 1 login id following list
                repository.loadFollowing(followingPage, PrefsManager.getInstance().getString("USER_ID", "0"), searchKeyword);
            } else {
                repository.loadFollowing(followingPage, PrefsManager.getInstance().getString("USER_ID", "0"), searchKeyword);
            }
        }
        if (listMode.equalsIgnoreCase("followersList")) {
            AppUtils.showViews(loadMoreView);
            if (followersPage == 1) {
                friendList.clear();
                friendAdapter.notifyDataSetChanged();
                // loadfollowersPage 1 login id followers list
                repository.loadFollowers(followersPage, PrefsManager.getInstance().getString("USER_ID", "0"), searchKeyword);
            } else {
                repository.loadFollowers(followersPage, PrefsManager.getInstance().getString("USER_ID", "0"), searchKeyword);
            }
        }
        // Requests pages are fetched without the member id that the follower and following lists
        // pass.
        if (listMode.equalsIgnoreCase("requestList")) {
            AppUtils.showViews(loadMoreView);
            if (requestPage == 1) {
                friendList.clear();
                friendAdapter.notifyDataSetChanged();
                repository.loadRequests(requestPage, searchKeyword);
            } else {
                repository.loadRequests(requestPage, searchKeyword);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Back first collapses an expanded sheet. Only a press with the sheet not expanded
            // leaves the screen.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.relativeFindFriend:
                // Starts a fresh page-1 gym search with an empty keyword. The sheet opens only
                // when that reply brings results.
                clientList.clear();
                clientAdapter.notifyDataSetChanged();
                searchKeyword = "";
                clientPage = 1;
                listMode = "gymFriendList";
                loadList(listMode, clientPage, searchKeyword, clientFilter, clientSearchKeyword, followingPage, mainPage, requestPage);
                searchClientInput.setText("");
                break;
            case R.id.bottomSheetCancelImg:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;

        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering on pause and registering again on resume limits delivery to the
        // foreground.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // isRegistered is checked because onStart has already registered when the screen first
        // appears.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onSuccessEvent(CommunityClientListDO ccldo) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.hideViews(loadMoreView);
        try {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
            gymFriendMode = false;
            // The Requests tab carries a count suffix. For example, " 4 " becomes "Requests (4)",
            // while an empty or "0" count restores the plain label.
            if ((ccldo.getMemberRequestCount().trim() != null) && !(ccldo.getMemberRequestCount().trim().equalsIgnoreCase("")) && !(ccldo.getMemberRequestCount().trim().equalsIgnoreCase("0"))) {
                tabLayout.getTabAt(2).setText("Requests (" + ccldo.getMemberRequestCount().trim() + ")");
            } else {
                tabLayout.getTabAt(2).setText("Requests");
            }
            // An empty reply shows the per-mode message only when nothing is held yet. Otherwise
            // the existing rows stay.
            if (ccldo.getAllClients().size() == 0) {
                if (friendList.isEmpty()) {
                    AppUtils.showViews(noDataText);
                    if (listMode.equalsIgnoreCase("followingList"))
                        noDataText.setText("No Following found.");
                    else if (listMode.equalsIgnoreCase("followersList"))
                        noDataText.setText("No Followers found.");
                    else if (listMode.equalsIgnoreCase("requestList"))
                        noDataText.setText("No Requests found.");
                    AppUtils.hideViews(friendRecyclerView, searchMemberInput);
                }
            } else {

                AppUtils.hideViews(noDataText);
                AppUtils.showViews(friendRecyclerView, searchMemberInput);
                // A non-numeric total throws into the catch, and this page's rows are dropped.
                totalClientCount = Integer.parseInt(ccldo.getTotalClients());
                for (int i = 0; i < ccldo.getAllClients().size(); i++) {
                    friendList.add(ccldo.getAllClients().get(i));
                }
                friendAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }

    }


    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors tagged with this class name are handled. RETRY reloads the current tab
        // through onRefresh.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            refreshLayout.setEnabled(true);
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", v -> {
                onRefresh();
            });
        }
    }


    @Subscribe
    public void onSuccessEvent(GymClientListDO gcldo) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.hideViews(clientLoadMore);
        try {
            gymFriendMode = false;
            bottomSheetTitle.setText("Find Friends");
            // An empty result shows "No result found." only for page 1, and the sheet is not
            // expanded in that case.
            if (gcldo.getAllClients().size() == 0) {
                if (clientPage == 1) {
                    AppUtils.showViews(noClientLabel);
                    noClientLabel.setText("No result found.");
                    AppUtils.hideViews(clientRecyclerView);
                }
            } else {
                AppUtils.hideViews(noClientLabel);
                AppUtils.showViews(clientRecyclerView, searchClientLayout, searchClientInput);
                totalClients = Integer.parseInt(gcldo.getTotalClients());
                for (int i = 0; i < gcldo.getAllClients().size(); i++) {
                    clientList.add(gcldo.getAllClients().get(i));
                }
                clientAdapter.notifyDataSetChanged();
                // A new CommunityBottomSheetCallback is added on each non-empty gymFriendList
                // reply, including later pages.
                if (listMode.equalsIgnoreCase("gymFriendList")) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetBehavior.addBottomSheetCallback(new CommunityBottomSheetCallback(this, 1));
                }
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(FriendRequestDO frdo) {
        try {
            // The row at selectedPosition is cast to the item type of the chosen list and given
            // the returned mutual status, then that list is redrawn. An out-of-range index or a
            // mismatched item type throws into the catch.
            if (gymFriendMode) {
                ((GymClientListDO.AllClient) clientList.get(selectedPosition)).setMutualStatus(frdo.getMutualStatus());
                clientAdapter.notifyDataSetChanged();
                gymFriendMode = false;
            } else {
                ((CommunityClientListDO.AllClient) friendList.get(selectedPosition)).setMutualStatus(frdo.getMutualStatus());
                friendAdapter.notifyDataSetChanged();
                gymFriendMode = false;
            }

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

}
