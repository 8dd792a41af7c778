/*
 * Opens a Razorpay Checkout for a subscription payment when the activity is created and reports
 * the result to the server with subscriptionMakePayment. onCreate keeps only the gateway key,
 * transactionId, orderId and currency in fields. The price and description go straight from the
 * Intent into the checkout options. Both checkout callbacks go through sendPaymentStatus, and the
 * server's reply is handled in onSubscriptionPayment or onMessage, each of which closes the
 * progress dialog and finishes the activity.
 */
package com.zaldeto.arccustomerapp.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.ecommerce.AddressListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderHistoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductDetailsDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductPincodeVerification;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreInfoDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionMakePaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.ConfirmDialogListener;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.AddressCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.ydl.gsfitness.R;

import org.json.JSONObject;

import retrofit2.Call;

public class EcommerceSubscribePaymentActivity extends AppCompatActivity implements PaymentResultListener, EcommerceCallback {
    /**
     * Put in the "status" result extra unless the server reports "FL", in which case 0 is sent.
     */
    public final int successStatus = 1;
    public String gatewayKey = "";
    /**
     * Replaced only by a non-empty "currencyName" extra.
     */
    public String currencyName = "INR";
    public String orderId;
    public String transactionId;
    /**
     * Hidden in sendPaymentStatus, which depends on the lookup at the end of onCreate.
     */
    public WebView payuWebView;

    @Override
    public final void onCreate(Bundle paramBundle) {
        getWindow().requestFeature(2);
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_pay_umoney);
        RelativeLayout container = findViewById(R.id.container);
        Checkout.preload(getApplicationContext());
        // Copied without checks, so an omitted extra leaves the field null.
        gatewayKey = getIntent().getStringExtra("gatewayKey");
        transactionId = getIntent().getStringExtra("transactionId");
        orderId = getIntent().getStringExtra("orderId");
        if (getIntent().getStringExtra("currencyName") != null && !getIntent().getStringExtra("currencyName").equalsIgnoreCase(("")))
            currencyName = getIntent().getStringExtra("currencyName");
        final Activity activity = this;

        Checkout co = new Checkout();
        co.setKeyID(gatewayKey);

        try {
            JSONObject options = new JSONObject();

            options.put("name", AppConstants.BRAND_NAME );
            options.put("description", getIntent().getStringExtra("description"));
            String imageUrl;
            // Uses the "FC_IMAGE" preference, defaulting to "", when the constant is empty.
            if(AppConstants.IMAGE_URL.equals("")){
                imageUrl = PrefsManager.getInstance().getString("FC_IMAGE", "");
            }else{
                imageUrl = AppConstants.IMAGE_URL;
            }
            options.put("image", imageUrl);
            options.put("currency", currencyName);
            // Converts the price to whole minor units: "49.5" becomes 4950.0 and then 4950. A
            // missing or malformed price throws, and the catch below shows a toast instead of
            // opening checkout.
            String roundedAmount = String.valueOf((int) Math.round((Double.valueOf(Double.parseDouble(getIntent().getStringExtra("price"))) * 100)));
            options.put("amount", roundedAmount);

            // Email and contact are prefilled from preferences, with "" when unset.
            JSONObject preFill = new JSONObject();
            preFill.put("email", PrefsManager.getInstance().getString("USER_EMAIL", ""));
            preFill.put("contact", PrefsManager.getInstance().getString("USER_MOBILE", ""));

            options.put("prefill", preFill);

            // The payment result comes back asynchronously through onPaymentSuccess or
            // onPaymentError.
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }

