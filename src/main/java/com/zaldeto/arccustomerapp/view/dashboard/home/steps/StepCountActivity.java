/*
 * Screen that shows step counts as a line chart, with a switch to connect or disconnect a fitness
 * account. onResume checks the "G_FIT_IS_ON" preference and a check against fitOptions. It then
 * either shows the sync prompt, requests the ACTIVITY_RECOGNITION permission (code 190), or
 * subscribes at once. A granted permission leads to signInToGoogleFit, and its successful result
 * (code 4097) leads to subscribeToSteps. Listener objects carry the work onward: FitTaskListener
 * fills stepValues through addDataSetValues and calls updateChart. Both read getDateRange, which
 * uses startDate and endDate set by onDateRangeChanged, or the last week when both are empty.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.steps;

import android.Manifest;
import android.accounts.Account;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietReminderCheckListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.DispatchRunnable;
import com.bumptech.glide.load.resource.bitmap.g0;
import com.db.chart.view.LineChartView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.exoplayer2.source.rtsp.o;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.l;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.e;
import com.google.android.gms.fitness.f;
import com.ydl.gsfitness.R;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Shows the user's step counts read from Google Fit.
 */
public class StepCountActivity extends AppCompatActivity implements DateRangeListener {
    public static final int DEFAULT_COUNT = 0;
    public ImageView filterButton;
    public LineChartView chartView;
    public RelativeLayout graphLayout, syncLayout, fitPermissionLayout;
    public CardView enableFitCard;
    public LinearLayout infoLayout;
    public TextView emptyChartText, infoText, graphSubtitle, graphTitle, permissionMessage, permissionTitle;
    public Switch fitSwitch;
    public ImageButton backButton;
    public TextView stepCountText, stepsLabel, termsLink;
    /**
     * These are yyyy-MM-dd strings once set by onDateRangeChanged. Both being empty selects the
     * default one-week range in getDateRange.
     */
    public String startDate = "", endDate = "";
    /**
     * Built once in the constructor from three data types. It supplies the sign-in scopes and the
     * check in onResume.
     */
    public final com.google.android.gms.fitness.c fitOptions;
    /**
     * updateChart unboxes every element as a Float, so only Float values may be added.
     * FitTaskListener clears it before each read.
     */
    public final ArrayList stepValues = new ArrayList<>();
    /**
     * This is kept in step with fitSwitch by onResume and onRequestPermissionsResult.
     */
    public boolean isFitEnabled = false;
    public TextView syncText, syncLabel;
    /**
     * This array is requested with code 190 in onResume and answered in
     * onRequestPermissionsResult.
     */
    public final String[] permissions = new String[]{Manifest.permission.ACTIVITY_RECOGNITION};
    /**
     * Attached to the chart animation in updateChart.
     */
    public final DispatchRunnable animationListener = new DispatchRunnable(StepCountActivity.this, 5);

    public StepCountActivity() {
        com.google.firebase.platforminfo.c optionsBuilder = new com.google.firebase.platforminfo.c();
        // The three data types registered here become the scopes that signInToGoogleFit asks for.
        optionsBuilder.a(DataType.f_2);
        optionsBuilder.a(DataType.e);
        optionsBuilder.a(DataType.g2);
        fitOptions = new com.google.android.gms.fitness.c(optionsBuilder);
    }

