package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

/**
 * Implemented by the memberships screen that hosts FCMembershipsFragment; declares nothing that
 * the code calls yet.
 */
public interface FCMembershipsListener {
}
