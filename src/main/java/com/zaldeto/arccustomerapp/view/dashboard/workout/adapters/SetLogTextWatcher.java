/*
 * Watches a text field in one of several set row layouts. After each edit it passes that row's
 * action icon, and the record id of the set log at the stored position, to the adapter's
 * syncRecordId. The kind only decides which row holder type the holder is cast to before its
 * actionIcon is read.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class SetLogTextWatcher implements TextWatcher {
    public final RecyclerView.ViewHolder holder;
    public final SetLogAdapter host;
    /**
     * 0 means RepsOnlyRowHolder, 1 TimeUnitRowHolder, 2 RepsRowHolder, 3 TimeRepsRowHolder, 4
     * SpeedRowHolder, 5 SpeedTimeRowHolder, and any other value DistanceOnlyRowHolder; a holder of
     * another type makes the cast throw ClassCastException.
     */
    public final int kind;
    /**
     * Captured when the watcher is built, so it refers to whatever set log sits at that index when
     * an edit happens.
     */
    public final int position;

    public SetLogTextWatcher(SetLogAdapter setLogAdapter, RecyclerView.ViewHolder viewHolder, int n, int n2) {
        this.kind = n2;
        this.host = setLogAdapter;
        this.holder = viewHolder;
        this.position = n;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            default: {
                SetLogAdapter setLogAdapter = this.host;
                DistanceOnlyRowHolder rowHolder = (DistanceOnlyRowHolder)this.holder;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            case 5: {
                SetLogAdapter setLogAdapter = this.host;
                SpeedTimeRowHolder rowHolder = (SpeedTimeRowHolder)this.holder;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            case 4: {
                SetLogAdapter setLogAdapter = this.host;
                SpeedRowHolder rowHolder = (SpeedRowHolder)this.holder;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            case 3: {
                SetLogAdapter setLogAdapter = this.host;
                TimeRepsRowHolder rowHolder = (TimeRepsRowHolder)this.holder;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            case 2: {
                SetLogAdapter setLogAdapter = this.host;
                RepsRowHolder rowHolder = (RepsRowHolder)this.holder;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            case 1: {
                SetLogAdapter setLogAdapter = this.host;
                TimeUnitRowHolder rowHolder = (TimeUnitRowHolder)this.holder;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            // Kind 0 leaves the switch and runs the reps-only path below.
            case 0: 
        }
        SetLogAdapter setLogAdapter = this.host;
        RepsOnlyRowHolder rowHolder = (RepsOnlyRowHolder)this.holder;
        setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
