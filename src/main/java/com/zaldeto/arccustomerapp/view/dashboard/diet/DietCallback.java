package com.zaldeto.arccustomerapp.view.dashboard.diet;

/**
 * The listener of DashboardItemAdapter's recipe rows: the name the adapter gives the
 * DietItemListener role.
 */
public interface DietCallback {
}
