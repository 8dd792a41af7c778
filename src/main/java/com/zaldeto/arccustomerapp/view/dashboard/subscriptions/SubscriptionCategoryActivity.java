/*
 * Lists the subscription categories for a trainer and an optional category. onCreate reads the
 * intent extras, shows a cancellable progress dialog, sets isLoading and asks
 * FitnessCenterRepository for the categories. The answer comes back over EventBus to
 * onSuccessEvent or onErrorEvent, and these receive events only between onStart and onStop.
 * isLoading ties the steps together: the list handler acts only while a load is pending, so a
 * later list event does nothing. A failed load offers a retry through the snackbar's action.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionCategoryActivity extends AppCompatActivity {

    /**
     * Index of the element read from the incoming list before the list is stored; it is set once
     * in the static block.
     */
    public static final int defaultIndex;
    public RecyclerView recyclerView;
    public RelativeLayout mainContainer;
    public TextView emptyText, navBarTitle;
    public ImageButton backButton;

    public String trainerId = "";
    /**
     * Raw list holding whatever onSuccessEvent received; it is handed to the adapter as is.
     */
    public List categories = new ArrayList();
    public boolean isFromSignUp = false;
    public String categoryId = "";
    public boolean isLoading = false;
    public String subscriptionType = "";

    static {
        defaultIndex = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_category);

        try {
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            emptyText = (TextView) findViewById(R.id.emptyText);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            navBarTitle = (TextView) findViewById(R.id.navBarTitle);
            ImageView navBarImage = (ImageView) findViewById(R.id.titleImg);
            LinearLayout navBarLayout = (LinearLayout) findViewById(R.id.navBarLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);

            // Read without a null check, so a missing trainer extra leaves trainerId null, and
            // null goes to the repository.
            trainerId = getIntent().getStringExtra("trainerId");

            backButton.setOnClickListener(new SubscriptionCategoryClickListener(this, 0));

            isFromSignUp = getIntent().getBooleanExtra("isFromSignUp", false);
            boolean isFromFCInfo = getIntent().getBooleanExtra("isFromFCInfo", false);
            // The title extra is applied after the fixed "Services" title, so when both are
            // present the extra wins.
            if (isFromFCInfo)
                navBarTitle.setText("Services");
            if (getIntent().getStringExtra("title") != null)
                navBarTitle.setText(getIntent().getStringExtra("title"));

            // Category and type keep their empty-string defaults when their extras are absent.
            if (getIntent().getStringExtra("categoryId") != null)
                categoryId = getIntent().getStringExtra("categoryId");
            if (getIntent().getStringExtra("type") != null)
                subscriptionType = getIntent().getStringExtra("type");


            // isLoading must be true before the request starts, or onSuccessEvent would drop the
            // reply.
            isLoading = true;
            AppUtils.showProgressWithCancel(this, true);
            FitnessCenterRepository repository = new FitnessCenterRepository(this);
            repository.getFCMembershipCategories(trainerId, categoryId);

            AppUtils.applyBoldFont(this, navBarTitle);

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // Only errors tagged with this activity's class name are handled, so errors meant for
        // other registered screens pass by. The listener built with 1 becomes the snackbar's RETRY
        // action.
        if (response.getClassName().equals(getClass().getName())) {

            isLoading = false;
            AppUtils.dismissProgressDialog(this);

            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY",
                    new SubscriptionCategoryClickListener(this, 1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // When AppApplication.isFeatureEnabled is set, the screen closes itself on every resume
        // unless it was opened from sign-up.
        if(AppApplication.isFeatureEnabled && !isFromSignUp) {
            finish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is paired with onStop, so events posted while the activity is stopped are
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(List<SubscriptionCategoryDO> categoryDOS) {

        // Clearing isLoading first makes this run once per request, and the dialog is dismissed
        // even if reading the list then fails.
        if (isLoading) {
            isLoading = false;
            AppUtils.dismissProgressDialog(this);

            try {
                // An empty list goes on to show the empty label. Reading the first element makes
                // a list that fails on access end the handler before it is stored.
                if (categoryDOS.size() > 0)
                    categoryDOS.get(defaultIndex);
            } catch (Exception e) {
                b.f(e.getLocalizedMessage());
                return;
            }
            categories = categoryDOS;

            // A non-empty list gets a vertical layout with nested scrolling off and an adapter
            // built with the subscription type from the intent, and it replaces the empty label;
            // an empty list shows the label instead.
            if (categories.size() > 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this,
                        LinearLayoutManager.VERTICAL, false));
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(new DiaryMultiAdapter(this, categories,
                        this, subscriptionType, 8));

                AppUtils.hideViews(emptyText);
                AppUtils.showViews(recyclerView);

            } else {
                AppUtils.hideViews(recyclerView);
                AppUtils.showViews(emptyText);
            }
        }
    }
}
