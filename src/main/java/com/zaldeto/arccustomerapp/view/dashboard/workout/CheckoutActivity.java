package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The check-out screen: the workout done at the club.
 */
public class CheckoutActivity extends AppCompatActivity {
    public TextView doneButton;
    public TextView durationText;
    public RecyclerView exerciseRecycler;
    public TextView exerciseTitle;
    public View headerLayout;
    public View loadingLayout;
    public ProgressBar progressBar;
    public TextView prsText;
    public View statsLayout;
    public View summaryLayout;
    public TextView volumeText;
}
