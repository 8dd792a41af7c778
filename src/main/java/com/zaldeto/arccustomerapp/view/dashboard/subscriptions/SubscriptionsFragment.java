package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import androidx.fragment.app.Fragment;

/**
 * The plans tab: the club's memberships. Its screen belongs to a later part of the app; so far the
 * dashboard only makes it and shows it as a tab.
 */
public class SubscriptionsFragment extends Fragment {
}
