/*
 * Shows the member's personal records in a list built from server pages, filtered by the body
 * parts chosen in BodyPartSelectionFragment. loadRecords sends the current page and bodyPartIds.
 * The reply comes back over EventBus to onRecordsEvent, which replaces the list on page 1 and
 * appends on later pages. The scroll handling and the filter fragment change page and bodyPartIds
 * and then call loadRecords, so those fields must be set before the call. totalCount records the
 * total the server reports.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.personalReport.PersonalReportDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's personal records (each exercise's best set), page by page as the list is scrolled to its end
 * (ActionDispatcher 6), of the body parts picked in BodyPartSelectionFragment (personal-records/).
 */
public class PersonalRecordsActivity extends AppCompatActivity {
    public LinearLayoutManager layoutManager;
    /**
     * page is the page the next loadRecords asks for.
     */
    public int totalCount, page = 1;
    // The picked body parts' ids, comma-separated; empty for all
    public String bodyPartIds = "";
    public RecyclerView recordsRecycler;
    public TextView noDataText;
    /**
     * Shared with DashboardMultiTypeAdapter and changed in place; it holds PersonalReportDO items.
     */
    public final ArrayList records = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_records);
        recordsRecycler = findViewById(R.id.recordsRV);
        noDataText = findViewById(R.id.noDataLbl);
        layoutManager = new LinearLayoutManager(this);
        recordsRecycler.setLayoutManager(layoutManager);
        recordsRecycler.setAdapter(new DashboardMultiTypeAdapter(this, records, 9));
        ((NestedScrollView) findViewById(R.id.nestedScroller)).setOnScrollChangeListener(new ActionDispatcher(this, 6));
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        // replace keeps at most one filter fragment in the container, even after repeated taps.
        findViewById(R.id.filterBtn).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.bodyPartsContainer, new BodyPartSelectionFragment()).commit());
        // This first load runs before onStart registers with EventBus, so its reply is handled
        // only if it arrives after registration.
        loadRecords();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void loadRecords() {
        AppUtils.showProgress(this);
        // Reads page and bodyPartIds as they stand at call time.
        BodyStatsRepository.apiService.getPersonalRecords(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), page, bodyPartIds).enqueue(new ProfileCallback(new BodyStatsRepository(this), 3));
    }

    @Subscribe
    public void onRecordsEvent(BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        Gson gson = new Gson();
        // The data is turned into a JSON tree so that the objectsArray list and the totalCount
        // string can be read from it.
        JsonObject data = gson.toJsonTree(response.getData()).getAsJsonObject();
        List<PersonalReportDO> pageOf = gson.fromJson(data.get("objectsArray"), new TypeToken<List<PersonalReportDO>>() {
        }.getType());
        // A non-numeric totalCount throws NumberFormatException here.
        totalCount = Integer.parseInt(data.get("totalCount").getAsString());
        // Page 1 drops earlier rows, so results of a new filter do not mix with old ones.
        if (page == 1)
            records.clear();
        records.addAll(pageOf);
        recordsRecycler.getAdapter().notifyDataSetChanged();
        // The empty label shows only when no record is loaded at all.
        noDataText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors tagged with this class's name are handled.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            // Rows already loaded stay; the label shows only if nothing was loaded.
            noDataText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
