/*
 * Shows a list of community clients in a RecyclerView, one inflated row per list entry with the
 * client's name and profile picture. The rows are ClientViewHolder objects created in
 * onCreateViewHolder. onBindViewHolder reads the entry at the row position and casts it to
 * CommunityClientListDO.AllClient before filling the row.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.ydl.gsfitness.R;

import java.util.List;

public class ClientListAdapter extends RecyclerView.Adapter {


    //Variables
    public final List clients;
    public final Context context;
    /**
     * The list is kept by reference, so changes to it show only after the caller notifies the
     * adapter.
     */
    public ClientListAdapter(FragmentActivity context, List clients) {
        this.clients = clients;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClientViewHolder(this, DashboardUtils.inflateView(parent, R.layout.home_member_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //Member viewholder items
        ClientViewHolder clientViewHolder = (ClientViewHolder) holder;
        // Any failure while binding, such as an entry of another type, is caught, so that row
        // keeps whatever content it had before instead of crashing the list.
        try {
            CommunityClientListDO.AllClient client = (CommunityClientListDO.AllClient) clients.get(position);
            TextView name = clientViewHolder.nameText;
            ImageView image = clientViewHolder.image;
            View container = clientViewHolder.container;


            name.setText(client.getClientName());
            AppUtils.loadImageWithSpinner(context, image, client.getClientProfilePic());



            // The row's position is stored as the container's tag.
            container.setTag(position);
            container.setOnClickListener(v -> {
            });
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return clients.size();
    }
}
