/*
 * Shows either the fitness center's rules or its notices, chosen by the "type" extra. "RULES"
 * selects rules, and any other value selects notices. onCreate sets the title, header image and
 * request for that mode and shows a progress dialog. The EventBus handlers then store the returned
 * list in rules or notices and call updateList, which shows the list in a
 * DashboardMultiTypeAdapter (mode 7 for rules, 6 for notices) or shows the empty text. Handlers
 * are registered only between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.j0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class FCRulesNoticesActivity extends AppCompatActivity {
    public ImageButton backButton;
    public TextView emptyText;
    public ImageView titleImage;
    public TextView navTitle;
    public FitnessCenterRepository viewModel;
    public RecyclerView recyclerView;
    /**
     * The intent must carry a "type" extra. onCreate replaces this default with the extra, and a
     * null value would make the equals checks throw.
     */
    public String type = "RULES";
    /**
     * rules and notices stay null until onDataRecieved stores a result for the current type.
     * updateList reads only the list that matches type.
     */
    public List notices;
    public List rules;

    /**
     * Rebuilds the layout manager and adapter on every call instead of updating an existing
     * adapter. For example, type "NOTICES" with an empty list shows "No Notices found", while
     * three notices show the list in mode 6.
     */
    public final void updateList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        if (type.equals("RULES")) {
            if (rules.size() <= 0) {
                AppUtils.hideViews(recyclerView);
                AppUtils.showViews(emptyText);
                emptyText.setText(getResources().getString(R.string.lbl_no_rules_found));
            } else {
                AppUtils.hideViews(emptyText);
                AppUtils.showViews(recyclerView);
                recyclerView.setAdapter(new DashboardMultiTypeAdapter(this, rules, 7));
            }
        } else if (notices.size() > 0) {
            AppUtils.hideViews(emptyText);
            AppUtils.showViews(recyclerView);
            recyclerView.setAdapter(new DashboardMultiTypeAdapter(this, notices, 6));
        } else {
            AppUtils.hideViews(recyclerView);
            AppUtils.showViews(emptyText);
            emptyText.setText("No Notices found");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(8192, 8192);
        }
        setContentView(R.layout.activity_fcrules_notices);
        emptyText = (TextView) findViewById(R.id.emptyText);
        viewModel = new FitnessCenterRepository(this);
        navTitle = (TextView) findViewById(R.id.navBarTitle);
        RelativeLayout mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayout navBarLayout = (LinearLayout) findViewById(R.id.navBarLayout);
        ImageButton imageButton = (ImageButton) findViewById(R.id.backBtn);
        backButton = imageButton;
        titleImage = (ImageView) findViewById(R.id.titleImg);
        imageButton.setOnClickListener(new ActionClickListener(this, 12));
        type = getIntent().getStringExtra("type");
        // Progress is shown before the request starts. onDataRecieved and onError both dismiss it.
        AppUtils.showProgress(this);
        AppUtils.applyBoldFont(this, navTitle);
        AppUtils.applyRegularFont(this, emptyText);
        // Only the exact string "RULES" takes this branch. Any other value, including lowercase
        // "rules", sets up the notices request below.
        if (type.equals("RULES")) {
            navTitle.setText(getResources().getString(R.string.lbl_screen_title_rules));
            titleImage.setImageResource(R.drawable.rules_title_img);
            FitnessCenterRepository fitnessCenterRepository = viewModel;
            String accessKey = AppConstants.apiKey;
            j0.t(fitnessCenterRepository, 5, FitnessCenterRepository.api.getFCRules(accessKey, "application/x-www-form-urlencoded"));
            // Returning here keeps the notices setup below from also running for rules.
            return;
        }
        navTitle.setText("Notices");
        titleImage.setImageResource(R.drawable.notices_title_img);
        FitnessCenterRepository fitnessCenterRepository2 = viewModel;
        String accessKey = AppConstants.apiKey;
        j0.t(fitnessCenterRepository2, 0, FitnessCenterRepository.api.getFCNotices(accessKey, "application/x-www-form-urlencoded"));
    }

    @Subscribe
    public void onDataRecieved(List<Object> list) {
        AppUtils.dismissProgressDialog(this);
        try {
            if (type.equals("RULES")) {
                rules = list;
            } else {
                notices = list;
            }
            updateList();
        } catch (Exception e1) {
        }
    }

    @Subscribe
    public void onError(ErrorResponse errorResponse) {
        // Errors tagged for other classes are ignored. Matching errors reuse the empty text of the
        // current type.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.hideViews(recyclerView);
            AppUtils.showViews(emptyText);
            if (type.equals("RULES")) {
                emptyText.setText(getResources().getString(R.string.lbl_no_rules_found));
            } else {
                emptyText.setText("No Notices found");
            }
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
}
