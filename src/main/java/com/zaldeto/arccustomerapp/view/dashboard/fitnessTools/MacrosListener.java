package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

/**
 * The host of the custom macros sheet (MacrosInputSheet): its submit (ActionClickListener 4) writes
 * the percentages into the host, the macros calculator.
 */
public interface MacrosListener {
}
