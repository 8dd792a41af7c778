/*
 * Routes each button click on a CheckoutActivity to one action, chosen by the integer fixed when
 * the listener is built, so one listener class serves several buttons. Most branches build an
 * Intent from fields the activity already holds and start another screen. One branch only finishes
 * the checkout screen, and another finishes it and then opens the workout diary. The fallback
 * shows a cancellable progress indicator and asks the fitness-center repository for the trainer
 * list. The activity's fields are read at click time, not when the listener is built, so they must
 * be set before a click arrives.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;

/**
 * Click handler shared by the buttons of {@link CheckoutActivity}; {@code index} selects the action.
 */
public final class CheckoutActionListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own cases in onClick; any other value falls to the trainer-list
     * request.
     */
    public final int index;
    public final CheckoutActivity activity;

    public CheckoutActionListener(CheckoutActivity checkoutActivity, int i2) {
        this.index = i2;
        this.activity = checkoutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.index;
        String str = "";
        CheckoutActivity checkoutActivity = this.activity;
        switch (i2) {
            case 0:
                Intent intent = new Intent(checkoutActivity, TrackWOActivity.class);
                // checkInData is dereferenced here, so it must be non-null when this button is
                // clicked, or the click throws.
                intent.putExtra("checkInID", checkoutActivity.checkInData.getCheckInId());
                intent.putExtra("challengeId", checkoutActivity.challengeId);
                intent.putExtra("taskId", checkoutActivity.taskId);
                checkoutActivity.startActivity(intent);
                return;
            case 1:
                checkoutActivity.finish();
                return;
            case 2:
                checkoutActivity.startActivity(new Intent(checkoutActivity, ProfileStatisticsActivity.class));
                return;
            case 3:
                Intent intent2 = new Intent(checkoutActivity, OffersActivity.class);
                // A null campaignId is sent as the empty string, so OffersActivity always receives
                // a non-null campaignId extra.
                String str2 = checkoutActivity.campaignId;
                if (str2 != null) {
                    str = str2;
                }
                intent2.putExtra("campaignId", str);
                checkoutActivity.startActivity(intent2);
                return;
            case 4:
                // finish() only marks the activity to close, so startActivity below still runs on
                // this instance. The diary opens and checkout leaves the back stack. The extra key
                // here is checkInId, while case 0 uses checkInID; receivers read the exact
                // spelling.
                checkoutActivity.finish();
                Intent intent3 = new Intent(checkoutActivity, DiaryListActivity.class);
                intent3.putExtra("checkInId", checkoutActivity.checkInId);
                intent3.putExtra("diaryType", "WORKOUT");
                checkoutActivity.startActivity(intent3);
                return;
            case 5:
                checkoutActivity.startActivity(new Intent(checkoutActivity, ExerciseGraphActivity.class));
                return;
            case 6:
                Intent intent4 = new Intent(checkoutActivity, CalorieGoalActivity.class);
                intent4.putExtra("screenType", "homeCalculate");
                intent4.putExtra("saveApiCall", false);
                checkoutActivity.startActivity(intent4);
                return;
            default:
                // The indicator is shown first and can be cancelled by the user; this listener
                // never hides it again.
                AppUtils.showProgressWithCancel(checkoutActivity, Boolean.TRUE);
                new FitnessCenterRepository(checkoutActivity).getAllTrainers("", "", "");
                return;
        }
    }
}
