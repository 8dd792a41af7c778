package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

/** A diet plan's bottom sheet, which course ActionClickListener's case 16 closes; what it shows belongs to the diet plans' issue. */
public class DietPlanSheet extends com.google.android.material.bottomsheet.h {
}
