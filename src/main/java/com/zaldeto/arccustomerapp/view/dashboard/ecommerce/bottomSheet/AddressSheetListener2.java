package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

/**
 * What the contact sheet of the address form tells its screen: the contact was saved (its name), so
 * the address goes out with it.
 */
public interface AddressSheetListener2 {
    void onMessage(String name);
}
