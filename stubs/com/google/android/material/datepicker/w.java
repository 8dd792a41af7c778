// Stand-in for the obfuscated name the app uses for Material's YearGridAdapter (package-private): the years of a
// calendar (a), whose tap (ItemClickListener 5) moves it to that year.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public abstract class w extends RecyclerView.Adapter {
    public k a;
}
