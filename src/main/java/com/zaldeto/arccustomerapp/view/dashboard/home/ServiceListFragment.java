/*
 * Shows membership subscription categories in a list. onCreateView finds the views, hides both the
 * list and the empty label, and starts the request through FitnessCenterRepository under a
 * cancellable progress dialog. Results arrive as EventBus events: a posted list fills a
 * DiaryMultiAdapter or shows the empty label, and an ErrorResponse naming this class shows a RETRY
 * snackbar. Events reach the fragment only while it is registered, between the lifecycle calls
 * below.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ServiceListFragment extends Fragment {


    public List subscriptions = new ArrayList<>();
    public RecyclerView recyclerView;
    public LinearLayout containerLayout;
    public TextView emptyLabel;
    /**
     * The constructor sets memberId, planType and categoryName to empty strings, and because they
     * are final they keep those values for the request and the adapter.
     */
    public final String memberId;
    public final String planType;
    public final String categoryName;
    public View rootView;

    public static final int DEFAULT_ROW = 0;

    public ServiceListFragment() {
        this.memberId = "";
        this.planType = "";
        this.categoryName = "";
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ServiceFragmentListener, or attaching throws a RuntimeException.
        if (context instanceof ServiceFragmentListener) {
            ServiceFragmentListener activity = (ServiceFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_servce_list, container, false);
        try {
            containerLayout = rootView.findViewById(R.id.mainContainer);
            recyclerView = rootView.findViewById(R.id.rvService);
            emptyLabel = rootView.findViewById(R.id.noDataLbl);
            // Both views stay hidden until onSuccessEvent decides which to show. An exception here
            // is caught and the inflated layout is still returned.
            AppUtils.hideViews(recyclerView, emptyLabel);
            loadServices();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
        return rootView;
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Errors whose class name differs from this fragment's are ignored. The RETRY tap goes to
        // an ActionClickListener built with code 29.
        if (errorResponse.getClassName().equals(this.getClass().getName())) {
            AppUtils.dismissProgressDialog(getContext());
            AppUtils.showSnackbarWithAction(containerLayout, "Unable to load data", "RETRY", new ActionClickListener(this, 29));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The check is needed because onResume also follows onPause without an onStart in between,
        // and EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers without a check, because any later onStart comes after onStop, which has
        // already unregistered the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(List<SubscriptionCategoryDO> obj) {
        // The dialog is closed first, so it goes away even when a null list makes the size check
        // throw and the method return early.
        AppUtils.dismissProgressDialog(getContext());
        try {
            if (obj.size() > 0) {
                SubscriptionCategoryDO object = obj.get(0);
                subscriptions = obj;
            } else {
                subscriptions = obj;
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
            return;
        }

        try {
            // An empty list reaches here too and shows the empty label.
            if (subscriptions.size() > 0) {
                // The list is set up again for each result with nested scrolling off. The adapter
                // gets the categoryName and memberId fields and the constant 6.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(new DiaryMultiAdapter(subscriptions, getContext(), categoryName, memberId, 6));

                AppUtils.hideViews(emptyLabel);
                AppUtils.showViews(recyclerView);
            } else {
                AppUtils.hideViews(recyclerView);
                AppUtils.showViews(emptyLabel);
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    public final void loadServices() {
        try {
            // Nothing is returned here. The list appears only when onSuccessEvent receives a
            // posted list.
            AppUtils.showProgressWithCancel(getContext(), true);
            FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(getContext());
            fitnessCenterRepository.getFCMembershipCategories(memberId, planType);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

}
