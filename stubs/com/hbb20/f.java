// Stand-in for the obfuscated name the app uses for ccp's country list of the picker's dialog (CountryCodeAdapter,
// package-private): f is the dialog's search field, whose clear button (the app's ClickDispatcher case 27) empties
// it; a_2 the countries listed, d the picker, g the dialog and h its context (a country's row is ItemClickListener's
// default case).
package com.hbb20;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class f extends RecyclerView.Adapter {
    public EditText f;
    public ArrayList a_2;
    public CountryCodePicker d;
    public Dialog g;
    public Context h;
}
