/*
 * Handles a successful Google Play services task on the home screen, with the kind code choosing
 * what the result means. Kind 0 treats the result as a fitness DataSet. It shows the step total,
 * feeds it to the daily checklist, saves it with today's date through ScreenTracker and refreshes
 * the previous-day picker. Any other kind closes the progress dialog and opens
 * SpecialWebViewActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.util.Log;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.SpecialWebViewActivity;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.facebook.imagepipeline.nativecode.b;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Date;
import java.util.List;

public final class HomeSuccessListener implements OnSuccessListener {
    public final int kind;
    public final HomeFragment homeFragment;

    public HomeSuccessListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onSuccess(Object result) {
        long steps;
        switch(this.kind) {
            case 0: {
                // Yields 0 when the set's c list is empty, so get(0) is reached only for a set
                // that holds points.
                steps = ((DataSet)result).c.isEmpty() ? 0L : ((DataPoint)((DataSet)result).V().get(0)).V(com.google.android.gms.fitness.data.c.f_2).V();
                List days = HomeFragment.scheduledDays;
                HomeFragment herbsFragment = this.homeFragment;
                try {
                    herbsFragment.stepCountText.setText("" + steps);
                    // Shows a bare count when there is no home page or its target is null, empty
                    // or 0. Otherwise it shows count over target, so 4200 steps with target 10000
                    // reads 4200/10000.
                    if (herbsFragment.homePage == null) {
                        herbsFragment.stepText.setText("" + steps);
                    } else if (herbsFragment.homePage.getStepsTarget() == null || herbsFragment.homePage.getStepsTarget().equalsIgnoreCase("") || herbsFragment.homePage.getStepsTarget().equalsIgnoreCase("0")) {
                        herbsFragment.stepText.setText("" + steps);
                    } else {
                        herbsFragment.stepText.setText(steps + "/" + herbsFragment.homePage.getStepsTarget());
                    }
                    // Each inner try keeps its own failure from stopping the later steps. A
                    // failure in the text updates above skips everything down to the log line.
                    try {
                        // The long total is narrowed to int and stored before
                        // updateDailyCheckSection runs.
                        herbsFragment.checkListPosition = (int)steps;
                        herbsFragment.updateDailyCheckSection();
                    } catch (Exception e) {
                        b.f(e.getLocalizedMessage());
                    }
                    try {
                        // The saved record carries today's date in dd/MM/yyyy form plus the
                        // current time in milliseconds as a string.
                        String datetime = AppUtils.formatDate("dd/MM/yyyy", new Date());
                        if (steps >= 0) {
                            (new ScreenTracker(herbsFragment.getContext())).saveStepCount(datetime, AppUtils.getCurrentTimeMillisString(), String.valueOf(steps), herbsFragment.challengeId, herbsFragment.fitnessLabel);
                        }
                    } catch (Exception e) {
                        b.f(e.getLocalizedMessage());
                    }
                    herbsFragment.showPreviousDayPicker();
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                }

                Log.i("StepCounter", "Total steps: " + steps);
                return;
            }

            default: {
                HomeFragment homeFragment = this.homeFragment;
                if (homeFragment.progressDialog.isShowing()) {
                    homeFragment.progressDialog.dismiss();
                }

                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SpecialWebViewActivity.class));
            }
        }

    }
}
