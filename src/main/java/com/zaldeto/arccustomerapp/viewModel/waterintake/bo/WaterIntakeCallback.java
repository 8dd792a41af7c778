/*
 * Routes the results of the water-intake network calls back to the WaterIntakeActivity held as the
 * owner's host, with kind choosing between the tracker fetch and the intake log. A successful
 * fetch passes a WaterIntakeTrackerDO to the activity. A fetch that fails in onResponse changes
 * nothing on screen. A successful log hides the dialog, asks the activity to fetch again and may
 * show a toast. A failed log, and any onFailure, hides the dialog and reports a message through
 * hideAndReport.
 */
package com.zaldeto.arccustomerapp.viewModel.waterintake.bo;

import com.zaldeto.arccustomerapp.model.waterIntake.WaterIntakeTrackerDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;
import com.google.gson.j;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WaterIntakeCallback implements Callback {
  // 0 handles the tracker fetch, any other value handles logging water intake.
  public final int kind;

  /**
   * Its host is cast to WaterIntakeActivity on every path, including onFailure, where a wrong type
   * would throw uncaught.
   */
  public final WaterIntakeRequest owner;

  @Override
  public final void onFailure(Call call, Throwable throwable) {
    // Failures dismiss the progress dialog and are reported to the user.
    hideAndReport("Something went wrong");
    switch (this.kind) {
      case 0:
        {
          return;
        }

      default:
        {
          return;
        }
    }
  }

  @Override
  public final void onResponse(Call call, Response response) {
    switch (this.kind) {
      case 0:
        {
          try {
            com.facebook.imagepipeline.nativecode.b.f(
                "Water Intake Tracker " + ((BaseResponseDO) response.body()).toString());
            // Only an exact "success" status passes. Any other status makes this branch do nothing
            // at all, and it does not touch the dialog.
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
              // The result of c is cast to WaterIntakeTrackerDO, and any exception thrown here
              // falls into the silent catch.
              WaterIntakeTrackerDO witdo =
                  (WaterIntakeTrackerDO)
                      new j()
                          .c(
                              WaterIntakeTrackerDO.class,
                              new j().h(((BaseResponseDO) response.body()).getData()));
              ((WaterIntakeActivity) this.owner.host).onWaterIntakeTrackerLoaded(witdo);
            }
          } catch (Exception ignore) {
            // Errors are ignored.
          }
          return;
        }

      default:
        {
          try {
            com.facebook.imagepipeline.nativecode.b.f(
                "Log Water Intake " + ((BaseResponseDO) response.body()).toString());
            // A non-success status gets the same message as an exception in the outer catch.
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
              BaseResponseDO brdo =
                  (BaseResponseDO)
                      new j()
                          .c(BaseResponseDO.class, new j().h(response.body()));
              WaterIntakeActivity activity = ((WaterIntakeActivity) this.owner.host);
              // The dialog is hidden first because the inner catch below only handles the error
              // and does not hide anything.
              AppUtils.hideProgressDialog(activity);

              try {
                activity.fetchWaterIntakeTracker();
                // The activity's showAddedToast flag is read after fetchWaterIntakeTracker
                // returns, and while it is false the log succeeds without a message.
                if (activity.showAddedToast) {
                  AppUtils.showInfoToast(activity, "Water log added");
                }
              } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
              }
            } else {
              hideAndReport("Could not add water log");
            }
          } catch (Exception ignore) {
            // Errors dismiss the progress dialog and are reported to the user.
            hideAndReport("Could not add water log");
          }
          return;
        }
    }
  }

  /**
   * Hides the dialog and then shows the message on the same activity, so the dialog is gone before
   * the toast appears.
   */
  private void hideAndReport(String message) {
    WaterIntakeActivity activity = (WaterIntakeActivity) this.owner.host;
    AppUtils.hideProgressDialog(activity);
    AppUtils.showInfoToast(activity, message);
  }

  public WaterIntakeCallback(WaterIntakeRequest owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }
}
