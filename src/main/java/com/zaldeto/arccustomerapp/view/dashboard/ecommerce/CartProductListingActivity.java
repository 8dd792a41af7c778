package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartItemListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;

// Screen that AppUtils' links open; filled in by its own issue.
public class CartProductListingActivity extends AppCompatActivity implements CartItemListener {
    public EcommerceRepository presenter;

    // Removes the product from the member's cart; the cart's own issue fills it in.
    public void removeCartItem(String cartId, String productName) {
    }

    // The cart's requests; the cart's own issue fills them in.
    public void getCartList() {
    }

    public void makeOrderPayment() {
    }
}
