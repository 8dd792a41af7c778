package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import androidx.fragment.app.Fragment;

/**
 * The services tab: the club's services. Its screen belongs to a later part of the app; so far the
 * dashboard only makes it and shows it as a tab.
 */
public class FitnessCenterFragment extends Fragment {
}
