/*
 * Every server call goes through BodyStatsRepository's apiService with a ProfileCallback, and the
 * answer comes back as an EventBus event to onWeightsEvent or onErrorEvent. Replies therefore
 * reach this screen only between onStart and onStop. The action field tells a reply to a save or
 * delete apart from a page of weights: while it is non-empty, the reply triggers a reload from
 * page 1 instead of being read as a list. Each load stores its page and query in the fields, so
 * scroll paging, reloads and retries repeat the last query. The reminder switch mirrors the
 * LOG_WEIGHT_REMINDER preference, which only saveReminder sets true and only the switch's off
 * branch sets false.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.CustomerWeightListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.StatusCallback;
import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.WeightListAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The member's weight log (from the home tile, the profile, the home page's weight card, a link or
 * the log-weight reminder): the logged weights page by page (customer-weight-list/), log one or
 * change a tapped one in the weight-entry sheet (add-customer-weight/), and delete one after
 * WeightDeleteClickListener confirms (update-client-measurement/). Weights are kept as body
 * measurements, so they show in the measurement list too. The reminder switch asks for a weekday
 * (WeightReminderDaySheet) and a time (ReminderTimeBottomSheet) and reminds weekly (ReminderWorker).
 */
public class WeightListsActivity extends AppCompatActivity implements StatusCallback, ReminderCallback {
    /**
     * Content type sent with each form-encoded request.
     */
    private static final String FORM = "application/x-www-form-urlencoded";

