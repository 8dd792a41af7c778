/*
 * Handles the two buttons of the medical history screen, chosen by an action code given at
 * construction. Code 0 closes the screen. Any other code submits the selected body points and
 * free-text notes as a form-encoded request for the stored user id, and the reply is handled by a
 * ProfileCallback. Submission is refused with a snackbar when both points and notes are empty.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Context;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;
import com.ydl.gsfitness.R;

public final class MedicalHistoryClickListener implements View.OnClickListener
{
    /**
     * 0 means close; any other value means submit.
     */
    public final int action;
    public final MedicalHistoryActivity activity;

    @Override
    public final void onClick(View view)
    {
        int action = this.action;
        MedicalHistoryActivity activity = this.activity;
        switch (action)
        {
            case 0:
                activity.finish();
                return;
            default:
                // Only when both inputs are empty is the request blocked; points alone or notes
                // alone are enough to submit.
                if (activity.selectedPoints.equals("") && activity.notesInput.getText().toString().equals(""))
                {
                    AppUtils.showSnackbar(activity.rootView,
                            activity.getResources().getString(R.string.lbl_select_points_medical_history), 0);
                }
                else
                {
                    // Progress is shown before the request is queued; hiding it is left to the
                    // response handling.
                    AppUtils.showProgress(activity);
                    BodyStatsRepository repository = new BodyStatsRepository((Context) activity);
                    String points = activity.selectedPoints;
                    String notes = androidx.activity.b.i(activity.notesInput);
                    // Falls back to "0" when no user id is stored under "USER_ID".
                    String userId = androidx.activity.b.n("USER_ID", "0");
                    // The call is queued asynchronously, and the response goes to a
                    // ProfileCallback with the repository created above and code 2.
                    BodyStatsRepository.profileService.submitMedicalHistroy(AppConstants.apiKey,
                            "application/x-www-form-urlencoded", userId, points, notes)
                            .enqueue(new ProfileCallback(repository, 2));
                }
                return;
        }
    }

    public MedicalHistoryClickListener(MedicalHistoryActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }
}
