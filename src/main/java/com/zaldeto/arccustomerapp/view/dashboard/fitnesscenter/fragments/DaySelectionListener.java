/*
 * Callback receiving a day count and a string of selected days.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments;

public interface DaySelectionListener {
   void onDaysSelected(int count, String days);
}
