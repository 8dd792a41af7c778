/*
 * Declares no methods, so implementing it adds only the type.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

public interface SettingsCallback {
}
