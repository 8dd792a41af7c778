/*
 * Listens to a set row's unit or speed spinner. When the user picks an entry that differs from the
 * value stored on the set log, it passes the row's action icon, and the record id at the stored
 * position, to the adapter's syncRecordId. The kind picks which stored value, which name list and
 * which row holder type are used.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class SetLogSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RecyclerView.ViewHolder holder;
    public final SetLogAdapter host;
    /**
     * 0 compares the time unit with timeUnitNames on a TimeUnitRowHolder, 1 the poundage unit with
     * poundageUnitNames on a WeightRowHolder, 2 the speed with speedValues on a SpeedRowHolder,
     * and any other value the speed on a SpeedTimeRowHolder.
     */
    public final int kind;
    public final int position;
    /**
     * Compared against the picked entry, while the record id sent to syncRecordId is read from
     * setLogs at position when the selection happens.
     */
    public final SetLogDO setLog;

    public SetLogSpinnerListener(SetLogAdapter setLogAdapter, SetLogDO setLogDO, RecyclerView.ViewHolder viewHolder, int n, int n2) {
        this.kind = n2;
        this.host = setLogAdapter;
        this.setLog = setLogDO;
        this.holder = viewHolder;
        this.position = n;
    }

    @Override
    public final void onItemSelected(AdapterView<?> object, View view, int n, long l) {
        switch (this.kind) {
            default: {
                // Nothing happens when the set has no stored value or when the picked entry equals
                // it ignoring case; for example, a stored "kg" and a picked "KG" make no call,
                // while a picked "lb" does.
                if (this.setLog.getSpeedValue() == null || this.setLog.getSpeedValue().equalsIgnoreCase("") || ((String)this.host.speedValues.get(n)).equalsIgnoreCase(this.setLog.getSpeedValue())) return;
                SetLogAdapter setLogAdapter = this.host;
                // The holder passed in must match the kind, or this cast throws
                // ClassCastException.
                SpeedTimeRowHolder rowHolder = (SpeedTimeRowHolder)this.holder;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            case 2: {
                if (this.setLog.getSpeedValue() == null || this.setLog.getSpeedValue().equalsIgnoreCase("") || ((String)this.host.speedValues.get(n)).equalsIgnoreCase(this.setLog.getSpeedValue())) return;
                SetLogAdapter setLogAdapter = this.host;
                SpeedRowHolder rowHolder = (SpeedRowHolder)this.holder;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            case 1: {
                if (this.setLog.getPoundageUnit() == null || this.setLog.getPoundageUnit().equalsIgnoreCase("") || ((String)this.host.poundageUnitNames.get(n)).equalsIgnoreCase(this.setLog.getPoundageUnit())) return;
                SetLogAdapter setLogAdapter = this.host;
                WeightRowHolder rowHolder = (WeightRowHolder)this.holder;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            case 0: 
        }
        if (this.setLog.getTimeUnit() == null || this.setLog.getTimeUnit().equalsIgnoreCase("") || ((String)this.host.timeUnitNames.get(n)).equalsIgnoreCase(this.setLog.getTimeUnit())) return;
        SetLogAdapter setLogAdapter = this.host;
        TimeUnitRowHolder rowHolder = (TimeUnitRowHolder)this.holder;
        setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
