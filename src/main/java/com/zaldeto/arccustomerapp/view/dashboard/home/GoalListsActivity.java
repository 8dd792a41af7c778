/*
 * Keeps the goal list in step with the server through two requests that share one reply path.
 * loadGoals fetches the list and updateGoal sends an add, update or delete. Both replies arrive as
 * BaseResponseDO events, and the action field tells them apart: a non-empty action means a change
 * just finished. goalList is the one list the adapter draws, and recordId is shared by the row
 * tap, the save button and updateGoal. Events are heard only between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.CustomerGoalListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.HomeSwipeCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.GoalListAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's goals (from the home tile, the profile or a link): the list (customer-goal-list/),
 * add the goal typed in, or change a tapped one, and delete one by swiping it open to the left and
 * tapping DELETE (GoalSwipeDecorator draws it, GoalDeleteHandler acts), all through
 * update-customer-goal/.
 */
public class GoalListsActivity extends AppCompatActivity {
    private static final String FORM = "application/x-www-form-urlencoded";

    public String action = "";
    /**
     * The adapter gets this instance, and onGoalsEvent refills it in place rather than replacing
     * it.
     */
    public List goalList = new ArrayList();
    public TextView goalValue;
    /**
     * An empty recordId makes the next save an add. Tapping a row sets it, so the next save
     * updates that goal instead.
     */
    public String recordId = "";
    public int requestType;
    public HomeSwipeCallback swipeCallback;
    public RecyclerView goalsRecycler;
    public TextView noGoalsText;
    public ViewGroup mainContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goal_lists);
        mainContainer = findViewById(R.id.mainContainer);
        goalValue = findViewById(R.id.etGoal);
        noGoalsText = findViewById(R.id.txtNoGoals);
        goalsRecycler = findViewById(R.id.goalsRV);
        goalsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goalsRecycler.setAdapter(new GoalListAdapter(this, (ArrayList) goalList));
        // A swipe goes to GoalDeleteHandler, while the decorator added below draws the swiped row.
        swipeCallback = new HomeSwipeCallback(new GoalDeleteHandler(this));
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(goalsRecycler);
        goalsRecycler.addItemDecoration(new GoalSwipeDecorator(this));
        // a row's tap puts its goal in the field, to be changed
        goalsRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    // The tapped view's adapter position indexes goalList, the same list the
                    // adapter draws.
                    CustomerGoalListDO.CustomerGoalList goal = (CustomerGoalListDO.CustomerGoalList) goalList.get(goalsRecycler.getChildAdapterPosition(v));
                    recordId = goal.getRecoredId();
                    goalValue.setText(goal.getGoalName());
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        findViewById(R.id.btnSaveGoal).setOnClickListener(v -> {
            requestType = 0;
            // For example, with no row tapped, recordId is "" and the save sends "add"; after a
            // tap it sends "update" with that goal's id.
            action = recordId.isEmpty() ? "add" : "update";
            updateGoal(requestType, action, goalValue, recordId);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // The list loads in onStart, after registering, so the reply is heard and the list
        // refreshes each time the screen comes back.
        loadGoals();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }

    public void loadGoals() {
        AppUtils.showProgress(this);
        BodyStatsRepository.apiService.getGoals(AppConstants.apiKey, FORM, androidx.activity.b.n("USER_ID", "0"))
                .enqueue(new ProfileCallback(new BodyStatsRepository(this), 3));
    }

    /**
     * Adds, updates (requestType 0) or deletes (requestType 1) the goal recordId (action), with the
     * goal in goalValue; the list is loaded again once it is done.
     */
    public void updateGoal(int requestType, String action, TextView goalValue, String recordId) {
        // Storing action here lets onGoalsEvent tell that the next reply answers a change, not a
        // list request.
        this.requestType = requestType;
        this.action = action;
        AppUtils.showProgress(this);
        // A delete sends the goal text empty; otherwise the field's text is sent trimmed, so "
        // Run more " goes as "Run more".
        BodyStatsRepository.apiService.updateGoal(AppConstants.apiKey, FORM, androidx.activity.b.n("USER_ID", "0"), recordId, action,
                requestType == 1 ? "" : goalValue.getText().toString().trim())
                .enqueue(new ProfileCallback(new BodyStatsRepository(this), 3));
    }

    @Subscribe
    public void onGoalsEvent(BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        // A change's reply carries no list. The fields are reset, so the next save is an add, and
        // the list is fetched again; because action is now "", that fetch's reply is read as a
        // list.
        if (!action.isEmpty()) {
            action = "";
            recordId = "";
            goalValue.setText("");
            loadGoals();
            return;
        }
        Gson gson = new Gson();
        // The untyped data is turned back into JSON and read as a CustomerGoalListDO.
        CustomerGoalListDO goals = gson.fromJson(gson.toJson(response.getData()), CustomerGoalListDO.class);
        goalList.clear();
        goalList.addAll(goals.getCustomerGoalList());
        goalsRecycler.getAdapter().notifyDataSetChanged();
        noGoalsText.setVisibility(goalList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors addressed to this class are handled, because every registered screen
        // receives the same event.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            // Clearing action keeps the next list reply from being taken for a finished change;
            // recordId and the typed goal stay, so the member can save again.
            action = "";
            AppUtils.showSnackbar(mainContainer, errorResponse.getMessage());
        }
    }
}