        payuWebView = findViewById(R.id.payumoney_webview);
    }

    @Override
    public final void onBackPressed() {
        // Back does not call super; the screen closes only when the user confirms.
        AppUtils.showConfirmDialog(EcommerceSubscribePaymentActivity.this, "Your transaction will be cancelled if you go back", "ALERT!!!", "YES", "NO", new ConfirmDialogListener() {
            @Override
            public void onPositiveClick() {
                finish();
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home shows the confirm dialog, yet super is still called below for every item.
        if (item.getItemId() == android.R.id.home) {

            AppUtils.showConfirmDialog(EcommerceSubscribePaymentActivity.this, "Your transaction will be cancelled if you go back", "ALERT!!!", "YES", "NO", new ConfirmDialogListener() {
                @Override
                public void onPositiveClick() {
                    finish();
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the subscription payment status asynchronously and shows a progress dialog until the
     * reply is handled.
     */
    public void sendPaymentStatus(String status, String transactionID) {
        payuWebView.setVisibility(View.GONE);

        EcommerceRepository repository = new EcommerceRepository(this);
        // Makes this activity receive the repository's reply.
        repository.listener = this;

        String transactionID_ = transactionID;
        // An empty checkout id falls back to the Intent's transactionId.
        if (transactionID.equals(""))
            transactionID_ = transactionId;

        // For an orderId of "12,15," the step below yields "12,15"; only one trailing comma is
        // removed.
        String ecommerceOrderId = orderId;

        // drop a trailing comma from the order id list
        ecommerceOrderId = ecommerceOrderId.endsWith(",") ? ecommerceOrderId.substring(0, ecommerceOrderId.length() - 1) : ecommerceOrderId;

        // Logs the trimmed order id to standard output.
        System.out.println("SEND PAYMENT STATUS ORDER ID : "+ecommerceOrderId);
        // The trimmed order id, the Intent's transactionId, the chosen transaction id and the
        // status are passed positionally, so their order must match the API interface.
        Call<BaseResponseDO> call = EcommerceRepository.apiService.subscriptionMakePayment(AppConstants.apiKey, "application/x-www-form-urlencoded", androidx.activity.b.n("USER_ID", "0"),ecommerceOrderId,transactionId,transactionID_,status);
        call.enqueue(new AddressCallback(repository, 13));

        // Dismissed later by onSubscriptionPayment or onMessage.
        AppUtils.showProgress(EcommerceSubscribePaymentActivity.this);
    }

    @Override
    public void onPaymentSuccess(String s) {
        // Status "1" marks success.
        sendPaymentStatus("1", s);
    }

    @Override
    public void onPaymentError(int i, String s) {
        // The error code is ignored, and the message string stands in as the transaction id unless
        // it is empty.
        sendPaymentStatus("0", s);
    }

    @Override
    public void onMessage(String message) {
        // A failed request ends the activity from the dialog's OK without setting a result.
        AppUtils.dismissProgressDialog(EcommerceSubscribePaymentActivity.this);

        AppUtils.showConfirmDialog(EcommerceSubscribePaymentActivity.this, "Something went wrong", "Payment Failed", "OK", "", new ConfirmDialogListener() {
            @Override
            public void onPositiveClick() {
                finish();
            }
        });
    }

    @Override
    public void onSubscriptionPayment(SubscriptionMakePaymentDO response) {
        AppUtils.dismissProgressDialog(EcommerceSubscribePaymentActivity.this);
        // "FL" selects failure; every other status string is reported as success.
        if (((SubscriptionMakePaymentDO) response).getPaymentStatus().equals("FL")) {
            Intent intent = new Intent();
            intent.putExtra("transactionID", transactionId);
            intent.putExtra("status", 0);
            setResult(777, intent);
            finish();
        } else {
            // Unlike the failure branch, this sends successStatus; both branches return the
            // Intent's transactionId under the same result code.
            Intent intent = new Intent();
            intent.putExtra("transactionID", transactionId);
            intent.putExtra("status", successStatus);
            setResult(777, intent);
            finish();
        }
    }

    @Override
    public void onCategoryList(CategoryListDO response) {

    }

    /**
     * Replies delivered here are ignored; this screen acts only on onSubscriptionPayment and
     * onMessage.
     */
    @Override
    public void onPaymentStatus(PaymentStatusDO response) {

    }

    /**
     * The remaining interface callbacks are empty and have no effect on this screen.
     */
    @Override
    public void onStoreList(StoreListDO response) {

    }

    @Override
    public void onBaseResponse(BaseResponseDO response) {

    }

    @Override
    public void onProductList(ProductListDO response) {

    }

    @Override
    public void onProductListPage(ProductListDO productListDO) {

    }

    @Override
    public void onProductDetails(ProductDetailsDO response) {

    }

    @Override
    public void onStoreInfo(StoreInfoDO response) {

    }

    @Override
    public void onCartUpdated() {

    }

    @Override
    public void onCartList(CartListDO response) {

    }

    @Override
    public void onCartCleared() {

    }

    @Override
    public void onOrderPayment(OrderPaymentDO response) {

    }

    @Override
    public void onOrderHistory(OrderHistoryListDO response) {

    }

    @Override
    public void onSubscriptionSlot(SubscriptionSlotDO response) {

    }

    @Override
    public void onPincodeVerified(ProductPincodeVerification response) {

    }

    @Override
    public void onAddressList(AddressListDO response) {

    }

    @Override
    public void onFilterOptions(ProductFilterDO response) {

    }

    @Override
    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO response) {

    }

    @Override
    public void onSubscriptionOrderPaymentStatus(SubscriptionOrderPaymentDO response) {

    }

    @Override
    public void onCartEmpty() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onProductListLoaded(ProductListDO productListDO) {

    }

    @Override
    public void onActionResult(BaseResponseDO response) {

    }
}
