/*
 * Wires a CodeScanner into the tab's layout and asks for the camera permission on every start. It
 * listens on EventBus only between onStart and onStop, so check-in replies and errors that arrive
 * while it is stopped are not seen. A check-in runs through the batch list, an optional
 * temperature sheet, then checkIn(), which sends the request and shows progress that the success
 * or error handler dismisses.
 */
package com.zaldeto.arccustomerapp.view.dashboard.scanner;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.CheckinDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.PermissionHandler;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SlotSelectSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet.ScanResultSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet.ScanResultSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.CheckinBO;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;

/**
 * The Scan QR tab: the club's QR code checks the member in, as the QR scanner screen does. The
 * camera's decode callback (ActionDispatcher) hands each code read to the main thread
 * (androidx.core.app.j case 16). Where the club asks for batches, the batch picked is the code
 * sent; where it asks for the body temperature, its sheet comes before the check-in. The reply
 * says where the code leads: the check-in is confirmed and the home tab shows it, or the
 * exercises, an exercise, the member's subscriptions or a web page open.
 */
public class ScannerView extends Fragment implements FitnessCenterListener, OnBatchSelectedListener,
        ScanResultSheetListener {
    public RelativeLayout rootLayout;
    public CodeScanner codeScanner;
    // The same scanner, under the name the scan-again button (ActionClickListener case 25) calls it by
    public CodeScanner scanner;
    /**
     * All four start empty, so a check-in made before a batch, temperature or dashboard arguments
     * are set sends empty strings for them.
     */
    public String scannedCode = "", batchId = "", challengeId = "", taskId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scanner, container, false);
        rootLayout = view.findViewById(R.id.rootLayout);
        // the challenge and task that the dashboard was opened for (CHECKED_IN links)
        if (getArguments() != null) {
            // Missing keys fall back to empty strings, and without arguments both ids stay empty.
            challengeId = getArguments().getString("challengeId", "");
            taskId = getArguments().getString("taskId", "");
        }
        // One scanner object is stored in both fields, so starting or stopping it through either
        // name acts on the same preview.
        codeScanner = scanner = new CodeScanner(getActivity(), (CodeScannerView) view.findViewById(R.id.scanner_view));
        codeScanner.p = new ActionDispatcher(this, 1);
        view.findViewById(R.id.scanAgainBtn).setOnClickListener(new ActionClickListener(this, 25));
        return view;
    }

    public final void checkIn() {
        // The guard returns before any request or progress dialog, so the member only sees the
        // alert.
        if (!AppApplication.isExpired && AppApplication.restrictQRScannerOnExpiry) {
            AppUtils.showAlert(getActivity(), "Looks like your subscription has expired. Please contact the admin or your representative at the studio");
            return;
        }
        // The first argument is empty and today's date is formatted as yyyy-MM-dd; scannedCode,
        // batchId and the challenge and task ids follow in that order.
        new CheckinBO(getContext()).doCheckin("", scannedCode, AppUtils.getCurrentTime(),
                DashboardUtils.formatCurrentDate("yyyy-MM-dd"), batchId, challengeId, taskId);
        // Progress is shown after the request is made; onSuccessEvent and onErrorEvent each
        // dismiss it.
        AppUtils.showProgress(getActivity());
    }

    public final void showCheckInSheet() {
        ScanResultSheet sheet = new ScanResultSheet();
        sheet.v(false);
        sheet.y(getChildFragmentManager(), "");
    }

    @Override
    public final void onBatchListLoaded(BatchListDO batch) {
        AppUtils.dismissProgressDialog(getActivity());
        // A null list and an empty list both skip the sheet and go straight to onBatchSelected
        // with an empty string, so the check-in still goes ahead.
        if (batch.getBatchList() != null && batch.getBatchList().size() > 0) {
            SlotSelectSheet.newInstance(new ArrayList(batch.getBatchList()), false, "checkIn").y(getChildFragmentManager(), "");
        } else {
            onBatchSelected("");
        }
    }

    @Override
    public final void onBatchSelected(String batchId) {
        // The value picked becomes scannedCode, the second value checkIn sends.
        scannedCode = batchId;
        // With the temperature flag set, the check-in is left to the temperature sheet; otherwise
        // it is sent at once.
        if (AppApplication.showAddBodyTemperatureBottomSheet)
            showCheckInSheet();
        else
            checkIn();
    }

    @Override
    public final void onBatchSelected2(String temperature) {
        // The sheet's answer is kept in batchId, the fifth value checkIn sends.
        batchId = temperature;
        checkIn();
    }

    /**
     * This tab does not use membership lists or the listener's error text; failures reach it
     * through onErrorEvent.
     */
    @Override
    public final void onMembershipsLoaded(MembershipListDO memberships) {
    }

    @Override
    public final void onError2(String message) {
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse error) {
        // Errors from other requests on the bus are ignored, so another screen's failure does not
        // close this tab's progress dialog.
        if (!CheckinBO.class.getName().equals(error.getClassName()))
            return;
        AppUtils.dismissProgressDialog(getActivity());
        // A null or empty server message falls back to a fixed connection-failure text.
        AppUtils.showAlert(getActivity(), error.getMessage() != null && error.getMessage().length() > 0
                ? error.getMessage() : "Failed while connecting to server");
    }

    @Subscribe
    public void onSuccessEvent(CheckinDO checkin) {
        AppUtils.dismissProgressDialog(getActivity());
        // The check-in id and the default flag are set on the shared application state for every
        // redirect, before the switch picks a screen.
        AppApplication.checkInId = checkin.getCheckedInId();
        AppApplication.isDefaultFlag = true;
        Intent intent;
        // Upper-casing makes the match ignore case, so "checkin" lands on the CHECKIN branch; any
        // value not listed goes to the web view.
        switch (checkin.getRedirectLink().toUpperCase()) {
            case "CHECKIN":
            case "PERSONALIZE":
                // These two only confirm the check-in: lastSyncDate is reset, OK switches to the
                // home tab, and the return skips startActivity.
                AppApplication.lastSyncDate = new Date();
                new AlertDialog.Builder(getActivity()).setTitle("CHECKIN SUCCESSFUL")
                        .setMessage("You are successfully checked in!!!")
                        .setPositiveButton("OK", (dialog, which) -> showHomeTab()).show();
                return;
            case "EXERCISES":
                intent = new Intent(getActivity(), ExercisesActivity.class);
                // The scanned body part id, the check-in id and today's workout title go to the
                // exercise list, with makeSilentCall off.
                intent.putExtra("bodyPartId", checkin.getScanBodyPartId());
                intent.putExtra("makeSilentCall", false);
                intent.putExtra("checkInID", checkin.getCheckedInId());
                intent.putExtra("title", checkin.getTodaysBodyPartWorkout());
                break;
            case "SINGLE_EXERCISE":
                intent = new Intent(getActivity(), WorkoutDetailsActivity.class);
                intent.putExtra("excerciseId", checkin.getScanBodyPartId());
                break;
            case "SUBSCRIPTION":
                intent = new Intent(getActivity(), UserSubscriptionsActivity.class);
                break;
            default:
                // Any other link, including an empty one, opens the web view on the reply's blog
                // URL.
                intent = new Intent(getActivity(), ArcWebViewActivity.class);
                intent.putExtra("url", checkin.getBlogWebURL());
                break;
        }
        startActivity(intent);
    }

    /** The home tab, loaded again so that it shows the check-in. */
    public final void showHomeTab() {
        // The cast holds only while this tab is hosted by AppHomePageActitvity; any other host
        // throws ClassCastException.
        AppHomePageActitvity dashboard = (AppHomePageActitvity) getActivity();
        dashboard.bottomNavigationView.setSelectedItemId(com.razorpay.R.id.home);
        // The home page is reloaded only when the stored home fragment is a HomeFragment.
        if (dashboard.homeFragment instanceof HomeFragment)
            ((HomeFragment) dashboard.homeFragment).loadHomePage(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // The camera permission is asked for each time the tab is started, once its view is shown.
        com.gun0912.tedpermission.b permissionRequest = new com.gun0912.tedpermission.b(getActivity());
        permissionRequest.a = new PermissionHandler(this, 10);
        permissionRequest.b = new String[]{Manifest.permission.CAMERA};
        permissionRequest.a();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
