/*
 * Opens the diet plan PDF of the tapped row. It reads the row position from the view's tag and
 * takes that plan from the adapter's list. For one specific package name, it shows the PDF in the
 * in-app web view through an embedded document viewer URL; other builds hand the PDF URL to any
 * app that can view it, through a chooser.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.ydl.gsfitness.R;

public final class PdfLinkClickListener implements View.OnClickListener {
    public final DietPlanAdapter adapter;

    public PdfLinkClickListener(DietPlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The tag must hold an Integer position, or the cast fails; a position outside dietPlans
        // throws.
        int pos = (Integer)v.getTag();
        CustomerDietPlanDO.DietPlanDO dietPlanDO = (CustomerDietPlanDO.DietPlanDO) (adapter.dietPlans.get(pos));
        // A null or empty PDF URL makes the tap do nothing.
        if (dietPlanDO.getPdfUrl() != null && !dietPlanDO.getPdfUrl().equals("")) {

            if (AppApplication.packageName.equalsIgnoreCase("com.example.coachapp")) {
                System.out.println("INSIDE IF");
                Intent intent = new Intent(adapter.context, ArcWebViewActivity.class);
                // The PDF URL is encoded before it is appended as a query parameter, so its own
                // characters such as ? and & stay inside that parameter.
                String viewerUrl="https://drive.google.com/viewerng/viewer?embedded=true&url="+Uri.encode(dietPlanDO.getPdfUrl());
                intent.putExtra("url", viewerUrl);
                intent.putExtra("Title", "View Diet Plan PDF");
                adapter.context.startActivity(intent);
            } else {
                System.out.println("INSIDE ELSE");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(dietPlanDO.getPdfUrl()));
                adapter.context.startActivity(Intent.createChooser(intent, adapter.context.getResources().getString(R.string.lbl_plan_pdf)));
            }

        }
    }
}
