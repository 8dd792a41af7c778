// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (what the shared click listener reads and changes when a
// body part is picked), and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;

import java.util.List;

public final class MixedListAdapter {
    public Context context;
    public List items;
    public Object secondaryItems;
    public Object listener;
    public Object selectedItem;
}