    public String userId;
    /**
     * Query of the last load: pageIndex, fromDate, toDate and filterType are reused by scroll
     * paging and by the reload after a save, a delete or a retry.
     */
    public String filterType = "";
    public String fromDate = "";
    public int pageIndex = 1;
    public String toDate = "";
    /**
     * Filter choices recorded by the String list-type overload of loadWeightLogs.
     */
    public String selectedItem = "", listType = "", startDate = "", endDate = "";
    /**
     * Non-empty ("save" or the delete action) while a change is in flight, so that the next reply
     * is treated as a change.
     */
    public String action = "";
    /**
     * Total number of logged weights the server reports; paging stops once the list holds this
     * many.
     */
    public int totalCount;
    /**
     * Stops the next page from being asked for again while one is loading; either reply event
     * clears it.
     */
    private boolean loadingPage;
    public RecyclerView weightsRecycler;
    public TextView noWeightsText;
    public ViewGroup mainContainer;
    public SwitchCompat reminderSwitch;
    /**
     * Shared with WeightListAdapter, so it is changed in place and the adapter notified, never
     * replaced.
     */
    public final List<CustomerWeightListDO.ClientMeasurement> weights = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_lists);
        userId = androidx.activity.b.n("USER_ID", "0");
        mainContainer = findViewById(R.id.mainContainer);
        noWeightsText = findViewById(R.id.txtNoWeights);
        weightsRecycler = findViewById(R.id.weightsRV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        weightsRecycler.setLayoutManager(layoutManager);
        weightsRecycler.setAdapter(new WeightListAdapter(this, weights, this));
        // a row's tap changes that weight; its delete image is the adapter's
        weightsRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // The position is read at tap time, not at attach time, because recycled row views
                // move between positions.
                view.setOnClickListener(v -> showWeightSheet(weights.get(weightsRecycler.getChildAdapterPosition(v))));
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // the next page when the list's end is scrolled to
        weightsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with pageIndex 1, 20 rows loaded and totalCount 45, scrolling down to
                // row 19 loads page 2. With 45 of 45 loaded, nothing more is asked for.
                if (!loadingPage && dy > 0 && layoutManager.findLastVisibleItemPosition() == weights.size() - 1 && weights.size() < totalCount) {
                    // Set before the call so that further scroll events during the request do not
                    // ask for the same page.
                    loadingPage = true;
                    loadWeightLogs(userId, pageIndex + 1, fromDate, toDate, filterType);
                }
            }
        });
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        findViewById(R.id.btnAddWeight).setOnClickListener(v -> showWeightSheet(null));
        reminderSwitch = findViewById(R.id.reminderSwitch);
        // The switch is set from the stored state before its listener is attached, so this
        // setChecked does not trigger it.
        notifyReminderChanged();
        reminderSwitch.setOnCheckedChangeListener((button, on) -> {
            // Ignores changes that only restore the stored state, such as notifyReminderChanged
            // after the sheet is cancelled, so they neither reopen the sheet nor cancel the work.
            if (on == PrefsManager.getBoolean("LOG_WEIGHT_REMINDER", false))
                return;
            if (on) {
                // Turning on stores nothing yet; the flag becomes true only in saveReminder, once
                // a day and a time are picked.
                new WeightReminderDaySheet().show(getSupportFragmentManager(), "");
                return;
            }
            // Turning off cancels the weekly work, if any, and clears its day and id, so a later
            // turn-on starts fresh.
            String workId = PrefsManager.getString("LOG_WEIGHT_REQUEST_ID", "");
            if (!workId.isEmpty())
                WorkManager.getInstance(this).cancelWorkById(UUID.fromString(workId));
            PrefsManager.putBoolean("LOG_WEIGHT_REMINDER", false);
            PrefsManager.putString("LOG_WEIGHT_REMINDER_DAY", "");
            PrefsManager.putString("LOG_WEIGHT_REQUEST_ID", "");
        });
    }

    /** The reminder's time, after its day: every week on that day at that time. */
    @Override
    public void saveReminder(String time, String date) {
        try {
            Calendar firstRun = ReminderWorker.todayAt(time);
            // The stored day name is looked up among the English weekday names, whose array index
            // matches the Calendar constants (Sunday is 1); for example, "Wednesday" gives 4.
            // Setting DAY_OF_WEEK moves the date within the current week.
            firstRun.set(Calendar.DAY_OF_WEEK, Arrays.asList(DateFormatSymbols.getInstance(Locale.ENGLISH).getWeekdays())
                    .indexOf(PrefsManager.getString("LOG_WEIGHT_REMINDER_DAY", "")));
            // A day and time already past this week moves to the same day next week, so the first
            // run is never in the past. For example, Monday 08:00 picked on a Wednesday gives next
            // Monday.
            if (firstRun.before(Calendar.getInstance()))
                firstRun.add(Calendar.DAY_OF_MONTH, 7);
            // The previous work's id is passed so that schedule cancels that work. The new id is
            // stored for the switch's off branch and for the next save.
            PrefsManager.putString("LOG_WEIGHT_REQUEST_ID", ReminderWorker.schedule(this, "logWeightReminder", firstRun, 7,
                    PrefsManager.getString("LOG_WEIGHT_REQUEST_ID", "")));
            PrefsManager.putBoolean("LOG_WEIGHT_REMINDER", true);
        } catch (Exception e) {
            // On any failure, such as an unparsable time, nothing new is stored.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /** The reminder sheet cancelled: the switch shows the stored state again. */
    @Override
    public void notifyReminderChanged() {
        // This setChecked fires the switch listener, which returns at once because the value
        // equals the stored flag.
        reminderSwitch.setChecked(PrefsManager.getBoolean("LOG_WEIGHT_REMINDER", false));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering before the load gives the reply a subscriber. The list reloads from page 1
        // each time the screen returns to view.
        EventBus.getDefault().register(this);
        loadWeightLogs(userId, 1, fromDate, toDate, filterType);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a progress dialog that is still showing if the screen closes before a reply
        // arrives.
        AppUtils.dismissProgressDialog(this);
    }

    // Loads the weight logs of userId in the picked list type and date range, from the first page
    public void loadWeightLogs(String userId, String listType, String startDate, String endDate, String selectedItem) {
        this.listType = listType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.selectedItem = selectedItem;
        // The list type is passed on as the filter type of the page load.
        loadWeightLogs(userId, 1, startDate, endDate, listType);
    }

    // The same for a page of the list
    public void loadWeightLogs(String userId, int pageIndex, String startDate, String endDate, String filterType) {
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.fromDate = startDate;
        this.toDate = endDate;
        this.filterType = filterType;
        AppUtils.showProgress(this);
        // The answer does not come back from this call; it arrives as a BaseResponseDO or
        // ErrorResponse event, handled below.
        BodyStatsRepository.apiService.getWeightLogs(AppConstants.apiKey, FORM, userId, String.valueOf(pageIndex), startDate, endDate, filterType)
                .enqueue(new ProfileCallback(new BodyStatsRepository(this), 3));
    }

    /** The weight-entry sheet: a new weight (weight null) or a new value for a logged one. */
    public void showWeightSheet(CustomerWeightListDO.ClientMeasurement weight) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.app_weight_add);
        ((TextView) sheet.findViewById(R.id.titleTxt)).setText("Log Weight");
        EditText weightInput = sheet.findViewById(R.id.etWeight);
        weightInput.setHint("Weight (Kg)");
        // An existing weight starts with its logged value filled in.
        if (weight != null)
            weightInput.setText(weight.getWeightKG());
        sheet.findViewById(R.id.btnCancel).setOnClickListener(v -> sheet.dismiss());
        sheet.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            sheet.dismiss();
            // Marks the reply as a change, so that onWeightsEvent reloads instead of reading the
            // reply as a page.
            action = "save";
            AppUtils.showProgress(this);
            // A new weight sends an empty measurement id and today's date as day/month/year with
            // two-digit day and month. A change sends the weight's id and an empty date.
            BodyStatsRepository.apiService.addWeight(AppConstants.apiKey, FORM, userId, weight == null ? "" : weight.getMeasurementId(),
                    weightInput.getText().toString().trim(),
                    weight == null ? new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()) : "")
                    .enqueue(new ProfileCallback(new BodyStatsRepository(this), 3));
        });
        sheet.show();
    }

    /** WeightDeleteClickListener's confirmed delete: the measurement's id and "delete". */
    @Override
    public void onResult(String measurementId, String action) {
        // Kept so that the reply triggers a reload.
        this.action = action;
        AppUtils.showProgress(this);
        BodyStatsRepository.apiService.updateMeasurement(AppConstants.apiKey, FORM, userId, measurementId, action, "")
                .enqueue(new ProfileCallback(new BodyStatsRepository(this), 3));
    }

    @Override
    public void onEvent(int code, String text, int progress) {
    }

    @Subscribe
    public void onWeightsEvent(BaseResponseDO response) {
        // Every reply ends the progress and any page load in flight.
        AppUtils.dismissProgressDialog(this);
        loadingPage = false;
        // A reply to a save or delete carries no list, so the list reloads from page 1 with the
        // same query instead.
        if (!action.isEmpty()) {
            action = "";
            loadWeightLogs(userId, 1, fromDate, toDate, filterType);
            return;
        }
        Gson gson = new Gson();
        // The generic data is written to JSON and read back to turn it into a
        // CustomerWeightListDO.
        CustomerWeightListDO page = gson.fromJson(gson.toJson(response.getData()), CustomerWeightListDO.class);
        // Page 1 replaces the list; later pages append to it.
        if (pageIndex == 1)
            weights.clear();
        weights.addAll(page.getClientMeasurements());
        // totalCount arrives as a string; a non-numeric value throws NumberFormatException here.
        totalCount = Integer.parseInt(page.getTotalCount());
        weightsRecycler.getAdapter().notifyDataSetChanged();
        noWeightsText.setVisibility(weights.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Error events reach every subscribed screen; only those tagged with this class's name are
        // handled here.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            loadingPage = false;
            // Clears action so that a later page reply is not mistaken for a change.
            action = "";
            // The snackbar's RETRY is handled by ActionClickListener with code 11.
            AppUtils.showSnackbarWithAction(mainContainer, errorResponse.getMessage(), "RETRY", new ActionClickListener(this, 11));
        }
    }
}
