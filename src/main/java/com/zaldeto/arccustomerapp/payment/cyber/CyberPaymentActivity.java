package com.zaldeto.arccustomerapp.payment.cyber;

import android.os.Bundle;

import com.zaldeto.arccustomerapp.payment.GatewayPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppUtils;

/**
 * A subscription's payment through CyberSource's hosted checkout (the club's gateway CYBER), which
 * opens at once; going back asks first, and any answer returns unpaid (DialogClickHandler 0).
 */
public class CyberPaymentActivity extends GatewayPaymentActivity {

    @Override
    public String gatewayName() {
        return "CyberSource";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        processPayment();
    }

    @Override
    public void onBackPressed() {
        AppUtils.showConfirmDialog(this, "Your transaction will be cancelled if you go back", "ALERT!!!", "YES", "NO",
                new DialogClickHandler(this, 0));
    }
}
