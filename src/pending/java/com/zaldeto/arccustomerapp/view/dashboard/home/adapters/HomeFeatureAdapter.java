// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.content.Intent;

public final class HomeFeatureAdapter {
    public Context context;
    public Intent intent;
}
