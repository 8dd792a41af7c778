/*
 * Watches a text field in a distance, time and pace row. After each edit it passes that row's
 * action icon, and the record id of the set log at the stored position, to the adapter's
 * syncRecordId. Every kind value takes the same path.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class ItemTextWatcher implements TextWatcher {
    public final SetLogAdapter host;
    /**
     * Selects a branch in afterTextChanged, though every branch makes the same call.
     */
    public final int kind;
    /**
     * Index into the adapter's setLogs, captured at construction; it must still be inside the list
     * when an edit happens, or get throws IndexOutOfBoundsException.
     */
    public final int position;
    public final DistanceTimePaceRowHolder source;

    public ItemTextWatcher(SetLogAdapter setLogAdapter, DistanceTimePaceRowHolder distanceTimePaceRowHolder, int n, int n2) {
        this.kind = n2;
        this.host = setLogAdapter;
        this.source = distanceTimePaceRowHolder;
        this.position = n;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            default: {
                SetLogAdapter setLogAdapter = this.host;
                DistanceTimePaceRowHolder rowHolder = this.source;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            case 1: {
                SetLogAdapter setLogAdapter = this.host;
                DistanceTimePaceRowHolder rowHolder = this.source;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            // Kind 0 falls out of the switch to the identical call below.
            case 0: 
        }
        SetLogAdapter setLogAdapter = this.host;
        DistanceTimePaceRowHolder rowHolder = this.source;
        setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
