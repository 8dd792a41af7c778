/*
 * Holds a set row's pace, set and time fields; the constructor only passes the row view up,
 * leaving each field null until assigned elsewhere.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A set row of the set log.
 */
public class SetLogRowHolder extends RecyclerView.ViewHolder {
    public EditText paceInput;
    public EditText setInput;
    public EditText timeInput;

    public SetLogRowHolder(View itemView) {
        super(itemView);
    }
}
