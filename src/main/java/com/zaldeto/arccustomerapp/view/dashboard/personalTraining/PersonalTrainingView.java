package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipListDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;

// The personal-training tab; the batch list it asks for comes back here. Filled in by its own
// issue.
public class PersonalTrainingView extends Fragment implements FitnessCenterListener {
    public Runnable autoScrollTask;
    public int currentPosition;
    public Handler handler;
    public RecyclerView horizontalRecycler;
    public PageIndicatorView pageIndicator;
    public String selectedItem = "";

    @Override
    public void onMembershipsLoaded(MembershipListDO model) {
        AppUtils.dismissProgressDialog(getContext());
    }

    @Override
    public void onBatchListLoaded(BatchListDO model) {
        AppUtils.dismissProgressDialog(getContext());
    }

    @Override
    public void onError2(String message) {
        AppUtils.dismissProgressDialog(getContext());
    }
}
