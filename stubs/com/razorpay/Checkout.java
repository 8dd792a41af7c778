// Stand-in for Razorpay's Checkout (a payment gateway that can't be had here): preload, which warms the
// gateway's web checkout before a payment, has nothing to warm.
package com.razorpay;

import android.content.Context;

public class Checkout {

    public static void preload(Context context) {
    }
}
