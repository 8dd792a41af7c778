// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (the follow button a member row's shared click listener
// reads), and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.widget.TextView;

public final class ClientViewHolder {
    public TextView actionText;
}
