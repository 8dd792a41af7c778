/*
 * Shows the cart from the server and lets the member change quantities, remove lines, apply a
 * coupon, clear the cart and pay. Each cart action shows a progress dialog and sends a request
 * through the EcommerceRepository presenter, whose listener is this screen. The answer lands on a
 * callback that either redraws the cart in onCartList or reloads it with getCartList. onResume
 * reloads the cart each time the screen comes to the front. Placing an order sends the loaded
 * cart's totals, and the answer opens the payment screen, whose result reloads the cart once more.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.AddressListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartList;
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
import com.zaldeto.arccustomerapp.payment.EcommercePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeEcommerceActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartListAdapter;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.AddressCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

/**
 * The member's cart: its lines with their quantities, a coupon, the bill, clearing it, and placing
 * the order, which opens the payment screen for it (result PAYMENT_RESULT_CODE). A failed request
 * offers a retry through DashboardClickListener case 13.
 */
public class CartProductListingActivity extends AppCompatActivity implements CartItemListener, View.OnClickListener, EcommerceCallback {
    /**
     * Used as the request code when the payment screen opens and also as the result code
     * onActivityResult waits for, so that screen must finish with this same value for its answer
     * to be read.
     */
    public static final int PAYMENT_RESULT_CODE = 777;
    public EcommerceRepository presenter;
    public LinearLayout mainContainer;
    public RecyclerView cartRecyclerView;
    public EditText couponInput;
    public TextView couponMessageLabel, billText, noDataLabel;
    public View billLayout, placeOrderButton, clearCartLabel;
    public CartListAdapter cartAdapter;
    /**
     * Raw list of CartList lines from the latest cart answer; makeOrderPayment casts each element
     * back to CartList.
     */
    public final ArrayList cartItems = new ArrayList();
    /**
     * The latest cart answer, null until the first one arrives, which is why makeOrderPayment
     * checks it; its store id, totals and coupon id are sent with an order.
     */
    public CartListDO cart;
    /**
     * couponCode is sent with every cart load, so a coupon stays applied across reloads until
     * Apply is tapped with other text; removedProductName holds the product's name until the
     * removal answer can show it in a toast.
     */
    public String couponCode = "", removedProductName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_product_listing);
        mainContainer = findViewById(R.id.mainContainer);
        cartRecyclerView = findViewById(R.id.rvCartList);
        couponInput = findViewById(R.id.etCouponCode);
        couponMessageLabel = findViewById(R.id.lblCouponMessage);
        billText = findViewById(R.id.txtBillDetails);
        noDataLabel = findViewById(R.id.lblNoData);
        billLayout = findViewById(R.id.scrollView);
        placeOrderButton = findViewById(R.id.btnPlaceOrder);
        clearCartLabel = findViewById(R.id.lblClearCart);
        findViewById(R.id.backBtn).setOnClickListener(this);
        findViewById(R.id.lblApplyCoupon).setOnClickListener(this);
        clearCartLabel.setOnClickListener(this);
        placeOrderButton.setOnClickListener(this);
        // Bill, order and clear controls stay hidden until a cart with lines arrives.
        AppUtils.hideViews(noDataLabel, billLayout, placeOrderButton, clearCartLabel);
        presenter = new EcommerceRepository(this);
        presenter.listener = this;
        cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list does not take part in nested scrolling, so a scrolling parent moves it with the
        // rest of the page.
        cartRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is asked for again each time the screen returns to the front, so changes made
        // elsewhere show up.
        getCartList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.lblApplyCoupon:
                // The trimmed text becomes the coupon for every later load; empty text reloads the
                // cart with no coupon.
                couponCode = couponInput.getText().toString().trim();
                getCartList();
                break;
            case R.id.lblClearCart:
                AppUtils.showProgress(this);
                presenter.clearCart();
                break;
            case R.id.btnPlaceOrder:
                makeOrderPayment();
                break;
        }
    }

    // The cart, priced with the coupon entered.
    public void getCartList() {
        AppUtils.showProgress(this);
        presenter.loadCart("", couponCode, "");
    }

    // Removes the product from the member's cart.
    public void removeCartItem(String cartId, String productName) {
        AppUtils.showProgress(this);
        removedProductName = productName;
        // The request goes to the API service directly, with AddressCallback case 23 routing its
        // answer through presenter.
        EcommerceRepository.apiService.deleteCartProduct(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", ""), cartId).enqueue(new AddressCallback(presenter, 23));
    }

    @Override
    public void changeQuantity(CartList item, String quantity) {
        AppUtils.showProgress(this);
        // cart is already set here, since the rows being changed came from it; its store id goes
        // with the update.
        presenter.updateCart(item.getProductId(), item.getProductVarientId(), quantity, cart.getStoreId());
    }

    // Places the order of the cart as billed; the server answers with the order to pay.
    public void makeOrderPayment() {
        // Nothing is sent before a cart with lines has loaded.
        if (cart == null || cartItems.isEmpty())
            return;
        AppUtils.showProgress(this);
        StringBuilder productIds = new StringBuilder();
        for (Object line : cartItems)
            productIds.append(productIds.length() > 0 ? "," : "").append(((CartList) line).getProductId());
        // The coupon type is COUPON only when a code was applied; the totals are those of the last
        // loaded cart, as the bill shows them.
        presenter.payOrder(productIds.toString(), cart.getStoreId(), couponCode.equals("") ? "" : "COUPON", cart.getCouponId(), "", "", "", "", "", "",
                cart.getTotalSellingPrice(), cart.getSubTotal(), cart.getDiscount(), cart.getShippingCharges(), cart.getTotalGst(), "0",
                cart.getCurrencyUnicode(), "", "");
    }

    @Override
    public void onCartList(CartListDO response) {
        AppUtils.dismissProgressDialog(this);
        // An exception while showing the answer, such as a missing line list, is caught and its
        // message handed on, so the screen stays open.
        try {
            cart = response;
            cartItems.clear();
            cartItems.addAll(response.getCartList());
            String currency = AppUtils.currencySymbolOrDefault(response.getCurrencyUnicode());
            // A new adapter is made for each answer, with the symbol from the answer's currency
            // code.
            cartAdapter = new CartListAdapter(this, cartItems, currency);
            cartRecyclerView.setAdapter(cartAdapter);
            // An empty cart shows the no-data label and returns before the coupon message and bill
            // are set.
            if (cartItems.isEmpty()) {
                AppUtils.hideViews(billLayout, placeOrderButton, clearCartLabel);
                AppUtils.showViews(noDataLabel);
                return;
            }
            AppUtils.hideViews(noDataLabel);
            AppUtils.showViews(billLayout, placeOrderButton, clearCartLabel);
            couponMessageLabel.setText(response.getCouponMessage());
            // One line per amount with the symbol in front; for example, a symbol of $ and a sub
            // total of 120 give Sub total : $120.
            billText.setText("Sub total : " + currency + response.getSubTotal()
                    + "\nDiscount : " + currency + response.getDiscount()
                    + "\nShipping : " + currency + response.getShippingCharges()
                    + "\nGST : " + currency + response.getTotalGst()
                    + "\nTotal : " + currency + response.getTotalSellingPrice());
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void onOrderPayment(OrderPaymentDO response) {
        AppUtils.dismissProgressDialog(this);
        // The order's gateway: STRIPE has its own screen, any other goes through Razorpay's
        Intent intent = new Intent(this, "STRIPE".equalsIgnoreCase(response.getGatewayName()) ? YdlStripeEcommerceActivity.class
                : EcommercePaymentActivity.class);
        intent.putExtra("orderId", response.getOrderId());
        intent.putExtra("transactionId", response.getTransactionId());
        intent.putExtra("gatewayKey", response.getGatewayKey());
        intent.putExtra("storeId", response.getStoreId());
        intent.putExtra("price", response.getTotalPrice());
        // price and paidAmount both carry the order's total price.
        intent.putExtra("paidAmount", response.getTotalPrice());
        intent.putExtra("currencyName", response.getCurrencyName());
        // The currency code and coupon id come from the loaded cart, not from the order answer.
        intent.putExtra("currencyUnicode", cart.getCurrencyUnicode());
        intent.putExtra("couponCode", couponCode);
        intent.putExtra("couponCodeId", cart.getCouponId());
        intent.putExtra("description", "Order " + response.getEcommerceOrderId());
        startActivityForResult(intent, PAYMENT_RESULT_CODE);
    }

    // The payment screen's answer: a paid order empties the cart, an unpaid one leaves it to pay again.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or dataless answer, or any other result code, returns without a toast; the
        // onResume reload still runs.
        if (resultCode != PAYMENT_RESULT_CODE || data == null)
            return;
        // Only status 1 counts as paid; a missing status reads as 0 and gets the failure toast.
        if (data.getIntExtra("status", 0) == 1)
            AppUtils.showSuccessToast(this, "Your order has been placed");
        else
            AppUtils.showErrorToast(this, "Payment failed, your order is not placed");
        // Reloaded whether the order was paid or not.
        getCartList();
    }

    // A line's quantity changed: the cart is asked again.
    @Override
    public void onBaseResponse(BaseResponseDO response) {
        getCartList();
    }

    // A product was removed.
    @Override
    public void onCartEmpty() {
        // Uses the name stored by removeCartItem.
        AppUtils.showInfoToast(this, removedProductName + " removed from the cart");
        getCartList();
    }

    @Override
    public void onCartCleared() {
        AppUtils.showInfoToast(this, "Cart cleared");
        getCartList();
    }

    @Override
    public void onMessage(String message) {
        AppUtils.dismissProgressDialog(this);
        // The progress dialog is closed and a RETRY action is offered; the server's message goes
        // to DashboardClickListener rather than onto the snackbar, which shows a fixed text.
        AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new DashboardClickListener(13, this, message));
    }

    /**
     * This and the callbacks below have empty bodies: answers of these kinds change nothing on
     * this screen.
     */
    @Override
    public void onProductListLoaded(ProductListDO response) {
    }

    @Override
    public void onProductDetails(ProductDetailsDO response) {
    }

    @Override
    public void onFilterOptions(ProductFilterDO response) {
    }

    @Override
    public void onCartUpdated() {
    }

    @Override
    public void onAddressList(AddressListDO response) {
    }

    @Override
    public void onOrderHistory(OrderHistoryListDO response) {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onActionResult(BaseResponseDO response) {
    }

    @Override
    public void onStoreList(StoreListDO response) {
    }

    @Override
    public void onPincodeVerified(ProductPincodeVerification response) {
    }

    @Override
    public void onCategoryList(CategoryListDO categoryListDO) {
    }

    @Override
    public void onStoreInfo(StoreInfoDO response) {
    }

    @Override
    public void onProductList(ProductListDO response) {
    }

    @Override
    public void onPaymentStatus(PaymentStatusDO response) {
    }

    @Override
    public void onSubscriptionSlot(SubscriptionSlotDO response) {
    }

    @Override
    public void onSubscriptionPayment(SubscriptionMakePaymentDO response) {
    }

    @Override
    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO response) {
    }

    @Override
    public void onSubscriptionOrderResult(SubscriptionOrderPaymentDO response) {
    }

    @Override
    public void onProductListPage(ProductListDO response) {
    }
}
