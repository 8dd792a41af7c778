/*
 * Watches a text field in an exercise row. After each edit it passes the row's action icon, and
 * the record id of the set log at the stored position, to the adapter's syncRecordId; each kind
 * value makes this same call.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class ValueTextWatcher implements TextWatcher {
    public final SetLogAdapter host;
    public final int kind;
    /**
     * Index into setLogs fixed at construction; it must be below the list size when an edit
     * arrives, or get throws IndexOutOfBoundsException.
     */
    public final int position;
    public final ExerciseRowHolder source;

    public ValueTextWatcher(SetLogAdapter setLogAdapter, ExerciseRowHolder exerciseRowHolder, int n, int n2) {
        this.kind = n2;
        this.host = setLogAdapter;
        this.source = exerciseRowHolder;
        this.position = n;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            default: {
                SetLogAdapter setLogAdapter = this.host;
                ExerciseRowHolder rowHolder = this.source;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            case 1: {
                SetLogAdapter setLogAdapter = this.host;
                ExerciseRowHolder rowHolder = this.source;
                setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
                return;
            }
            // Kind 0 falls out of the switch into the identical call below.
            case 0: 
        }
        SetLogAdapter setLogAdapter = this.host;
        ExerciseRowHolder rowHolder = this.source;
        setLogAdapter.syncRecordId(rowHolder.actionIcon, ((SetLogDO)this.host.setLogs.get(this.position)).getRecordId());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
