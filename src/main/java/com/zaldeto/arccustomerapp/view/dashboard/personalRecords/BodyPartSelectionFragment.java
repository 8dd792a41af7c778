package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Picks body parts for personal records.
 */
public class BodyPartSelectionFragment extends Fragment {
    public RecyclerView bodyPartsList;
}
