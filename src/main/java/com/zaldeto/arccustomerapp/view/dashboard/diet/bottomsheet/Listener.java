package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

/**
 * The screen (or parent fragment) that a ChangeMealImageBottomSheet changes a meal's picture for.
 */
public interface Listener {
}
