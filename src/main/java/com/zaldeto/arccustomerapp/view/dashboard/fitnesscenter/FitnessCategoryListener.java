package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

/**
 * The screen that lists the club's fitness categories (MixedListAdapter's category mode); declares
 * nothing that the code in the build calls yet.
 */
public interface FitnessCategoryListener {
}
