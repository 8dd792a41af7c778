// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is a copy of that file, kept while the dashboard's dispatcher
// classes come in separately, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * actionType selects the behaviour. Any value outside 1, 2 and 4 reloads features, the same as 0
 * and 3.
 */
public final class HomeActionClickListener implements View.OnClickListener {
    
    public final int actionType;
    public final AppHomePageActitvity activity;
    
    public HomeActionClickListener(AppHomePageActitvity activity, int actionType) {
        
        this.actionType = actionType;        
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        
        switch (actionType) {
            
            case 0:
                activity.loadFeatures();
                break;
                
            case 1:
                // finish only takes effect after this handler returns, so the startActivity below
                // still runs. The current page is replaced by a fresh one.
                activity.finish();
                Intent fgIntent = new Intent(activity.getApplicationContext(), AppHomePageActitvity.class);
                // serviceId is sent as a String, so the receiver must read it with getStringExtra.
                fgIntent.putExtra("serviceId", "10");
                activity.startActivity(fgIntent);
                break;
                
            case 2:
                activity.finish();
                Intent fcIntent = new Intent(activity.getApplicationContext(), AppHomePageActitvity.class);
                fcIntent.putExtra("serviceId", "45");
                activity.startActivity(fcIntent);
                break;
                
            case 3:
                activity.loadFeatures();
                break;
                
            case 4:
                final String appPackageName =
                        activity.getPackageName(); // getPackageName() from Context or Activity object
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
                
            default:
                activity.loadFeatures();
                break;
        }

    }

}
