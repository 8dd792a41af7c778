/*
 * Shows the member's measurements in a list that grows page by page as it is scrolled, and a line
 * graph of one measurement type. Both are fetched through BodyStatsRepository's service with
 * ProfileCallback, and the results come back as EventBus events. So the handlers run only between
 * the register in onStart and the unregister in onStop, and each onStart restarts from page one.
 * The list, the page counter, the server's total and the picked type are shared by the scroll
 * listener, the loaders and the handlers. The reminder's on flag and its WorkManager id live in
 * PrefsManager, and the switch is kept in step with them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.model.profile.ShowMeasurementGraphDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderCallback;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderTimeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.ReminderWorker;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.MeasurementListAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The member's body measurements (from the home tile, the settings list, a notification or a link):
 * the list page by page (client-measurement-list/), the graph of the picked measurement
 * (client-measurement-graph/), add (OTMeasurementActivity), a row's tap edits it and its delete
 * image deletes it after DialogActionListener 14 confirms (update-client-measurement/). The reminder
 * switch asks for a date and time (ReminderTimeBottomSheet) and reminds from then every 30 days.
 */
public class MeasurementsListActivity extends AppCompatActivity implements ReminderCallback {
    /**
     * Content type sent with every request this screen makes.
     */
    private static final String FORM = "application/x-www-form-urlencoded";
    // the graphs one can pick: their titles and the measurement's field
    private static final String[] GRAPH_TITLES = {"Weight", "Waist", "Chest", "Hips", "Body Fat"};
    private static final String[] GRAPH_TYPES = {"weightKG", "waist", "chest", "hips", "bodyFat"};

