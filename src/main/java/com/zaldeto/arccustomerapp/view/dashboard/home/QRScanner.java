/*
 * Uses a CodeScanner on the camera preview to capture a code and turn it into a check-in, then
 * routes the user according to the server's reply. onCreate builds the scanner with a
 * MultiCallbackHandler as its decode callback and requests the CAMERA permission with a
 * PermissionHandler listener. The listener callbacks carry the flow forward: a loaded batch list
 * leads to a SlotSelectSheet, and a selected batch leads to ScanResultSheet or straight to
 * checkIn. checkIn sends the request through CheckinBO. While the activity is started, EventBus
 * delivers a CheckinDO to onSuccessEvent or an ErrorResponse to onErrorEvent.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.CheckinDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.PermissionHandler;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.MultiCallbackHandler;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SlotSelectSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet.ScanResultSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet.ScanResultSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.CheckinBO;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;

public class QRScanner extends AppCompatActivity implements FitnessCenterListener,
        OnBatchSelectedListener, ScanResultSheetListener {
    public static final int DEFAULT_INT = 0;
    public RelativeLayout topLayout;
    public CodeScanner codeScanner;
    /**
     * checkInSource stays "" in this class. scannedCode holds the batch chosen in onBatchSelected,
     * or "" when no batches exist, and batchId is set only by onBatchSelected2. challengeId and
     * taskId stay null unless the intent carries non-empty values.
     */
    public String checkInSource = "", scannedCode = "", batchId = "", challengeId, taskId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscanner);
        // Any exception during scanner or permission setup makes onCreate return silently with
        // setup unfinished.
        try {
            topLayout = findViewById(R.id.topLayout);
            CodeScannerView scannerView = findViewById(R.id.scanner_view);
            if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
                challengeId = getIntent().getStringExtra("challengeId");
            }
            if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase("")) {
                taskId = getIntent().getStringExtra("taskId");
            }


            // The scanner is bound to the layout's CodeScannerView, and a MultiCallbackHandler
            // built with 3 is used as its decode callback.
            codeScanner = new CodeScanner(this, scannerView);
            MultiCallbackHandler decodeCallback = new MultiCallbackHandler(this, 3);
            // Sets the decode callback, also on the decoder if the scanner is already initialised
            synchronized (codeScanner.a_2) {
                codeScanner.p = decodeCallback;
                if (codeScanner.s) {
                    com.budiyev.android.codescanner.m decoderWrapper = codeScanner.q;
                    if (decoderWrapper != null) {
                        decoderWrapper.b.e = decodeCallback;
                    }
                }
            }

            // Tapping the scanner view calls startPreview on the scanner.
            scannerView.setOnClickListener(view -> codeScanner.startPreview());

            // The denial title, the settings hint, the button text and the CAMERA permission array
            // are all set before permissionRequest.a() is called.
            PermissionHandler permissionListener = new PermissionHandler(this, 7);
            com.gun0912.tedpermission.b permissionRequest = new com.gun0912.tedpermission.b(this);
            permissionRequest.a = permissionListener;
            permissionRequest.c = "Permission denied";
            permissionRequest.d = "If you reject this permission,you will be unable to use this service\n\nPlease turn on permissions in Settings";
            permissionRequest.e = "Go To Settings";
            permissionRequest.b = new String[]{Manifest.permission.CAMERA};
            permissionRequest.a();
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // If onCreate failed before the scanner existed, codeScanner is null and the exception
        // this raises is caught below.
        try {
            CodeScanner cs = codeScanner;
            // Stops a running preview and releases the scanner
            if (cs.s) {
                if (cs.y && cs.s && cs.y) {
                    cs.e.removeCallback(cs.f);
                    cs.h(false);
                }
                cs.a();
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * A "Login" caller gets the home page started fresh. Any other caller gets result code 123
     * with an intent for AppHomePageActitvity, and the screen then finishes.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, AppHomePageActitvity.class);
        if (getIntent().getStringExtra("from").equals("Login")) {
            startActivity(intent);
        } else {
            setResult(123, intent);
        }
        finish();
    }

    /**
     * Every ErrorResponse is handled here with no check of its class name, and the loader is
     * hidden first.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorRe) {
        AppUtils.hideLoader(this);
        String errorMessage;
        try {
            // A null or empty server message falls back to the connection-failure text.
            if (errorRe.getMessage() != null && errorRe.getMessage().length() > 0)
                errorMessage = errorRe.getMessage().toString();
            else
                errorMessage = "Failed while connecting to server";

            AppUtils.showAlert(QRScanner.this, errorMessage);

        } catch (Exception ex) {
            AppUtils.showSnackbar(topLayout, "Something went wrong!. Try again.", DEFAULT_INT);
        }

    }

    @Override
    public final void onError2(String checkInID) {
    }

    @Override
    public final void onMembershipsLoaded(MembershipListDO memberships) {
    }

    @Override
    public final void onBatchListLoaded(BatchListDO batch) {
        AppUtils.hideLoader(getApplicationContext());
        try {
            String gender = PrefsManager.getInstance().getString("USER_GENDER", "");
            if (gender.equalsIgnoreCase("male")) {
            } else if (gender.equalsIgnoreCase("female")) {
            }
            // A non-empty batch list is copied into a new list and given to
            // SlotSelectSheet.newInstance with false and "checkIn".
            if (batch.getBatchList() != null && batch.getBatchList().size() > 0) {
                ArrayList slotList = new ArrayList<>();
                slotList.addAll(batch.getBatchList());
                SlotSelectSheet.newInstance(slotList, false, "checkIn").y(getSupportFragmentManager(), "");
            } else {
                // With no batches, check-in needs no slot: either ScanResultSheet comes first, or
                // checkIn runs at once with an empty scannedCode.
                if (AppApplication.showAddBodyTemperatureBottomSheet) {
                    showCheckInSheet();
                } else {
                    scannedCode = "";
                    checkIn();
                }
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * The chosen batch id is stored as scannedCode, which checkIn sends in the scanned-code
     * position. When showAddBodyTemperatureBottomSheet is on, ScanResultSheet is shown before any
     * request.
     */
    @Override
    public final void onBatchSelected(String batchId) {
        scannedCode = batchId;
        if (AppApplication.showAddBodyTemperatureBottomSheet)
            showCheckInSheet();
        else
            checkIn();
    }

    /**
     * This sets batchId rather than scannedCode, so checkIn sends the value in the batch position
     * and scannedCode keeps its current value.
     */
    @Override
    public final void onBatchSelected2(String batchId) {
        this.batchId = batchId;
        checkIn();
    }

    public final void checkIn() {
        if (!AppApplication.isExpired) {
            if (AppApplication.restrictQRScannerOnExpiry) {
                AppUtils.showAlert(this, "Looks like your subscription has expired. Please contact the admin or your representative at the studio");
                return;
            }
        }

        String currentDate;

        // The date uses the yyyy-MM-dd pattern and goes out with AppUtils.getCurrentTime() and the
        // ids held in fields.
        currentDate = DashboardUtils.formatCurrentDate("yyyy-MM-dd");
        CheckinBO checkinbo = new CheckinBO(getApplicationContext());
        checkinbo.doCheckin(checkInSource, this.scannedCode, AppUtils.getCurrentTime(), currentDate, batchId, challengeId, taskId);

        // The loader is shown after the request is sent. Both onSuccessEvent and onErrorEvent hide
        // it.
        AppUtils.showLoader(getApplicationContext());
    }

    public final void showCheckInSheet() {
        ScanResultSheet sheet = new ScanResultSheet();
        sheet.v(false);
        sheet.y(getSupportFragmentManager(), "");
    }

    /**
     * The upper-cased redirect link selects the next screen. Any value not matched by a case, for
     * example "blog", opens ArcWebViewActivity with the blog URL and leaves this screen open.
     */
    @Subscribe
    public void onSuccessEvent(CheckinDO checkindto) {
        AppUtils.hideLoader(this);
        // The check-in id is kept app-wide as AppApplication.checkInId.
        AppApplication.checkInId = checkindto.getCheckedInId();
        AppApplication.isDefaultFlag = true;
        String type = checkindto.getRedirectLink();
        type = type.toUpperCase();

        Intent intent;
        switch (type) {
            default: {
                intent = new Intent(this, ArcWebViewActivity.class);
                intent.putExtra("url", checkindto.getBlogWebURL());
                startActivity(intent);
                break;
            }
            // A "Home" caller sees a confirmation dialog and the scanner stays open. Every other
            // caller records lastSyncDate and finishes.
            case "CHECKIN":
                if (getIntent().getStringExtra("from").equalsIgnoreCase("Home")) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    String message = "You are successfully checked in!!!";
                    builder.setTitle("CHECKIN SUCCESSFUL").setMessage(message);
                    builder.setPositiveButton("OK", (dialog, id) -> {
                        dialog.dismiss();
                    });
                    builder.show();
                } else if (getIntent().getStringExtra("from").equalsIgnoreCase("LogWO")) {
                    AppApplication.isDefaultFlag = true;
                    AppApplication.lastSyncDate = new Date();
                    finish();
                } else {
                    AppApplication.isDefaultFlag = true;
                    AppApplication.lastSyncDate = new Date();
                    finish();
                }
                break;
            // PERSONALIZE opens nothing; it returns result code 45 to the caller and finishes.
            case "PERSONALIZE":
                setResult(45, new Intent());
                finish();
                break;
            // ExercisesActivity receives the scanned body part id, the check-in id and today's
            // workout title, with makeSilentCall false.
            case "EXERCISES":
                intent = new Intent(this, ExercisesActivity.class);
                intent.putExtra("bodyPartId", checkindto.getScanBodyPartId());
                intent.putExtra("makeSilentCall", false);
                intent.putExtra("checkInID", checkindto.getCheckedInId());
                intent.putExtra("title", checkindto.getTodaysBodyPartWorkout());
                startActivity(intent);
                finish();
                break;
            // The same scanBodyPartId is passed here under the key "excerciseId".
            case "SINGLE_EXERCISE":
                intent = new Intent(this, WorkoutDetailsActivity.class);
                intent.putExtra("excerciseId", checkindto.getScanBodyPartId());
                startActivity(intent);
                finish();
                break;
            case "SUBSCRIPTION":
                intent = new Intent(this, UserSubscriptionsActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * EventBus registration is tied to the started state, so check-in results reach this screen
     * only while it is started.
     */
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
}
