package com.zaldeto.arccustomerapp.payment.stripe;

import android.os.Bundle;

import com.zaldeto.arccustomerapp.payment.GatewayPaymentActivity;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;

/**
 * A subscription's payment through Stripe's hosted checkout (the club's gateway STRIPE): the member
 * confirms the amount first (DialogClickHandler 6 then processes the payment).
 */
public class YdlStripeMembershipPaymentActivity extends GatewayPaymentActivity {

    @Override
    public String gatewayName() {
        return "Stripe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.showConfirmDialogWithCancel(this, "Pay " + AppUtils.currencySymbolOrDefault(getIntent().getStringExtra("currencyUnicode"))
                + price + " for " + description + "?", "Stripe", "PAY", "CANCEL", new DialogClickHandler(this, 6), false);
    }
}
