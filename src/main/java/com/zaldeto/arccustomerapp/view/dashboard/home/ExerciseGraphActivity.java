/*
 * Loads exercise graphs page by page into one growing list, which a VolumeGraphAdapter shows.
 * onCreate sets up the list and asks for page 1. The scroll listener asks for the next page once
 * the last row comes into view. Each reply comes back through showWorkoutVolumeGraph or
 * retryRequest, because this activity is the repository's viewActions, and both clear the loading
 * flag. page moves on only after a non-empty page, and an empty page ends the paging.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.VolumeGraphAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileViewActions;

import java.util.ArrayList;

/**
 * The member's exercise graphs: one line chart per exercise of its best set by date, page by page
 * (exercise-graph/); ProfileCallback hands each page to showWorkoutVolumeGraph.
 */
public class ExerciseGraphActivity extends AppCompatActivity implements ProfileViewActions {
    public LinearLayoutManager layoutManager;
    public int page = 1;
    public RecyclerView graphsRecycler;
    public TextView noDataText;
    /**
     * The adapter gets this same instance, so appending to it and notifying shows the new rows
     * without a new adapter.
     */
    public final ArrayList graphs = new ArrayList();
    /**
     * loading stops a second request while one is pending; lastPage stops all requests after an
     * empty page.
     */
    private boolean loading;
    private boolean lastPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_graph);
        graphsRecycler = findViewById(R.id.graphsRV);
        noDataText = findViewById(R.id.noDataLbl);
        layoutManager = new LinearLayoutManager(this);
        graphsRecycler.setLayoutManager(layoutManager);
        graphsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count. For example, with 20 graphs loaded, last visible
                // position 19 is at least 20 - 1, so the next page is requested.
                if (dy > 0 && !loading && !lastPage
                        && layoutManager.findLastVisibleItemPosition() >= graphs.size() - 1) {
                    loadGraphData();
                }
            }
        });
        graphsRecycler.setAdapter(new VolumeGraphAdapter(this, graphs, "Exercise"));
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        // The progress dialog is shown only before the first page, but every reply dismisses it.
        AppUtils.showProgress(this);
        loadGraphData();
    }

    public void loadGraphData() {
        loading = true;
        BodyStatsRepository repository = new BodyStatsRepository(this);
        // Each request gets a fresh repository, with this activity set as the target of its reply.
        repository.viewActions = this;
        BodyStatsRepository.apiService.getExerciseGraph(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), page).enqueue(new ProfileCallback(repository, 13));
    }

    @Override
    public void showWorkoutVolumeGraph(WorkoutVolumeGraphDO graphDO) {
        AppUtils.dismissProgressDialog(this);
        loading = false;
        if (graphDO.getVolumeGraph() != null && !graphDO.getVolumeGraph().isEmpty()) {
            graphs.addAll(graphDO.getVolumeGraph());
            // page moves on only when rows arrived, so the next request asks for the following
            // page.
            page++;
        } else {
            lastPage = true;
        }
        graphsRecycler.getAdapter().notifyDataSetChanged();
        noDataText.setVisibility(graphs.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void retryRequest(String url) {
        AppUtils.dismissProgressDialog(this);
        // Clearing loading without touching page or lastPage lets the next downward scroll ask for
        // the same page again.
        loading = false;
        noDataText.setVisibility(graphs.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * The form callbacks of ProfileViewActions play no part on this screen and do nothing.
     */
    @Override
    public void onChildFormAdded() {
    }

    @Override
    public void onCustomerInfoAdded() {
    }

    @Override
    public void onPhysioFormAdded() {
    }

    @Override
    public void showChildForm(ChildFormDO childFormDO) {
    }

    @Override
    public void showCustomerFormDetails(CustomerFormDetailsDO details) {
    }

    @Override
    public void showPhysioFormDetails(PhysiotheraphyFormDetailsDO details) {
    }
}
