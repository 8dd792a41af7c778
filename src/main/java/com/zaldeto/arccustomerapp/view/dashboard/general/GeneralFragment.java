package com.zaldeto.arccustomerapp.view.dashboard.general;

import androidx.fragment.app.Fragment;

/**
 * A web page tab (how it works, testimonials); its "url" argument names the page. Its screen
 * belongs to a later part of the app; so far the dashboard only makes it and shows it as a tab.
 */
public class GeneralFragment extends Fragment {
}
