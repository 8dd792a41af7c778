package com.zaldeto.arccustomerapp.viewModel.diet.bo;

import android.content.Context;

/**
 * The diet planner's requests for a screen; listener gets their results and className names the
 * screen in the errors they post (the context's class by default). The requests come with the
 * diet issue.
 */
public final class DietBo {
    public final Context context;
    public final String className;
    public Object listener;

    public DietBo(Context context) {
        this(context, context.getClass().getName());
    }

    public DietBo(Context context, String className) {
        this.context = context;
        this.className = className;
    }

    public final void getMealUnits() {
    }

    public final void deleteMasterMealItem(String foodId) {
    }
}
