/*
 * Lists the member's logged weights in weight_list_item rows. The constructor fills context and
 * items, which are inherited from WeightLogAdapter and are the fields ActionClickListener reads.
 * onBindViewHolder then formats each measurement and wires its delete image.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.CustomerWeightListDO;
import com.zaldeto.arccustomerapp.utils.StatusCallback;

import java.util.List;

/**
 * The member's logged weights, one row each (CustomerWeightListDO.ClientMeasurement): the weight and
 * its date; the delete image asks to confirm (ActionClickListener 8), and WeightDeleteClickListener
 * hands the measurement's id to callback with "delete".
 */
public class WeightListAdapter extends WeightLogAdapter {
    public StatusCallback callback;

    public WeightListAdapter(Context context, List items, StatusCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeightViewHolder(this, LayoutInflater.from(context).inflate(R.layout.weight_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeightViewHolder weightViewHolder = (WeightViewHolder) holder;
        // Items must be ClientMeasurement objects; any other throws ClassCastException, since
        // nothing here catches it.
        CustomerWeightListDO.ClientMeasurement weight = (CustomerWeightListDO.ClientMeasurement) items.get(position);
        // The weight is joined as text to " Kg", so a value of 72.5 shows as "72.5 Kg"; no
        // rounding or unit conversion happens here.
        weightViewHolder.weightLabel.setText(weight.getWeightKG() + " Kg");
        weightViewHolder.logDateLabel.setText("Logged On " + weight.getMeasureDate());
        // The position in the tag tells the shared ActionClickListener which measurement's delete
        // was tapped.
        weightViewHolder.deleteImage.setTag(position);
        weightViewHolder.deleteImage.setOnClickListener(new ActionClickListener(this, 8));
    }
}
