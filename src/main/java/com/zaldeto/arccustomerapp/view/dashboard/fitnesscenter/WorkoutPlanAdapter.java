package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Context;

import java.util.List;

/**
 * Workout plans (WOPlansDO): a tapped plan (ActionClickListener case 14) opens the club's info when
 * the club made it, else its trainer's profile.
 */
public class WorkoutPlanAdapter {
    public Context context;
    public Context hostContext;
    public List plans;
}
