/*
 * Finds and shows the member's current diet plan PDF. onCreate sets up a web view with JavaScript
 * on and a DietWebViewClient, then asks DietBo for the member's plan list. onDietResult picks one
 * plan from that list and loads its PDF through the embedded viewer page, or shows a message when
 * no plan qualifies. Request errors land in the same empty text.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoCallback;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoListener;

/**
 * The member's diet plan as its PDF, in a web view through the PDF viewer (clubs whose plans are
 * PDFs open this instead of the day's plan): the plan running today, else the latest one.
 */
public class DietPdfActivity extends AppCompatActivity implements DietBoListener {
    public WebView webView;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_pdf);
        ((TextView) findViewById(R.id.navBarTitle)).setText(getResources().getString(R.string.lbl_plan_pdf));
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        webView = findViewById(R.id.webView);
        emptyText = findViewById(R.id.emptyText);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DietWebViewClient(this, 0));
        DietBo dietBo = new DietBo(this);
        dietBo.listener = this;
        AppUtils.showProgress(this);
        dietBo.getDietPlanList();
    }

    @Override
    public void onDietResult(String path, BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        // Today in yyyy-MM-dd, the form the assigned dates are compared in.
        String today = AppUtils.formatDate("yyyy-MM-dd", new java.util.Date());
        CustomerDietPlanDO.DietPlanDO shown = null;
        // Keeps the plan with the latest assigned date that has a PDF address and is not after
        // today; yyyy-MM-dd strings compare in date order, and among equal dates the first in the
        // list stays because the check is strictly greater.
        for (CustomerDietPlanDO.DietPlanDO plan : DietBoCallback.read(response, CustomerDietPlanDO.class).getDietPlans())
            if (plan.getPdfUrl() != null && !plan.getPdfUrl().isEmpty() && plan.getAssignedDate().compareTo(today) <= 0
                    && (shown == null || plan.getAssignedDate().compareTo(shown.getAssignedDate()) > 0))
                shown = plan;
        if (shown == null) {
            emptyText.setText("No diet plan PDF yet");
            AppUtils.showViews(emptyText);
            return;
        }
        // A second progress dialog is shown for the page load.
        AppUtils.showProgress(this);
        // The PDF's address is encoded as one query value so its own ? and & characters are not
        // read as the viewer's parameters.
        webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + android.net.Uri.encode(shown.getPdfUrl()));
    }

    @Override
    public void onDietError(String path, String message) {
        AppUtils.dismissProgressDialog(this);
        emptyText.setText(message);
        AppUtils.showViews(emptyText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }
}
