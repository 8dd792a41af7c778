package com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet;

/**
 * The screen that shows a ReferralNeedsBottomSheet (GiveReferralActivity); the sheet writes the
 * chosen need into it.
 */
public interface ReferralNeedsHost {
}
