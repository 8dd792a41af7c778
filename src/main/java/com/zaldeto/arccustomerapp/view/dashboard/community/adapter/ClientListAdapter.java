/*
 * Shows a list of clients as rows with a profile picture, a name, a follow-state action label and
 * an optional cancel label. onCreateViewHolder inflates a row and wraps it in ClientViewHolder,
 * which looks up the views. onBindViewHolder reads the client at that position, turns its mutual
 * status into label text and visibility, and attaches click listeners that capture the row
 * position. Taps are reported back through the shared callbacks, either directly by
 * ClientRequestClickListener or through AdapterItemClickListener. A source of "1" hides both
 * labels whatever the status.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.utils.AdapterEventListener;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.classes.AdapterItemClickListener;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

public final class ClientListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements must be GymClientListDO.AllClient. Any other element makes the cast
     * in onBindViewHolder throw, and the exception is caught there, so that row is left bound as
     * it was before.
     */
    public final ArrayList clients;
    public final AdapterEventListener callbacks;
    public final Context context;
    public Intent launchIntent;
    /**
     * Compared case-insensitively with "1" on every bind. Null or any other value leaves the
     * labels as the mutual status sets them.
     */
    public final String source;

    public ClientListAdapter(Context context, AdapterEventListener callbacks, String source, ArrayList clients) {
        this.context = context;
        this.clients = clients;
        this.callbacks = callbacks;
        this.source = source;
    }

    @Override
    public final int getItemCount() {
        return this.clients.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClientViewHolder holder = (ClientViewHolder) viewHolder;
        try {
            GymClientListDO.AllClient client = (GymClientListDO.AllClient) this.clients.get(position);
            // A remote picture is loaded, after trimming, only when the address is non-null,
            // non-empty and not equal to the fixed base address tested here. Every other case sets
            // the placeholder drawable, so a recycled row never keeps the previous client's
            // picture.
            if (!(client.getClientProfilePic() == null || client.getClientProfilePic().equalsIgnoreCase("") || client.getClientProfilePic().equalsIgnoreCase("https://www.fitstudio.example/static/"))) {
                AppUtils.loadImage(this.context, holder.profileImage, client.getClientProfilePic().trim());
            } else {
                holder.profileImage.setImageResource(R.drawable.profile_image_icon);
            }
            // A blank or whitespace-only name is set to empty text rather than skipped, so a
            // recycled row never shows the name from its earlier binding.
            if (client.getClientName() == null || client.getClientName().trim().equalsIgnoreCase("")) {
                holder.nameText.setText("");
            } else {
                holder.nameText.setText(client.getClientName());
            }
            // A null or blank status counts as not yet followed: "Follow" is shown and cancel is
            // hidden.
            if (client.getMutualStatus() == null || client.getMutualStatus().trim().equalsIgnoreCase("")) {
                holder.actionText.setText("Follow");
                AppUtils.showViews(holder.actionText);
                AppUtils.hideViews(holder.cancelText);
            } else {
                // "Requested" shows both cancel and actionText.
                if (client.getMutualStatus().equalsIgnoreCase("Requested")) {
                    holder.actionText.setText("Requested");
                    AppUtils.showViews(holder.cancelText, holder.actionText);
                } else if (client.getMutualStatus().equalsIgnoreCase("Received")) {
                    holder.actionText.setText("Accept");
                    AppUtils.showViews(holder.cancelText, holder.actionText);
                } else if (client.getMutualStatus().equalsIgnoreCase("FollowBack")) {
                    holder.actionText.setText("Follow Back");
                    AppUtils.showViews(holder.actionText);
                    AppUtils.hideViews(holder.cancelText);
                } else if (client.getMutualStatus().equalsIgnoreCase("Following")) {
                    holder.actionText.setText("Following");
                    AppUtils.showViews(holder.actionText);
                    AppUtils.hideViews(holder.cancelText);
                } else if (client.getMutualStatus().equalsIgnoreCase("SelfProfile") || (client.getUserType() != null && client.getUserType().trim().equalsIgnoreCase("Gym"))) {
                    holder.actionText.setText("Following");
                    AppUtils.hideViews(holder.cancelText, holder.actionText);
                } else if (client.getMutualStatus().equalsIgnoreCase("Follow")) {
                    holder.actionText.setText("Follow");
                    AppUtils.showViews(holder.actionText);
                    AppUtils.hideViews(holder.cancelText);
                } else {
                    holder.actionText.setText("Follow");
                    AppUtils.showViews(holder.actionText);
                    AppUtils.hideViews(holder.cancelText);
                }
            }
            String str = this.source;
            // Runs after every status branch, so it overrides them all, even "Requested" and
            // "Received" rows.
            if (str != null && str.equalsIgnoreCase("1")) {
                AppUtils.hideViews(holder.cancelText, holder.actionText);
            }
            // Listeners are recreated on each bind, so a recycled holder always reports the
            // position it was bound to most recently. The action label passes the holder and type
            // code 3 to AdapterItemClickListener.
            holder.profileImage.setOnClickListener(new ProfileClickListener(this, position));
            holder.nameText.setOnClickListener(new NameClickListener(this, position));
            holder.actionText.setOnClickListener(new AdapterItemClickListener(this, holder, position, 3));
            // The cancel listener captures the client object itself and reads its status only when
            // tapped.
            holder.cancelText.setOnClickListener(new ClientRequestClickListener(this, client, position));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ClientViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.community_client_list, viewGroup, false));
    }
}
