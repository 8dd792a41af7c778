package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet;

/**
 * The screen that shows TrainerSelectBottomSheet (the check-out screen): a trainer picked there
 * opens that trainer's session feedback form for the screen's check-in.
 */
public interface TrainerSelectListener {
}
