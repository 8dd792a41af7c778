// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the case that built code creates (0, from
// AppHomePageActitvity), copied from that file, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard;

import android.content.Intent;
import android.view.View;

public final class DashboardClickListener implements View.OnClickListener
{
    public final int actionId;
    public final Object target;
    public final Object payload;

    public DashboardClickListener(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v)
    {
       switch (actionId)
       {
           case 0:
           {
               AppHomePageActitvity activity = (AppHomePageActitvity) target;
               Intent intent = (Intent) payload;
               // finish only schedules this activity to close. startActivity still runs on the
               // same instance, so the new screen opens and the home page is not left on the back
               // stack.
               activity.finish();
               activity.startActivity(intent);
               break;
           }
       }
    }
}
