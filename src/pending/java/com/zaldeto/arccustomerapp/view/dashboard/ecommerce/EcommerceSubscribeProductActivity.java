// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;

public class EcommerceSubscribeProductActivity extends AppCompatActivity {
    public EcommerceRepository presenter;

    // The real screen requests the product's delivery slots here.
    public final void loadDeliverySlots() {
    }

    // The real screen places the subscription order here.
    public final void submitOrder() {
    }
}
