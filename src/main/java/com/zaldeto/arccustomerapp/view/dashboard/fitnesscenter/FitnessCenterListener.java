package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

/**
 * Implemented by the dashboard; declares nothing that the code in the build calls yet.
 */
public interface FitnessCenterListener {
}
