/*
 * Shows the club's trainers in a three-column grid, fetched through FitnessCenterRepository with
 * the type, filter value and speciality from the opening intent. Replies arrive over EventBus as a
 * TrainerListDO or an ErrorResponse while the screen is started. The filter button's context menu
 * picks a speciality and fetches again, while the sort button's menu reorders the loaded trainers
 * in place without a request. A tapped trainer comes back through onResult.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerListDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.LiveTrainerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The club's trainers (trainer-list/): of the kind, category and speciality that the opening link
 * names ("type", "filterValue", "filterId"). The filter button's menu picks another speciality, the
 * sort button's orders the trainers by name. A trainer opens their profile, or with
 * "goToMembership" "1" the club's plans with that trainer.
 */
public class TrainersListActivity extends AppCompatActivity implements StatusCallback {
    public static int screenCode;
    public String selectedItem = "";
    public TextView filterMenuButton;
    public TextView sortMenuButton;
    public RecyclerView trainersList;
    public TextView emptyText;
    public String type = "";
    public String filterValue = "";
    /**
     * Starts from the "filterId" extra and is later replaced by the title of the picked
     * speciality; "" asks for all trainers.
     */
    public String trainerFilter = "";
    /**
     * Speciality names from the last load; until one arrives, the filter menu offers only "All".
     */
    public List<String> filters = new ArrayList<>();
    /**
     * The adapter holds this same list, so it is changed in place and then notified, never
     * replaced.
     */
    public final List<LiveTrainerDO> trainers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainers_list);
        filterMenuButton = findViewById(R.id.filterBtn);
        sortMenuButton = findViewById(R.id.sortBtn);
        trainersList = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.emptyText);
        findViewById(R.id.backBtn).setOnClickListener(new TrainersListClickListener(this, 0));
        filterMenuButton.setOnClickListener(new TrainersListClickListener(this, 1));
        // The empty text is clickable so that its "Tap to retry" message can be acted on.
        emptyText.setOnClickListener(new TrainersListClickListener(this, 2));
        sortMenuButton.setOnClickListener(new TrainersListClickListener(this, 3));
        // Both buttons own a context menu, which onCreateContextMenu tells apart by the view.
        registerForContextMenu(filterMenuButton);
        registerForContextMenu(sortMenuButton);
        trainersList.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is given the trainers list itself, which onTrainersLoaded and sorting later
        // fill and reorder.
        trainersList.setAdapter(new LiveTrainerAdapter(this, trainers, "", this, true));
        if (getIntent().getStringExtra("type") != null)
            type = getIntent().getStringExtra("type");
        if (getIntent().getStringExtra("filterValue") != null)
            filterValue = getIntent().getStringExtra("filterValue");
        if (getIntent().getStringExtra("filterId") != null)
            trainerFilter = getIntent().getStringExtra("filterId");
        refreshList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }

    public final void refreshList() {
        AppUtils.showProgress(this);
        // Each fetch sends the current type, filter value and speciality, so a new menu pick
        // changes only the third.
        new FitnessCenterRepository(this).getAllTrainers(type, filterValue, trainerFilter);
    }

    @Subscribe
    public void onTrainersLoaded(TrainerListDO trainerList) {
        AppUtils.dismissProgressDialog(this);
        // The filter list is replaced on every load, so the next filter menu shows the latest
        // specialities.
        filters = trainerList.getFilters();
        trainers.clear();
        // Clear, refill, then notify: the adapter redraws from the new contents.
        trainers.addAll(trainerList.getTrainers());
        trainersList.getAdapter().notifyDataSetChanged();
        // An empty result shows "No trainers found" in place of the grid.
        if (trainers.isEmpty()) {
            emptyText.setText("No trainers found");
            AppUtils.showViews(emptyText);
        } else {
            AppUtils.hideViews(emptyText);
        }
    }

    @Subscribe
    public void onError(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            // Trainers from an earlier load stay in the grid beneath the message.
            emptyText.setText("Unable to load data. Tap to retry");
            AppUtils.showViews(emptyText);
        }
    }

    /**
     * The filter button's menu lists "All" and the specialities; the sort button's the two name
     * orders.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        // Group 1 marks the filter menu and group 2 the sort menu for onContextItemSelected.
        // Filter item ids are the list index plus one, with 0 for "All": filters ["Yoga",
        // "Boxing"] give 0 All, 1 Yoga, 2 Boxing.
        if (view == filterMenuButton) {
            menu.add(1, 0, 0, "All");
            for (int i = 0; i < filters.size(); i++)
                menu.add(1, i + 1, i + 1, filters.get(i));
        } else {
            menu.add(2, 0, 0, "Name (A-Z)");
            menu.add(2, 1, 1, "Name (Z-A)");
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getGroupId() == 1) {
            // The item's title becomes the filter, so picking "Boxing" fetches with "Boxing" and
            // "All" fetches with "".
            trainerFilter = item.getItemId() == 0 ? "" : item.getTitle().toString();
            refreshList();
        } else {
            // Comparing lower-cased names makes case irrelevant: "bob" and "Alice" sort as Alice,
            // bob for A-Z and as bob, Alice for Z-A. The order is lost at the next load, which
            // refills the list in the server's order.
            Comparator<LiveTrainerDO> byName = Comparator.comparing(trainer -> trainer.getTrainerName().toLowerCase());
            Collections.sort(trainers, item.getItemId() == 0 ? byName : byName.reversed());
            trainersList.getAdapter().notifyDataSetChanged();
        }
        return true;
    }

    /**
     * A trainer was tapped (LiveTrainerAdapter): their profile, or the plans with them.
     */
    @Override
    public void onResult(String trainerUserId, String type) {
        Intent intent;
        // Comparing from the literal treats a missing extra as a trainer profile request.
        if ("1".equals(getIntent().getStringExtra("goToMembership"))) {
            intent = new Intent(this, FCMembershipsActivity.class);
            // The trainer's user id goes to the plans screen with an empty category.
            intent.putExtra("trainerId", trainerUserId);
            intent.putExtra("categoryId", "");
        } else {
            intent = new Intent(this, TrainerProfileActivity.class);
            intent.putExtra("TrainerId", trainerUserId);
        }
        startActivity(intent);
    }

    /**
     * Progress events are not used by this screen.
     */
    @Override
    public void onEvent(int code, String text, int progress) {
    }
}
