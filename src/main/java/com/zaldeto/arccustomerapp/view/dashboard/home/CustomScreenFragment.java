package com.zaldeto.arccustomerapp.view.dashboard.home;

import androidx.fragment.app.Fragment;

/**
 * The custom screen tab (isCustomScreenTabAllow). Its screen belongs to a later part of the app;
 * so far the dashboard only makes it and shows it as a tab.
 */
public class CustomScreenFragment extends Fragment {
}
