/*
 * Routes the results of the sleep-tracker network calls back to the SleepTrackerActivity held as
 * the owner's host. Each instance serves one call, either the tracker fetch or the sleep-time log,
 * chosen by kind when it is constructed. A successful fetch hands a SleepTrackerDO to the
 * activity. A successful log hides the progress dialog, asks the activity to fetch again and
 * confirms with a toast. Every other outcome only hides the dialog.
 */
package com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo;

import com.zaldeto.arccustomerapp.model.sleepTracker.SleepTrackerDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.SleepTrackerActivity;
import com.google.gson.j;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SleepTrackerCallback implements Callback {
  // 0 handles the tracker fetch, any other value handles logging sleep time.
  public final int kind;

  /**
   * Its host is read and cast to SleepTrackerActivity on every callback, so it must be set before
   * the call completes.
   */
  public final SleepTrackerRequest owner;

  @Override
  public final void onFailure(Call call, Throwable throwable) {
    // Both kinds do the same thing here: they dismiss the dialog and show no message.
    switch (this.kind) {
      case 0:
        {
          AppUtils.hideProgressDialog((SleepTrackerActivity) this.owner.host);
          return;
        }

      default:
        {
          AppUtils.hideProgressDialog((SleepTrackerActivity) this.owner.host);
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
                "Sleep Tracker " + ((BaseResponseDO) response.body()).toString());
            // Only an exact "success" status counts. A null body throws one line earlier and a
            // null status throws here, and both end in the catch, which hides the dialog.
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
              SleepTrackerActivity activity = (SleepTrackerActivity) this.owner.host;
              // The result of c is cast to SleepTrackerDO, and any exception thrown while building
              // it also lands in the catch.
              SleepTrackerDO stdo =
                  (SleepTrackerDO)
                      new j()
                          .c(
                              SleepTrackerDO.class,
                              new j().h(((BaseResponseDO) response.body()).getData()));
              activity.onSleepTrackerLoaded(stdo);
            } else {
              AppUtils.hideProgressDialog((SleepTrackerActivity) this.owner.host);
            }
          } catch (Exception e) {
            AppUtils.hideProgressDialog((SleepTrackerActivity) this.owner.host);
          }
          return;
        }

      default:
        {
          try {
            com.facebook.imagepipeline.nativecode.b.f(
                "Log Sleep Time" + ((BaseResponseDO) response.body()).toString());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
              BaseResponseDO brdo =
                  (BaseResponseDO)
                      new j()
                          .c(BaseResponseDO.class, new j().h(response.body()));
              SleepTrackerActivity activity = ((SleepTrackerActivity) this.owner.host);
              // The dialog is hidden before the refetch because the inner catch below does not
              // hide it.
              AppUtils.hideProgressDialog(activity);
              // A failing refetch is caught here, so the toast is skipped and the outer catch is
              // never reached.
              try {
                activity.fetchSleepTracker();
                AppUtils.showInfoToast(activity, "Sleep time added");
              } catch (Exception ex) {
                com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
              }

            } else {
              AppUtils.hideProgressDialog((SleepTrackerActivity) this.owner.host);
            }
          } catch (Exception e) {
            AppUtils.hideProgressDialog((SleepTrackerActivity) this.owner.host);
          }
          return;
        }
    }
  }

  public SleepTrackerCallback(SleepTrackerRequest owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }
}
