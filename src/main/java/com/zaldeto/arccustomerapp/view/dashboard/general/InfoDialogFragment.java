package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.utils.PrefsManager;

/**
 * An information dialog of the kind dialogType names. "logWeightReminder" (after the day is picked
 * in WeightReminderDaySheet): tells the member the reminder's day and goes on to its time in
 * ReminderTimeBottomSheet, shown on the same activity.
 */
public class InfoDialogFragment extends DialogFragment {
    public static String dialogType;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dialogType", dialogType);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialogType == null && savedInstanceState != null) {
            dialogType = savedInstanceState.getString("dialogType");
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("Log Weight Reminder")
                .setMessage("You will be reminded to log your weight every "
                        + PrefsManager.getInstance().getString("LOG_WEIGHT_REMINDER_DAY", "") + ".")
                .setPositiveButton("Set Time", (dialog, which) -> {
                    ReminderTimeBottomSheet.reminderType = dialogType;
                    new ReminderTimeBottomSheet().y(requireActivity().getSupportFragmentManager(), "");
                })
                .create();
    }

    /** setCancelable. */
    public final void v(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** show. */
    public final void y(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
