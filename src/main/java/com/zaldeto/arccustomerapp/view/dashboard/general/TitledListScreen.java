package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

/**
 * A screen of the campaigns and challenges that sends one request (load) and shows what comes back
 * in its list: a title, a summary line and the list, or the no-data label when the list is empty.
 */
public abstract class TitledListScreen extends AppCompatActivity implements View.OnClickListener {
    public ViewGroup mainContainer;
    public TextView titleLabel, summaryText, noDataLabel;
    public RecyclerView campaignList;
    public String campaignId = "";

    /** Sends the screen's request. */
    public abstract void load();

    /** The list screen's views, with the intent's campaign name (or defaultTitle) as the title. */
    public final void setupListScreen(String defaultTitle) {
        setContentView(R.layout.activity_titled_list);
        mainContainer = findViewById(R.id.mainContainer);
        titleLabel = findViewById(R.id.titleLbl);
        summaryText = findViewById(R.id.summaryTxt);
        noDataLabel = findViewById(R.id.noDataLbl);
        campaignList = findViewById(R.id.campaignRV);
        findViewById(R.id.backBtn).setOnClickListener(this);
        campaignList.setLayoutManager(new LinearLayoutManager(this));
        campaignId = getIntent().getStringExtra("campaignId") == null ? "" : getIntent().getStringExtra("campaignId");
        String name = getIntent().getStringExtra("campaignName");
        titleLabel.setText(name == null || name.equalsIgnoreCase("") ? defaultTitle : name);
        AppUtils.applyBoldFont(this, titleLabel, summaryText);
        AppUtils.hideViews(campaignList, noDataLabel);
    }

    /** Shows the summary and the list, or the no-data label when the list is empty. */
    public final void showList(String summary, RecyclerView.Adapter adapter) {
        AppUtils.dismissProgressDialog(this);
        summaryText.setText(summary);
        if (adapter.getItemCount() > 0) {
            AppUtils.showViews(campaignList);
            AppUtils.hideViews(noDataLabel);
            campaignList.setAdapter(adapter);
        } else {
            AppUtils.hideViews(campaignList);
            AppUtils.showViews(noDataLabel);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn)
            finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }
}
