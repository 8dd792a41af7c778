/*
 * Handles taps on a client row's cancel label. It reads the client's mutual status at click time
 * and reports "requestCancel" for "Requested" or "receivedCancel" for "Received" to the adapter's
 * callbacks, passing the row position and 0. Any other status does nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.community.GymClientListDO;

public final class ClientRequestClickListener implements View.OnClickListener {
    public final ClientListAdapter adapter;
    public final GymClientListDO.AllClient client;
    public final int position;

    public ClientRequestClickListener(ClientListAdapter clientListAdapter, GymClientListDO.AllClient allClient, int position) {
        this.adapter = clientListAdapter;
        this.client = allClient;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GymClientListDO.AllClient allClient = this.client;
        // ClientListAdapter shows the cancel label only for these two statuses, so only they lead
        // to an event. The source "1" case hides the label completely.
        boolean equalsIgnoreCase = allClient.getMutualStatus().equalsIgnoreCase("Requested");
        int position = this.position;
        ClientListAdapter clientListAdapter = this.adapter;
        if (equalsIgnoreCase) {
            clientListAdapter.callbacks.onEvent(position, "requestCancel", 0);
        } else if (allClient.getMutualStatus().equalsIgnoreCase("Received")) {
            clientListAdapter.callbacks.onEvent(position, "receivedCancel", 0);
        }
    }
}
