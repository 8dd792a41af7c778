// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ClassListAdapter2 {
    public Context context;
    public List classes;
    public ClassBookingCallback listener;
    public String tag;
    public Intent launchIntent;
    public String placeholder = "";
}
