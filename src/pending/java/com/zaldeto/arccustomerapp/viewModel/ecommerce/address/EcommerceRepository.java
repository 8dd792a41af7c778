// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.viewModel.ecommerce.address;

import android.content.Context;

public final class EcommerceRepository {
    public static Context context;

    public EcommerceRepository(Context ctx) { context = ctx; }

    // The real repository requests these of the shop's server.
    public final void updateCart(String productId, String qty, String variantId, String storeId) {
    }

    public final void clearCart() {
    }

    public final void loadAddresses() {
    }
}
