package com.zaldeto.arccustomerapp.view.dashboard.general;

/**
 * Implemented by ArcWebViewActivity, the host of a GeneralFragment; declares nothing that the code
 * in the build calls yet.
 */
public interface RefreshListener {
}
