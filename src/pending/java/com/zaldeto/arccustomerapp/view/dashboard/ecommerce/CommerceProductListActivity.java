// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;

public class CommerceProductListActivity extends AppCompatActivity {
    public TextView pincodeLabel, changeLabel;
    public EcommerceRepository productViewModel;

    // The real screen requests the next page of products here.
    public final void loadProducts() {
    }
}
