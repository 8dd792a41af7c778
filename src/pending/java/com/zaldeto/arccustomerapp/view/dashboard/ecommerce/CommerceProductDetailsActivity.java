// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;

public class CommerceProductDetailsActivity extends AppCompatActivity {
    public EcommerceRepository presenter;
    public String storeId = "", productId = "", productVariantId = "";
    public final String quantity = "1";

    // The real screen requests the product's details here.
    public final void fetchProductDetails() {
    }

    // The real screen stores the pincode and has it verified for the product here.
    public final void saveAndVerifyPincode(String pincode) {
    }
}
