/*
 * Opens CommunityProfileActivity for the client at a fixed row position. The client is read from
 * the adapter's list at tap time, and the intent is stored in the adapter's launchIntent before it
 * starts.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;

/**
 * A client row's picture: opens the member's community profile (the adapter keeps the intent).
 */
public class ProfileClickListener implements View.OnClickListener {
    public final ClientListAdapter adapter;
    public final int position;

    public ProfileClickListener(ClientListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The method is final, so subclasses such as NameClickListener can only reuse this behaviour,
     * not change it.
     */
    @Override
    public final void onClick(View view) {
        // The adapter's list must hold a GymClientListDO.AllClient at this position when tapped,
        // or the cast throws.
        GymClientListDO.AllClient client = (GymClientListDO.AllClient) adapter.clients.get(position);
        adapter.launchIntent = new Intent(adapter.context, CommunityProfileActivity.class);
        adapter.launchIntent.putExtra("profileUserId", client.getClientId());
        adapter.launchIntent.putExtra("profileUserType", client.getUserType());
        adapter.context.startActivity(adapter.launchIntent);
    }
}
