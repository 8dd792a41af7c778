package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

/**
 * The sheet that the "Custom" diet type opens: the custom macros sheet under the name its caller
 * (the diet type list's ItemClickListener) gives it.
 */
public class CustomMacrosBottomSheet extends MacrosInputSheet {
}
