/*
 * Shows one challenge's leaderboard for a date. onCreate reads the challenge id and name from the
 * launching intent, binds views and builds a three-column grid over the shared leaders list. Each
 * onResume, pull-to-refresh or error retry then requests the board from page 1 through the view
 * model's API service, with this activity set as the view. showLeaderBoard fills the list, the
 * viewer's rank, team name, date label and player-of-the-day card, while showError stops loading
 * and offers a retry. The first-place card's click finds a loaded leader by playerOfTheDay's rank
 * and opens that profile.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeLeader;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DatePickerListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.LeaderBoardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardView;
import com.zaldeto.arccustomerapp.viewModel.challenges.bo.ChallengeLeaderBoardViewModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ChallengesLeaderBoardActivity extends AppCompatActivity implements View.OnClickListener, ChallengeLeaderBoardView, SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_CODE = 0;
    public ImageButton backButton;
    public String challengeId = "";
    /**
     * Next page to request. onResume, onRefresh and the retry action reset it to 1, and a page-1
     * response replaces the list instead of appending to it.
     */
    public int page = 1;
    /**
     * The same instance is handed to LeaderBoardAdapter, so it is only changed in place, and the
     * adapter is notified after each change.
     */
    public final ArrayList<ChallengeLeader> leaders = new ArrayList<>();
    public LeaderBoardAdapter adapter;
    public RelativeLayout mainContainer;
    public GridLayoutManager gridLayoutManager;
    public SwipeRefreshLayout refreshLayout;
    public NestedScrollView scrollView;
    public TextView titleLabel;
    public TextView teamNameLabel;
    public CardView playerOfTheDayCard;
    public LinearLayout firstLeaderLayout;
    public TextView firstNameLabel;
    public TextView firstRankLabel;
    public ImageView firstImage;
    public TextView firstPointLabel;
    public TextView rankLabel;
    public RecyclerView leaderboardRecycler;
    public TextView noDataLabel;
    public SpinKitView loadingSpinner;
    public Intent lastIntent;
    public LinearLayout gridLayout;
    /**
     * Date sent with each request, as yyyy-MM-dd; onCreate sets it to today.
     */
    public String currentDate = "";
    public TextView selectedDateLabel;
    /**
     * Null until a response carries a player of the day while the app-wide flag allows the card;
     * the first-place click reads it to find the matching leader.
     */
    public ChallengesLeaderBoardDO.PlayerOfTheDay playerOfTheDay;
    public ImageView calendarImage;
    /**
     * The same day as currentDate in dd MMM yyyy form, shown in selectedDateLabel after each
     * response.
     */
    public String displayDate = "";
    public TextView challengeNameLabel;
    /**
     * Must run before onResume, which notifies the adapter; onCreate calls it once the views are
     * bound.
     */
    public final void setupRecycler() {
        // playerOfTheDay is still null when onCreate gets here, so the adapter starts without one;
        // showLeaderBoard later assigns adapter.playerOfTheDay directly.
        adapter = new LeaderBoardAdapter(this,leaders,playerOfTheDay == null ? null : playerOfTheDay);
        leaderboardRecycler.setAdapter(adapter);
        gridLayoutManager = new GridLayoutManager(this, 3);
        leaderboardRecycler.setLayoutManager(gridLayoutManager);
        leaderboardRecycler.setHasFixedSize(true);
        // The recycler sits inside the NestedScrollView, so its own nested scrolling is turned off
        // and the outer view scrolls the page.
        leaderboardRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Hides the empty message, shows the spinner, then enqueues an asynchronous request; the
     * spinner stays up until showLeaderBoard or showError hides it.
     */
    public final void fetchLeaderBoard() {
        AppUtils.hideViews(noDataLabel);
        AppUtils.showViews(loadingSpinner);
        // A new view model is made for each request and given this activity as its view before the
        // call starts.
        ChallengeLeaderBoardViewModel viewModel = new ChallengeLeaderBoardViewModel(this);
        viewModel.view = this;
        // apiService is static on the view model. The request carries the API key, a form-encoded
        // content type, a user value, challengeId, page and currentDate, and the callback receives
        // this request's view model.
        ChallengeLeaderBoardViewModel.apiService.challengesLeaderBoard(AppConstants.apiKey,
                "application/x-www-form-urlencoded", androidx.activity.b.n("USER_ID", "0"), challengeId, page, currentDate)
                .enqueue(new ChallengeLeaderBoardCallback(viewModel, 14));
    }

    public final void setupLabels() {
        AppUtils.applyBoldFont(this, titleLabel, rankLabel, firstNameLabel);
        AppUtils.applySemiBoldFont(this,selectedDateLabel);
        AppUtils.applyRegularFont(this, firstPointLabel);

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; onCreate makes this activity the listener for the
        // back button, the calendar icon and the first-place layout.
        switch (view.getId()){
            case R.id.backBtn:
                finish();
                break;
            // Opens a date picker that starts at today; the picked date is left to
            // DatePickerListener, which receives this activity and the calendar.
            case R.id.calenderImg:
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        R.style.CustomDatePickerDialogTheme, new DatePickerListener(this,c, 9), c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                // The maximum is the calendar's current time, so no day after today can be picked.
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.setTitle("Select date");
                datePickerDialog.show();
                break;
            // Opens only while the name label has text. The profile is that of the loaded leader
            // whose rank is playerOfTheDay's.
            case R.id.firstLinear:
                ChallengeLeader player = null;
                // Keeps the last leader whose rank equals playerOfTheDay's, so only leaders on
                // pages already loaded can match; with no player of the day nothing matches.
                for (ChallengeLeader leader : leaders)
                    if (playerOfTheDay != null && leader.getMemberRank().equals(playerOfTheDay.getMemberRank())) player = leader;
                if(!DashboardUtils.isTextViewEqual(firstNameLabel,"") && player != null){
                    lastIntent = new Intent(this , CommunityProfileActivity.class);
                    // The profile screen gets the leader's user id and member type as the
                    // profileUserId and profileUserType extras.
                    lastIntent.putExtra("profileUserId",player.getMemberUserId());
                    lastIntent.putExtra("profileUserType",player.getMemberType());
                    startActivity(lastIntent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app-wide restrictScreenshot is set, FLAG_SECURE is applied to the window before
        // the content view is set.
        if(AppApplication.restrictScreenshot){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_challenges_leaderboard);
        // Every lookup and setup step shares this try, so an exception is logged, the remaining
        // steps are skipped, and later fields stay null.
        try{
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            calendarImage = findViewById(R.id.calenderImg);
            selectedDateLabel = findViewById(R.id.lblSelectedDate);
            refreshLayout = findViewById(R.id.refreshLayout);
            scrollView = findViewById(R.id.scrollView);
            titleLabel = findViewById(R.id.titleLbl);
            teamNameLabel = findViewById(R.id.teamNameLbl);
            rankLabel = findViewById(R.id.txtRank);
            playerOfTheDayCard = findViewById(R.id.playerOfTheDayCard);
            firstLeaderLayout = findViewById(R.id.firstLinear);
            firstImage = findViewById(R.id.firstImg);
            firstRankLabel = findViewById(R.id.lblFirst);
            firstNameLabel = findViewById(R.id.firstNameTxt);
            firstPointLabel = findViewById(R.id.firstPointTxt);
            leaderboardRecycler = findViewById(R.id.leaderboardRV);
            noDataLabel = findViewById(R.id.noDataLbl);
            loadingSpinner = findViewById(R.id.loadMoreData);
            gridLayout = findViewById(R.id.linearGridLay);
            RelativeLayout relativeChallengeName = findViewById(R.id.relativeChallengeName);
            challengeNameLabel = findViewById(R.id.challengeNameTxt);
            backButton.setOnClickListener(this);
            calendarImage.setOnClickListener(this);
            refreshLayout.setOnRefreshListener(this);
            firstLeaderLayout.setOnClickListener(this);
            // Pull-to-refresh stays off until showLeaderBoard or showError re-enables it, so it
            // cannot start before the first fetch from onResume completes.
            refreshLayout.setEnabled(false);
            setupLabels();
            // challengeId keeps its "" default unless the intent carries a non-empty value; the
            // name extra below works the same way, so the label otherwise keeps its layout text.
            if(getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")){
                challengeId = getIntent().getStringExtra("challengeId");
            }
            if(getIntent().getStringExtra("challengeName") != null && !getIntent().getStringExtra("challengeName").equalsIgnoreCase("")){
                String challengeName = getIntent().getStringExtra("challengeName");
                challengeNameLabel.setText(challengeName);
            }
            // Today is formatted and parsed back, so displayDate describes the same day as
            // currentDate.
            currentDate = AppUtils.formatDate("yyyy-MM-dd", new Date());
            Date date = AppUtils.parseDate(currentDate, "yyyy-MM-dd");
            displayDate = AppUtils.formatDate("dd MMM yyyy", date);
            // The rank, grid, empty message, spinner and rank suffix stay hidden until
            // fetchLeaderBoard and showLeaderBoard decide what to show.
            AppUtils.hideViews(rankLabel,leaderboardRecycler,noDataLabel,loadingSpinner,firstRankLabel,gridLayout);
            setupRecycler();
            // While the page scrolls down or holds still (y at least oldY), the grid moves to item
            // 3 with an offset of y; for y = 120, that item's start lands 120 px below the grid's
            // top.
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v,x,y,oldX,oldY) -> {
                if(y >= oldY){
                    gridLayoutManager.scrollToPositionWithOffset(3, y * 1);
                }
            });
        }catch(Exception e){
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void onDataRefreshed() {

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onRefresh() {
        // The indicator is turned on here and turned off again in showLeaderBoard or showError.
        refreshLayout.setRefreshing(true);
        page = 1;
        // The list is emptied and the adapter notified before the request, so old rows disappear
        // while the new page loads.
        leaders.clear();
        adapter.notifyDataSetChanged();
        fetchLeaderBoard();
    }

    @Override
    public final void onResume() {
        // Runs on first display and on every return to the screen, so each time the board reloads
        // from page 1 for the current currentDate.
        super.onResume();
        page = 1;
        leaders.clear();
        adapter.notifyDataSetChanged();
        fetchLeaderBoard();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        // Stops every loading indicator and re-enables pull-to-refresh, then offers a RETRY
        // snackbar.
        AppUtils.dismissProgressDialog(this);
        AppUtils.hideViews(loadingSpinner);
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", v -> {
            // Retry resets page to 1 without clearing leaders, because a page-1 response clears
            // the list itself before adding.
            page = 1;
            fetchLeaderBoard();
        });
    }

    @Override
    public void showResponse(BaseResponseDO responseObj) {

    }

    @Override
    public void showLeaderBoard(ChallengesLeaderBoardDO challengesLeaderBoardDO) {
        // Loading state ends before any parsing, so the indicators stop even when the body below
        // throws.
        AppUtils.hideViews(loadingSpinner);
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        try {
            // An empty first page shows the no-data message; an empty later page takes the else
            // branch and appends nothing.
            if(challengesLeaderBoardDO.getChallengeLeaders().size() == 0 && page == 1){
                AppUtils.hideViews(leaderboardRecycler,gridLayout);
                AppUtils.showViews(noDataLabel);
                noDataLabel.setText("No leaders found.");
            }else{
               AppUtils.hideViews(noDataLabel);
               AppUtils.showViews(leaderboardRecycler,gridLayout);
               // A self rank of "5" reads "Your Rank is 5"; a null or empty one hides the label.
               if(challengesLeaderBoardDO.getSelfRank() != null && !challengesLeaderBoardDO.getSelfRank().equalsIgnoreCase("")){
                   AppUtils.showViews(rankLabel);
                   rankLabel.setText("Your Rank is "+challengesLeaderBoardDO.getSelfRank());
               }else{
                   AppUtils.hideViews(rankLabel);
               }
               // A malformed total count stops the update here
               Integer.parseInt(challengesLeaderBoardDO.getTotalCount());
               // A page-1 response replaces the list and any other page appends to it; for
               // example, three leaders on page 1 leave leaders holding exactly those three.
               int currentPage = page;
               try{
                   if(currentPage == 1){
                       leaders.clear();
                   }
                   leaders.addAll(challengesLeaderBoardDO.getChallengeLeaders());
                   adapter.notifyDataSetChanged();
               }catch(Exception e){
                   com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                   // A failure here returns early, so the team name, date label and player card
                   // are not updated.
                   return;
               }
            }
                // Also reached for an empty first page; a missing or empty team name shows
                // CHALLENGERS.
                if(challengesLeaderBoardDO.getChallengeTeamName() != null && !challengesLeaderBoardDO.getChallengeTeamName().equalsIgnoreCase("")){
                    teamNameLabel.setText(challengesLeaderBoardDO.getChallengeTeamName());
                }else{
                    teamNameLabel.setText("CHALLENGERS");
                }
                // An empty displayDate still shows the label but leaves its previous text.
                if(displayDate != null && !displayDate.equalsIgnoreCase("")){
                    AppUtils.showViews(selectedDateLabel);
                    selectedDateLabel.setText(displayDate);
                }else{
                    AppUtils.showViews(selectedDateLabel);
                }
                // The card is filled only when a player of the day is present and the app-wide
                // showChallengePlayerOfTheDay flag is on; otherwise playerOfTheDay, the adapter's
                // field and the card keep their previous state.
                if(challengesLeaderBoardDO.getPlayerOfTheDay() != null && (challengesLeaderBoardDO.getPlayerOfTheDay().getMemberName() != null || !challengesLeaderBoardDO.getPlayerOfTheDay().getMemberName().equalsIgnoreCase("")) && AppApplication.showChallengePlayerOfTheDay){
                    AppUtils.showViews(playerOfTheDayCard);
                    playerOfTheDay = challengesLeaderBoardDO.getPlayerOfTheDay();
                    adapter.playerOfTheDay = playerOfTheDay;
                    if(challengesLeaderBoardDO.getPlayerOfTheDay().getMemberProfilePic() != null && !challengesLeaderBoardDO.getPlayerOfTheDay().getMemberProfilePic().equalsIgnoreCase("")){
                        AppUtils.showViews(firstImage);
                        AppUtils.loadImageWithSpinner(this,firstImage,challengesLeaderBoardDO.getPlayerOfTheDay().getMemberProfilePic());
                    }else{
                        AppUtils.showViews(firstImage);
                        // Without a picture URL, the image shows a fixed drawable resource
                        // instead.
                        AppUtils.loadImageResWithProgress(this,firstImage,2131231502);
                    }
                    if(challengesLeaderBoardDO.getPlayerOfTheDay().getMemberName() != null && !challengesLeaderBoardDO.getPlayerOfTheDay().getMemberName().equalsIgnoreCase("")){
                        firstNameLabel.setText(challengesLeaderBoardDO.getPlayerOfTheDay().getMemberName());
                    }else{
                        firstNameLabel.setText("");
                    }
                    // Points show only when they parse to more than zero, so "12" becomes 12
                    // followed by the claps string. Zero or negative hides the label after setting
                    // it to 0 claps, and non-numeric text throws to the outer catch.
                    if(challengesLeaderBoardDO.getPlayerOfTheDay().getMemberPoint() != null && !challengesLeaderBoardDO.getPlayerOfTheDay().getMemberPoint().equalsIgnoreCase("") && Integer.parseInt(challengesLeaderBoardDO.getPlayerOfTheDay().getMemberPoint()) > 0){
                        AppUtils.showViews(firstPointLabel);
                        firstPointLabel.setText(challengesLeaderBoardDO.getPlayerOfTheDay().getMemberPoint()+" "+getResources().getString(R.string.lbl_claps));
                    }else{
                        AppUtils.hideViews(firstPointLabel);
                        firstPointLabel.setText("0"+" "+getResources().getString(R.string.lbl_claps));
                    }
                    if(challengesLeaderBoardDO.getPlayerOfTheDay().getMemberRank() != null && !challengesLeaderBoardDO.getPlayerOfTheDay().getMemberRank().equalsIgnoreCase("")){
                        AppUtils.showViews(firstRankLabel);
                        // Cleared first so an earlier suffix does not linger. The rank string is
                        // matched exactly, so "21" gives 21st, "2" gives 2nd and "4" falls to the
                        // default 4th.
                        firstRankLabel.setText("");
                        switch (challengesLeaderBoardDO.getPlayerOfTheDay().getMemberRank()){
                            case "1":
                            case "21":
                            case "31":
                                firstRankLabel.setText(challengesLeaderBoardDO.getPlayerOfTheDay().getMemberRank() + "st");
                                break;
                            case "2":
                            case "22":
                                firstRankLabel.setText(challengesLeaderBoardDO.getPlayerOfTheDay().getMemberRank() + "nd");
                                break;

                            case "3":
                            case "23":
                                firstRankLabel.setText(challengesLeaderBoardDO.getPlayerOfTheDay().getMemberRank() + "rd");
                                break;
                            default:
                                firstRankLabel.setText(challengesLeaderBoardDO.getPlayerOfTheDay().getMemberRank() + "th");
                                break;
                        }
                    }
                }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

    }

    @Override
    public void showChallengeBoard(ChallengeBoardListDO challengeBoardList) {

    }

    @Override
    public void showChallengeList(ChallengeListDO challengeList) {

    }

    @Override
    public void showComments(ChallengePostCommentDO comments) {

    }

    @Override
    public void showCommentAdded(AddChallengePostCommentDO responseDO) {

    }

    @Override
    public void showTaskList(ChallengeTaskListDO challengeTaskListDO) {

    }

    @Override
    public void showTaskParticipants(ChallengeTaskParticipantsListDO taskParticipantsListDO) {

    }

    @Override
    public void onTaskUpdated() {

    }

    @Override
    public void showChallengeInfo(ChallengeInfoDO challengeInfoResponse) {

    }
}
