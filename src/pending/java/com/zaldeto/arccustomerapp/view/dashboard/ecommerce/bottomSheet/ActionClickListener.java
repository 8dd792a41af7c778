// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FitnessCenterSocialLinkDO;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.ServiceListFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // Case 18, a social link row of FitnessCenterAdapter; any action without a case (29) retries
    // ServiceListFragment's list
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 18:
                int position18 = (int) v.getTag();
                FitnessCenterAdapter adapter18 = (FitnessCenterAdapter) target;
                Intent i18 = new Intent("android.intent.action.VIEW", Uri.parse(((FitnessCenterSocialLinkDO) adapter18.items.get(position18)).getLink()));
                adapter18.context.startActivity(i18);
                break;
            default:
                ((ServiceListFragment) target).loadServices();
                break;
        }
    }
}
