package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.utils.AppConstants;

/**
 * The QR check-in: the scanned code (or the batch chosen for it) goes to the club with the time,
 * the date and the challenge task it is for. The reply's CheckinDO goes out on the event bus, a
 * refusal as an ErrorResponse under this class's name.
 */
public final class CheckinBO {
    public final Context context;

    public CheckinBO(Context context) {
        this.context = context;
    }

    public final void doCheckin(String checkInSource, String scannedCode, String checkInTime, String checkInDate,
                                String batchId, String challengeId, String taskId) {
        FitnessCenterRepository repository = new FitnessCenterRepository(context, CheckinBO.class.getName());
        FitnessCenterRepository.api.doCheckin(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), checkInSource, scannedCode, checkInTime, checkInDate,
                batchId, challengeId, taskId).enqueue(new FitnessCenterCallback(repository, FitnessCenterCallback.CHECKIN));
    }
}
