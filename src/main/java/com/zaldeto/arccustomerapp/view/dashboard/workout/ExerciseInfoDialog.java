package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * An exercise's text (its description or instructions), shown in place of a log for the kinds of
 * exercise that log nothing. The caller sets content before it shows the dialog.
 */
public class ExerciseInfoDialog extends DialogFragment {
    public static String content = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(content).setPositiveButton("OK", null).create();
    }

    public final void y(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
