/*
 * Declares an empty interface that asks nothing of its implementers.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

public interface ServiceFragmentListener {
}
