/*
 * Declares an empty interface with no methods for implementing classes to supply.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

public interface HomeMarker {
}
