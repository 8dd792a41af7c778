package com.zaldeto.arccustomerapp.utils;

/**
 * The listener of DashboardItemAdapter's home notification rows: the name the adapter gives the
 * ValueCallback role (a tapped row's tab link goes to onValue).
 */
public interface AdapterCallback {
}
