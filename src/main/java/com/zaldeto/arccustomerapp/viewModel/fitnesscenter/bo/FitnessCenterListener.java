/*
 * Contract a screen implements to receive membership lists, batch lists or an error message;
 * FitnessCenterRepository keeps two fields of this type.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipListDO;

public interface FitnessCenterListener {
    void onMembershipsLoaded(MembershipListDO model);
    void onBatchListLoaded(BatchListDO model);
    void onError2(String message);
}
