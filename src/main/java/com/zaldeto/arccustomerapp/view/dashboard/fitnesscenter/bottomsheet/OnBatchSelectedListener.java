/*
 * Callback through which the slot sheet hands the chosen batch id to its parent fragment or
 * activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

public interface OnBatchSelectedListener {

    void onBatchSelected(String batchId);

}