    /**
     * Last page requested; the scroll listener advances it, and onMeasurementsEvent clears the old
     * rows only when it is 1.
     */
    public int pageNumber = 1;
    /**
     * The server's count of all measurements; paging stops once the adapter holds this many rows.
     */
    public int totalCount;
    public String screenType;
    public String userId;
    public String query = "";
    public String measurementType = GRAPH_TYPES[0];
    /**
     * While it is "delete", the next BaseResponseDO is taken as a delete's answer and triggers a
     * reload instead of being read as a page; the error handler clears it.
     */
    public String action = "";
    public String measurementId = "";
    public String measurementDate = "";
    public LinearLayoutManager layoutManager;
    public RecyclerView measurementsRecycler;
    public LineChart graphChart;
    public TextView graphLabel, noGraphText, noMeasurementsText;
    public android.view.ViewGroup mainContainer;
    public SwitchCompat reminderSwitch;
    /**
     * Backs the adapter directly; the handlers change it in place and then notify the adapter, so
     * it stays the same list object.
     */
    public final List<ClientsShowMeasurementDO.ClientMeasurements> measurements = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measurements_list);
        screenType = getIntent().getStringExtra("screen");
        userId = androidx.activity.b.n("USER_ID", "0");
        mainContainer = findViewById(R.id.mainContainer);
        measurementsRecycler = findViewById(R.id.measurementsRV);
        graphChart = findViewById(R.id.chart);
        graphLabel = findViewById(R.id.measurementLbl);
        noGraphText = findViewById(R.id.noDataLbl);
        noMeasurementsText = findViewById(R.id.txtNoMeasurements);
        layoutManager = new LinearLayoutManager(this);
        measurementsRecycler.setLayoutManager(layoutManager);
        measurementsRecycler.setAdapter(new MeasurementListAdapter(this, measurements));
        // the next page when the list's end is scrolled to (MultiCallbackAdapter's rule, that file not being built)
        ((androidx.core.widget.NestedScrollView) findViewById(R.id.nestedScroller)).setOnScrollChangeListener(
                (androidx.core.widget.NestedScrollView.OnScrollChangeListener) (scroller, x, y, oldX, oldY) -> {
                    // Fires on a downward scroll that reaches the bottom while fewer rows are
                    // loaded than the server has. With totalCount 25 and 10 rows, ++pageNumber
                    // moves the field to 2 and page 2 is requested; at 25 rows no more requests go
                    // out.
                    if (y > oldY && y >= scroller.getChildAt(0).getMeasuredHeight() - scroller.getMeasuredHeight()
                            && layoutManager.getItemCount() < totalCount)
                        loadMeasurements(++pageNumber, "", measurementType);
                });
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        findViewById(R.id.btnAddMeasurement).setOnClickListener(v ->
                startActivity(new Intent(this, OTMeasurementActivity.class).putExtra("mode", "addMeasurement")));
        reminderSwitch = findViewById(R.id.reminderSwitch);
        // Syncs the switch before its listener is attached, so this first setChecked starts
        // nothing.
        notifyReminderChanged();
        reminderSwitch.setOnCheckedChangeListener((button, on) -> {
            // Setting the switch from the stored flag lands here too, and this early return keeps
            // that from opening the sheet or cancelling work.
            if (on == PrefsManager.getBoolean("BODY_MEASUREMENT_REMINDER", false))
                return;
            if (on) {
                // The static type is set before the sheet is shown, so it is already in place when
                // the sheet starts.
                ReminderTimeBottomSheet.reminderType = "measurementReminder";
                new ReminderTimeBottomSheet().y(getSupportFragmentManager(), "");
                // Nothing is stored yet; the flag and id are written only once saveReminder gets a
                // time.
                return;
            }
            // Turning off cancels the scheduled work by its stored id. An empty id means nothing
            // was scheduled, and UUID.fromString throws if the stored text is not a UUID.
            String workId = PrefsManager.getString("BODY_MEASUREMENT_REMINDER_ID", "");
            if (!workId.isEmpty())
                WorkManager.getInstance(this).cancelWorkById(UUID.fromString(workId));
            PrefsManager.putBoolean("BODY_MEASUREMENT_REMINDER", false);
            PrefsManager.putString("BODY_MEASUREMENT_REMINDER_ID", "");
        });
        Spinner typeSpinner = findViewById(R.id.spMeasurementType);
        typeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, GRAPH_TITLES));
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports position 0 once at its first layout; measurementType already
                // starts as GRAPH_TYPES[0], so that call loads nothing. Picking Hips (position 3)
                // sets "hips" and reloads only the graph; the list is not filtered.
                if (!measurementType.equals(GRAPH_TYPES[position])) {
                    measurementType = GRAPH_TYPES[position];
                    loadGraph();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering first lets the results of the load below, and of the one begun in onCreate's
        // flow, reach this screen.
        EventBus.getDefault().register(this);
        // the list and graph are loaded again on coming back from adding or editing one
        loadMeasurements(userId, 1, screenType);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a progress dialog that is still showing if the screen is destroyed in the
        // middle of a request.
        AppUtils.dismissProgressDialog(this);
    }

    /** The first or a later page of the list, with the graph of the picked measurement. */
    public void loadMeasurements(String userId, int pageNumber, String screenType) {
        // Resetting the field makes onMeasurementsEvent replace the old rows when page 1 arrives.
        this.pageNumber = pageNumber;
        loadMeasurements(pageNumber, "", measurementType);
    }

    /** A page of the list (the first one again from the start, with the graph of measurementType). */
    public void loadMeasurements(int pageNumber, String query, String measurementType) {
        // Each page shows progress; the success or error handler dismisses it.
        AppUtils.showProgress(this);
        // The parameter shadows the field here. Only a request for page 1 also stores the type and
        // reloads the graph, so scrolling to later pages leaves the graph alone.
        if (pageNumber == 1) {
            this.measurementType = measurementType;
            loadGraph();
        }
        BodyStatsRepository.apiService.getMeasurements(AppConstants.apiKey, FORM, userId, String.valueOf(pageNumber))
                .enqueue(new ProfileCallback(new BodyStatsRepository(this), 3));
    }

    public void loadGraph() {
        // No progress is shown for the graph; its answer arrives separately from the list's and
        // may come first.
        BodyStatsRepository.apiService.getMeasurementGraph(AppConstants.apiKey, FORM, userId, measurementType)
                .enqueue(new ProfileCallback(new BodyStatsRepository(this), 12));
    }

    /** Acts on one measurement (action: delete); the list is loaded again once it is done. */
    public void updateMeasurement(String measurementId, String action, String measureDate) {
        AppUtils.showProgress(this);
        // Updates use the same callback code 3 as list pages; only the action field tells their
        // answers apart.
        BodyStatsRepository.apiService.updateMeasurement(AppConstants.apiKey, FORM, userId, measurementId, action, measureDate)
                .enqueue(new ProfileCallback(new BodyStatsRepository(this), 3));
    }

    @Subscribe
    public void onMeasurementsEvent(BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        if (action.equals("delete")) {
            action = "";
            loadMeasurements(userId, 1, screenType);
            return;
        }
        Gson gson = new Gson();
        // A Gson round trip turns the untyped data into a ClientsShowMeasurementDO.
        ClientsShowMeasurementDO page = gson.fromJson(gson.toJson(response.getData()), ClientsShowMeasurementDO.class);
        // A first page replaces the rows and later pages append to them: page 1 with 10 rows, then
        // page 2 with 10 rows, gives 20.
        if (pageNumber == 1)
            measurements.clear();
        measurements.addAll(page.getClientMeasurements());
        // totalCount arrives as text; a non-numeric value throws NumberFormatException here.
        totalCount = Integer.parseInt(page.getTotalCount());
        measurementsRecycler.getAdapter().notifyDataSetChanged();
        noMeasurementsText.setVisibility(measurements.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onGraphEvent(ShowMeasurementGraphDO graph) {
        // The graph's type has to be one of GRAPH_TYPES, or else indexOf gives -1 and the lookup
        // throws. For example, "weightKG" gives index 0, titled Weight.
        graphLabel.setText(GRAPH_TITLES[java.util.Arrays.asList(GRAPH_TYPES).indexOf(graph.getMeasurementType())]);
        noGraphText.setText("No values yet");
        noGraphText.setVisibility(graph.getValues().isEmpty() ? View.VISIBLE : View.GONE);
        ArrayList entries = new ArrayList();
        ArrayList xValues = new ArrayList();
        // Builds two lists in step: each value parsed as a float together with its position i, and
        // its measure date at the same position. A value that is not numeric makes parseFloat
        // throw.
        for (int i = 0; i < graph.getValues().size(); i++) {
            entries.add(new com.github.mikephil.charting.data.k(Float.parseFloat(graph.getValues().get(i).getValue()), i));
            xValues.add(graph.getValues().get(i).getMeasureDate());
        }
        com.github.mikephil.charting.data.m dataSet = new com.github.mikephil.charting.data.m(graphLabel.getText().toString(), entries);
        dataSet.j(R.color.colorPrimary);
        dataSet.l(1.5f);
        dataSet.g = Typeface.DEFAULT;
        graphChart.getLegend().a = false;
        graphChart.getAxisRight().a = false;
        graphChart.setDescription("");
        graphChart.setData(new com.github.mikephil.charting.data.l(xValues, dataSet));
        graphChart.a();
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Every registered subscriber receives each ErrorResponse; only those naming this class
        // are handled here.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            // Clears a pending delete, so the next success is read as a list page.
            action = "";
            AppUtils.showSnackbarWithAction(mainContainer, errorResponse.getMessage(), "RETRY", new ActionClickListener(this, 19));
        }
    }

    /** The reminder's date and time: first then, then every 30 days. */
    @Override
    public void saveReminder(String time, String date) {
        try {
            Calendar firstRun = Calendar.getInstance();
            // Date and time are joined and parsed as day/month/year followed by a 12-hour clock
            // with an AM/PM marker. Locale.ENGLISH keeps that marker readable whatever the device
            // language is.
            firstRun.setTime(new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH).parse(date + " " + time));
            // The previous id goes to ReminderWorker.schedule along with the first run and a
            // 30-day period. The id it returns replaces the stored one, and that is the id the
            // switch's off path cancels.
            PrefsManager.putString("BODY_MEASUREMENT_REMINDER_ID", ReminderWorker.schedule(this, "measurementReminder", firstRun, 30,
                    PrefsManager.getString("BODY_MEASUREMENT_REMINDER_ID", "")));
            PrefsManager.putString("BODY_MEASUREMENT_REMINDER_TIME", time);
            // The flag is written last; a failure in parsing or scheduling is caught below, before
            // any preference is written.
            PrefsManager.putBoolean("BODY_MEASUREMENT_REMINDER", true);
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /** The reminder sheet cancelled: the switch shows the stored state again. */
    @Override
    public void notifyReminderChanged() {
        reminderSwitch.setChecked(PrefsManager.getBoolean("BODY_MEASUREMENT_REMINDER", false));
    }
}
