package com.zaldeto.arccustomerapp.view.dashboard.community;

import androidx.fragment.app.Fragment;

/**
 * The community tab: the club's members' posts. Its screen belongs to a later part of the app; so
 * far the dashboard only makes it and shows it as a tab.
 */
public class CommunityFragment extends Fragment {
}
