/*
 * Binds each measurement in the list it was given to a measurement_list_item row that shows its
 * date and its weight, waist and chest values. Tapping a row starts OTMeasurementActivity in
 * "editMeasurement" mode, with the measurement itself and its id and date as extras. The delete
 * image first stores the date on MeasurementsListActivity, then hands the id and "delete" to an
 * ActionDispatcher built with code 0. The list is held as given, so changes to it show once the
 * adapter is told of them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;

import java.util.List;

/**
 * The member's measurements, one row each: a tap edits it (OTMeasurementActivity), the delete image
 * asks the screen's dispatcher to confirm deleting it.
 */
public final class MeasurementListAdapter extends RecyclerView.Adapter<MeasurementListAdapter.MeasurementViewHolder> {
    public final MeasurementsListActivity activity;
    public final List<ClientsShowMeasurementDO.ClientMeasurements> items;

    public MeasurementListAdapter(MeasurementsListActivity activity, List<ClientsShowMeasurementDO.ClientMeasurements> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public MeasurementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MeasurementViewHolder(LayoutInflater.from(activity).inflate(R.layout.measurement_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MeasurementViewHolder holder, int position) {
        ClientsShowMeasurementDO.ClientMeasurements measurement = items.get(position);
        // Only the unit "IN" gives inches; any other value, such as "CM", gives centimetres, and
        // weight is always in kg. With "IN", waist 32, chest 40 and weight 70 the row reads
        // "Weight 70 kg, Waist 32 in, Chest 40 in".
        String unit = measurement.getMeasureUnit().equals("IN") ? " in" : " cm";
        holder.dateText.setText(measurement.getMeasureDate());
        holder.valuesText.setText("Weight " + measurement.getWeightKG() + " kg, Waist " + measurement.getWaist() + unit
                + ", Chest " + measurement.getChest() + unit);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, OTMeasurementActivity.class);
            intent.putExtra("mode", "editMeasurement");
            intent.putExtra("measurementId", measurement.getMeasurementId());
            intent.putExtra("measureDate", measurement.getMeasureDate());
            intent.putExtra("measurementData", measurement);
            activity.startActivity(intent);
        });
        holder.deleteImage.setOnClickListener(v -> {
            // The date is stored on the screen before the dispatcher gets the id, so it is already
            // set for whatever runs after the dispatcher.
            activity.measurementDate = measurement.getMeasureDate();
            new ActionDispatcher(activity, 0).onResult(measurement.getMeasurementId(), "delete");
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class MeasurementViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateText;
        public final TextView valuesText;
        public final View deleteImage;

        public MeasurementViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.txtMeasureDate);
            valuesText = view.findViewById(R.id.txtMeasurementValues);
            deleteImage = view.findViewById(R.id.imgDelete);
        }
    }
}
