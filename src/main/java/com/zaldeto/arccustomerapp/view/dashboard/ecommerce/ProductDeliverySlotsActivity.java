package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import androidx.appcompat.app.AppCompatActivity;

// The delivery slot choice of a shop order; filled in by its own issue.
public class ProductDeliverySlotsActivity extends AppCompatActivity {
    // What the screen returns to its caller (1: the order is placed), with result code 125.
    public int status;

    // Pays for the order with the chosen slot; the shop issue fills it in.
    public void makeOrderPayment() {
    }
}