    /**
     * The UI is reset first (graph and info hidden, count "0"), and a disable call is issued only
     * when an account is signed in. Its success runs FitTaskListener mode 0, completion runs
     * FitTaskCompleteListener mode 0, and failure runs FitTaskFailureListener mode 2. Any
     * exception is logged and an error is shown instead of propagating.
     */
    public static void disableGoogleFit(StepCountActivity activity) {
        try {
            AppUtils.hideViews(activity.graphLayout, activity.infoLayout);
            activity.stepCountText.setText("0");
            GoogleSignInAccount account = kotlin.coroutines.intrinsics.d.R(activity);
            if (account != null) {
                i api = com.google.android.gms.fitness.b.a;
                l client = new com.google.android.gms.fitness.a(activity, new f(activity, account));
                com.android.installreferrer.api.a.g(com.google.android.gms.fitness.a.a.disableFit(client.asGoogleApiClient()),
                        new g0(27)).addOnCompleteListener(new FitTaskCompleteListener(activity, 0))
                        .addOnSuccessListener(new FitTaskListener(activity, 0))
                        .addOnFailureListener(new FitTaskFailureListener(activity, 2));
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f("Disable get fit " + e.getLocalizedMessage());
            AppUtils.showError(activity);
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view field must be bound before the listeners and updateChart below, since they
        // read graphLayout, chartView and emptyChartText.
        setContentView(R.layout.activity_step_count);
        emptyChartText = findViewById(R.id.emptyChart);
        infoText = findViewById(R.id.infoTxt);
        infoLayout = findViewById(R.id.infoLayout);
        chartView = findViewById(R.id.chart);
        LinearLayout txtHolder = findViewById(R.id.txtLayout);
        graphLayout = findViewById(R.id.graphLayout);
        filterButton = findViewById(R.id.btnFilter);
        graphSubtitle = findViewById(R.id.graphSubTitle);
        graphTitle = findViewById(R.id.graphTitle);
        fitPermissionLayout = findViewById(R.id.gFitPermissionLay);
        permissionMessage = findViewById(R.id.permissionMsg);
        permissionTitle = findViewById(R.id.permissionTitle);
        fitSwitch = findViewById(R.id.switchBtn);
        ImageView gFitImage = findViewById(R.id.gFitImg);
        LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
        backButton = findViewById(R.id.backBtn);
        stepsLabel = findViewById(R.id.stepsL);
        stepCountText = findViewById(R.id.stepCountTxt);
        LineChart chart = findViewById(R.id.chartNew);
        termsLink = findViewById(R.id.btnTerms);
        enableFitCard = findViewById(R.id.enableGoogleFitCard);
        syncLayout = findViewById(R.id.laySyncGoogleFit);
        syncLabel = findViewById(R.id.lblSyncGFit);
        syncText = findViewById(R.id.txtSync);

        AppUtils.applyLightFont(this, termsLink);
        // These views start hidden; onResume and updateChart decide what becomes visible.
        AppUtils.hideViews(filterButton, graphLayout, infoLayout, emptyChartText, fitPermissionLayout);
        backButton.setOnClickListener(new StepCountClickListener(this, 0));
        syncLayout.setOnClickListener(new StepCountClickListener(this, 1));
        termsLink.setPaintFlags(termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        String termsFilePath = this.getString(R.string.PrivacyPolicy);
        // An empty privacy-policy string hides the terms link, though its click listener is still
        // attached.
        if (termsFilePath.equals(""))
            AppUtils.hideViews(termsLink);
        termsLink.setOnClickListener(new StepCountClickListener(this, 2));

        fitSwitch.setOnCheckedChangeListener(new DietReminderCheckListener(this, 1));
        filterButton.setOnClickListener(new StepCountClickListener(this, 3));

        // stepValues is empty at creation, so this always takes updateChart's last branch and
        // hides graphLayout.
        updateChart();

        AppUtils.applyLightFont(this, infoText, permissionMessage);
        AppUtils.applySemiBoldFont(this, permissionTitle, graphTitle);
        AppUtils.applyBoldFont(this, stepCountText);
        AppUtils.applyRegularFont(this, stepsLabel, graphSubtitle, emptyChartText);

    }


    @Override
    public final void onDateRangeChanged(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        subscribeToSteps();

    }


    /**
     * Adds one value per field of each data point and logs the point's times, which the code
     * converts from nanoseconds to milliseconds. For example, three points with one field each add
     * three values.
     */
    public final void addDataSetValues(DataSet dataSet) {
        Log.i("StepCounter", "Data returned for Data type: " + dataSet.b.a.a);
        DateFormat dateFormat = DateFormat.getTimeInstance();
        for (DataPoint dp : (List<DataPoint>) dataSet.V()) {

            Log.i("StepCounter", "Data point:");
            Log.i("StepCounter", "\tType: " + dp.a.a.a);
            Log.i("StepCounter", "\tStart: " + dateFormat.format(TimeUnit.MILLISECONDS.convert(dp.c, TimeUnit.NANOSECONDS)));
            Log.i("StepCounter", "\tEnd: " + dateFormat.format(TimeUnit.MILLISECONDS.convert(dp.b, TimeUnit.NANOSECONDS)));


            for (com.google.android.gms.fitness.data.c field : (List<com.google.android.gms.fitness.data.c>) dp.a.a.b) {
                Log.i("StepCounter", "\tField: " + field.a + " Value: " + dp.V(field));
                stepValues.add(dp.V(field).V());
            }

        }
        // An empty data set still adds one 0F, so each set keeps a slot in the chart.
        if (dataSet.V().size() == 0) {
            stepValues.add(0F);
        }
    }


    /**
     * Returns a two-element list, [start, end] in epoch milliseconds, and updates graphSubtitle on
     * every call. The default range applies only when both strings are empty; otherwise both are
     * parsed as yyyy-MM-dd.
     */
    public final ArrayList getDateRange() {
        ArrayList dateRange = new ArrayList();

        long endDate;
        long startDate;

        if (this.startDate.equalsIgnoreCase("") && this.endDate.equalsIgnoreCase("")) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            endDate = cal.getTimeInMillis();

            // Moving back one week puts the start exactly seven days before the end, at the same
            // time of day.
            cal.add(Calendar.WEEK_OF_YEAR, -1);
            startDate = cal.getTimeInMillis();
        } else {
            startDate = AppUtils.parseDate(this.startDate, "yyyy-MM-dd").getTime();
            endDate = AppUtils.parseDate(this.endDate, "yyyy-MM-dd").getTime();

        }

        DateFormat dateFormat = DateFormat.getDateInstance();
        Log.i("StepCounter", "Range Start: " + dateFormat.format(startDate));
        Log.i("StepCounter", "Range End: " + dateFormat.format(endDate));
        String msg = "";
        // The "Last 7 days - " prefix depends only on startDate being empty.
        if (this.startDate.equals("")) {
            msg = "Last 7 days - ";
        }
        graphSubtitle.setText(msg + dateFormat.format(startDate) + " to " + dateFormat.format(endDate));
        dateRange.add(startDate);
        dateRange.add(endDate);

        return dateRange;
    }


    /**
     * Turns fitOptions' scopes into an array and hands the first one plus the full array to the
     * builder. It sets the signed-in account's name, when non-empty, as an account of type
     * "com.google". It then launches the sign-in intent under request code 4097, which
     * onActivityResult handles.
     */
    public final void signInToGoogleFit() {


        GoogleSignInAccount account = kotlin.coroutines.intrinsics.d.R(this);
        final com.google.android.gms.fitness.c extension = fitOptions;
        o.p(extension, "Please provide a non-null GoogleSignInOptionsExtension");
        Set<Scope> set = extension.a;
        ArrayList<Scope> scopeList = new ArrayList<Scope>(set);
        final Scope[] array = scopeList.toArray(new Scope[scopeList.size()]);
        o.p(array, "Please provide at least one scope");
        final com.google.android.gms.auth.api.identity.a builder = new com.google.android.gms.auth.api.identity.a(1);
        // This guard keeps array[0] from being read when fitOptions has no scopes.
        if (array.length > 0) {
            builder.b(array[0], array);
        }

        if (account != null) {
            final String accountName = account.d;
            if (!TextUtils.isEmpty(accountName)) {
                o.o(accountName);
                o.k(accountName);
                builder.e = new Account(accountName, "com.google");
            }
        }

        final com.google.android.gms.auth.api.signin.a signInClient = new com.google.android.gms.auth.api.signin.a(this, builder.a());
        startActivityForResult(signInClient.c(), 4097);

    }


    /**
     * Sums stepValues and picks one of three outcomes. A positive total draws the chart. A
     * non-empty all-zero list shows the empty-chart text. An empty list hides the graph. For
     * example, [0, 0] shows the empty text, while [120, 0] draws two points.
     */
    public final void updateChart() {
        float total = 0;
        for (float val : (ArrayList<Float>) stepValues) {
            total += val;
        }
        if (stepValues.size() > 0 && total > 0) {
            AppUtils.showViews(graphLayout, chartView);
            AppUtils.hideViews(emptyChartText);

            // The calendar moves forward one day before each label, so a range starting on day D
            // gets labels D+1 through D+n for n values.
            long chartStart = (long) getDateRange().get(0);
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(new Timestamp(chartStart).getTime()));
            DateFormat dateFormat = DateFormat.getDateInstance();
            // steps and dates are filled in the same loop, so index i of each describes the same
            // value.
            float[] steps = new float[stepValues.size()];
            String[] dates = new String[stepValues.size()];
            for (int i = 0; i < stepValues.size(); i++) {
                steps[i] = (float) stepValues.get(i);
                cal.add(Calendar.DAY_OF_YEAR, 1);
                long lDate = cal.getTimeInMillis();
                dates[i] = AppUtils.formatDate("dd/MM", new Date(lDate));
            }
            try {
                com.db.chart.model.f set = new com.db.chart.model.f(dates, steps);
                set.e = getApplicationContext().getResources().getColor(R.color.colorPrimary);
                set.d = 5f;

                // Existing data is cleared so that repeated calls replace the line rather than
                // adding another.
                chartView.getData().clear();
                chartView.a(set);


                com.db.chart.view.h chart = chartView;
                chart.c.d = 1f;
                DecimalFormat decimalFormat = new DecimalFormat("#");
                // The "#" pattern has no fraction digits, so 1234.6 formats as "1235".
                chart.c.r = decimalFormat;
                chartView.setHapticFeedbackEnabled(true);
                chartView.setClickable(true);
                com.db.chart.view.h chart2 = chartView;
                com.db.chart.animation.b mChartAnimation = new com.db.chart.animation.b();
                mChartAnimation.a = animationListener;
                chart2.k(mChartAnimation);
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
        } else if (total == 0 && stepValues.size() > 0) {
            AppUtils.showViews(graphLayout, emptyChartText);
            AppUtils.hideViews(chartView);
        } else {
            AppUtils.hideViews(graphLayout);
        }

    }


    /**
     * Called from onResume, onDateRangeChanged and onActivityResult, and expects a signed-in
     * account. It subscribes to the DataType.f_2 type, and FitTaskCompleteListener mode 1 handles
     * completion.
     */
    public final void subscribeToSteps() {
        GoogleSignInAccount account = kotlin.coroutines.intrinsics.d.R(this);
        i api = com.google.android.gms.fitness.b.a;
        o.o(account);
        l client = new e(this, new f(this, account));
        // To create a subscription, invoke the Recording API. As soon as the subscription is
        // active, fitness data will start recording.
        com.android.installreferrer.api.a.g(e.a.subscribe(client.asGoogleApiClient(), DataType.f_2), new g0(27))
                .addOnCompleteListener(new FitTaskCompleteListener(this, 1));

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed sign-in leaves the screen as it was.
        if (resultCode == -1) {
            if (requestCode == 4097) {
                AppUtils.showViews(graphLayout);
                subscribeToSteps();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The preference defaults to true, so with no stored value the account check runs.
        if (DashboardUtils.getPreferenceBoolean("G_FIT_IS_ON", true)) {
            if (!kotlin.coroutines.intrinsics.d.c0(kotlin.coroutines.intrinsics.d.R(this), fitOptions)) {
                fitSwitch.setChecked(false);
                isFitEnabled = false;
                AppUtils.hideViews(graphLayout, infoLayout);
                syncText.setText("Sync With Google Fit");
                syncLabel.setText("Connect With Google Fit to sync your steps count");

            } else {
                // ACTIVITY_RECOGNITION is a runtime permission only from Android Q on. While it is
                // requested, the switch and views stay as they were until
                // onRequestPermissionsResult runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, 190);
                } else {
                    fitSwitch.setChecked(true);
                    isFitEnabled = true;
                    AppUtils.showViews(graphLayout);
                    syncText.setText("Disconnect Google Fit");
                    syncLabel.setText("Disconnect Google Fit to stop tracking");
                    subscribeToSteps();
                }


            }
        } else {
            fitSwitch.setChecked(false);
            AppUtils.hideViews(graphLayout, fitPermissionLayout);
            AppUtils.showViews(enableFitCard);
            syncText.setText("Sync With Google Fit");
            syncLabel.setText("Connect With Google Fit to sync your steps count");
        }


    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        switch (requestCode) {
            case 190: {
                // An empty result, such as an interrupted request, changes neither the preference
                // nor the switch.
                if (grantResults != null && grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // A grant stores true and starts sign-in. A denial stores false, so the
                        // next onResume takes the disabled branch.
                        PrefsManager.getInstance().putBoolean("G_FIT_IS_ON", true);
                        fitSwitch.setChecked(true);
                        isFitEnabled = true;
                        signInToGoogleFit();
                    } else {
                        PrefsManager.getInstance().putBoolean("G_FIT_IS_ON", false);
                        fitSwitch.setChecked(false);
                        isFitEnabled = false;
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }


}
