/*
 * Loads and lists client testimonials for one trainer. onCreate reads the optional trainerId extra
 * and starts the request through FitnessCenterRepository, with a cancellable progress dialog.
 * Results arrive on EventBus: onSuccessEvent fills the list or shows the empty text, and
 * onErrorEvent shows a snackbar with a RETRY action. The activity is registered with EventBus only
 * between onStart and onStop, so responses posted outside that window are not delivered here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.j0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessPromoAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ClientTestimonials extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ImageButton backButton;
    public TextView navTitle;
    public FitnessCenterRepository viewModel;
    public RecyclerView recyclerView;
    /**
     * Stays empty unless onCreate finds a trainerId extra. The empty value is still sent with the
     * request in that case.
     */
    public String trainerId = "";
    public TextView emptyText;
    public RelativeLayout mainContainer;

    /**
     * Each call shows a progress dialog and builds a new request. The user id comes from
     * preferences and falls back to "0" when none is stored.
     */
    public final void fetchTestimonials() {
        AppUtils.showProgressWithCancel(this, Boolean.valueOf(true));
        FitnessCenterRepository fitnessCenterRepository = viewModel;
        String currentTrainerId = trainerId;
        String userId = PrefsManager.getInstance().getString("USER_ID", "0");
        j0.t(fitnessCenterRepository, 2, FitnessCenterRepository.api.getClientTestimonials(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, currentTrainerId, "CUSTOMER_APP"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot) {
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps this window's content
            // out of screenshots and screen recordings.
            getWindow().setFlags(8192, 8192);
        }
        setContentView(R.layout.activity_client_testimonials);
        // Any exception during setup is passed as its message to the handler below and is not
        // rethrown, which can leave the screen partly set up.
        try {
            viewModel = new FitnessCenterRepository(this);
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            emptyText = (TextView) findViewById(R.id.emptyText);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            navTitle = (TextView) findViewById(R.id.navBarTitle);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.navBarLayout);
            ImageButton imageButton = (ImageButton) findViewById(R.id.backBtn);
            backButton = imageButton;
            // Only a non-null extra replaces the empty default.
            if (getIntent().getStringExtra("trainerId") != null) {
                trainerId = getIntent().getStringExtra("trainerId");
            }
            // The fetch starts before the back button gets its listener, and both steps run only
            // if nothing above threw.
            fetchTestimonials();
            imageButton.setOnClickListener(new ClientTestimonialsClickListener(this, 0));
        } catch (Exception e1) {
            com.facebook.imagepipeline.nativecode.b.f(e1.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps it from outliving the activity when the activity is
        // destroyed mid-request.
        AppUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ClientTestimonialsClickListener(this, 1));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(List<FCClientDO> list) {
        AppUtils.dismissProgressDialog(this);
        ArrayList arrayList = new ArrayList();
        if (list.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(new FitnessPromoAdapter(this, list));
            AppUtils.hideViews(emptyText);
            AppUtils.showViews(recyclerView);
            return;
        }
        AppUtils.hideViews(recyclerView);
        AppUtils.showViews(emptyText);
    }
}
