package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A class's details in a sheet.
 */
public class ClassDetailsFragment extends BottomSheetDialogFragment {
}
