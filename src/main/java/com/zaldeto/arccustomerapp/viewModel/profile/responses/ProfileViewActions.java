/*
 * Callbacks that ProfileCallback invokes on the repository's viewActions. The show methods receive
 * a parsed model on success, the add methods signal a completed submission without data, and
 * retryRequest receives the endpoint path to repeat.
 */
package com.zaldeto.arccustomerapp.viewModel.profile.responses;

import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;

public interface ProfileViewActions {
    void onChildFormAdded();

    void onCustomerInfoAdded();

    void onPhysioFormAdded();

    void retryRequest(String url);

    void showChildForm(ChildFormDO childFormDO);

    void showCustomerFormDetails(CustomerFormDetailsDO details);

    void showPhysioFormDetails(PhysiotheraphyFormDetailsDO details);

    void showWorkoutVolumeGraph(WorkoutVolumeGraphDO graphDO);
}
