// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the cases that the built code uses (2 and 3: the follow
// button of the community's member rows), copied from that file, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.FriendListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.FriendViewHolder;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int variant;
    public final RecyclerView.Adapter owner;
    public final Object target;
    public final int position;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, Object target, int position, int variant) {
        this.variant = variant;
        this.owner = adapter;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 2:
                // The row's current button text decides the action. "Follow" and "Follow Back"
                // pass 0, "Accept" and "Following" pass 1, and any other text does nothing.
                String friendActionText = ((FriendViewHolder) this.target).actionText.getText().toString();
                if (friendActionText.equalsIgnoreCase("Follow")) {
                    ((FriendListAdapter) this.owner).listener.onFollowAction(this.position, friendActionText, 0);
                    return;
                } else if (friendActionText.equalsIgnoreCase("Accept")) {
                    ((FriendListAdapter) this.owner).listener.onFollowAction(this.position, friendActionText, 1);
                    return;
                } else if (friendActionText.equalsIgnoreCase("Follow Back")) {
                    ((FriendListAdapter) this.owner).listener.onFollowAction(this.position, friendActionText, 0);
                    return;
                } else if (friendActionText.equalsIgnoreCase("Following")) {
                    ((FriendListAdapter) this.owner).listener.onFollowAction(this.position, friendActionText, 1);
                    return;
                } else {
                    return;
                }
            case 3:
                // Same text-to-action mapping as the friend list, sent to the client list
                // callbacks.
                String clientActionText = ((ClientViewHolder) this.target).actionText.getText().toString();
                if (clientActionText.equalsIgnoreCase("Follow")) {
                    ((ClientListAdapter) this.owner).callbacks.onFollowAction(this.position, clientActionText, 0);
                    return;
                } else if (clientActionText.equalsIgnoreCase("Accept")) {
                    ((ClientListAdapter) this.owner).callbacks.onFollowAction(this.position, clientActionText, 1);
                    return;
                } else if (clientActionText.equalsIgnoreCase("Follow Back")) {
                    ((ClientListAdapter) this.owner).callbacks.onFollowAction(this.position, clientActionText, 0);
                    return;
                } else if (clientActionText.equalsIgnoreCase("Following")) {
                    ((ClientListAdapter) this.owner).callbacks.onFollowAction(this.position, clientActionText, 1);
                    return;
                } else {
                    return;
                }
        }
    }
}
