/*
 * Starts the shop's network requests and routes each reply back to a screen. Most methods read the
 * USER_ID preference, and the saved cart pincode where needed, from PrefsManager. Each then builds
 * a form-encoded call on the shared Retrofit proxy and enqueues it with an AddressCallback that
 * receives this repository and an int code. Replies therefore arrive asynchronously through
 * AddressCallback, while retryApi uses listener directly. The proxy, the context and the last
 * product-list call are static, so they are shared by every instance rather than owned by one.
 */
package com.zaldeto.arccustomerapp.viewModel.ecommerce.address;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.interfaces.EcommerceInterface;

import retrofit2.Call;

public final class EcommerceRepository {
    /**
     * Created once when the class loads, from ApiClient's Retrofit client; apiService points at
     * this same proxy.
     */
    public static final EcommerceInterface api = ApiClient.getClient().create(EcommerceInterface.class);
    // The screens that make their calls themselves name the proxy so.
    public static final EcommerceInterface apiService = api;
    /**
     * Static, so each new repository overwrites the context stored by the previous one.
     */
    public static Context context;
    /**
     * Replaced by each loadProducts or getProductList call. The previous call is not cancelled
     * here, so an earlier reply can still arrive after a newer request was sent.
     */
    public static Call productListCall;
    public static Call pendingCall;
    // The category list's call in flight.
    public static Call currentCall;
    /**
     * Not set by the constructor; it stays null until a caller assigns it, and retryApi
     * dereferences it for any tag other than "AddressList".
     */
    public EcommerceCallback listener;

    public EcommerceRepository(Context ctx) { context = ctx; }

    /**
     * Sends the saved pincode, or "" when none is stored, and passes the coupon code and isArac
     * through unchanged.
     */
    public final void loadCart(String storeId, String couponCode, String isArac){
        Call call = api.CartList(
                AppConstants.apiKey, "application/x-www-form-urlencoded", PrefsManager.getInstance().getString("USER_ID", ""), storeId, PrefsManager.getInstance().getString("PRODUCT_CART_PINCODE", ""), couponCode,isArac);
        call.enqueue(new AddressCallback(this,21));
    }

    public final void loadProducts(String categoryId,String searchTerm, String brandId, String sortBy, String filterCriteria, int pageNo,String storeId,String isFeatured) {
        String userId = PrefsManager.getInstance().getString("USER_ID", "");
        String pincode = PrefsManager.getInstance().getString("PRODUCT_CART_PINCODE", "");

        // The last argument is "" here, while getProductList puts productTypeId in that slot. Both
        // methods use code 10.
        Call call = api.productList(
                AppConstants.apiKey, "application/x-www-form-urlencoded",
                userId, categoryId, searchTerm, brandId, pageNo,
                pincode, sortBy, filterCriteria,storeId,isFeatured,""
        );

        productListCall = call;
        call.enqueue(new AddressCallback(this,10));
    }

    /**
     * The product list's request: page pageNo of the store's products in the category, of the
     * product type, in the given sizes and colours (comma-separated ids) and price range.
     */
    public final void getProductList(String storeId, String categoryId, String productTypeId, String sizeId, String colorId, int pageNo, String minPrice, String maxPrice) {
        // Gson keeps insertion order and writes a null value as JSON null. So sizeId "3,5",
        // colorId "", minPrice "100" and maxPrice "500" become
        // {"sizeId":"3,5","colorId":"","minPrice":"100","maxPrice":"500"}, sent as the
        // filterCriteria field.
        com.google.gson.JsonObject filterCriteria = new com.google.gson.JsonObject();
        filterCriteria.addProperty("sizeId", sizeId);
        filterCriteria.addProperty("colorId", colorId);
        filterCriteria.addProperty("minPrice", minPrice);
        filterCriteria.addProperty("maxPrice", maxPrice);
        // The search term, brand, sort and featured slots are passed as "".
        Call call = api.productList(
                AppConstants.apiKey, "application/x-www-form-urlencoded",
                PrefsManager.getInstance().getString("USER_ID", ""), categoryId, "", "", pageNo,
                PrefsManager.getInstance().getString("PRODUCT_CART_PINCODE", ""), "", filterCriteria.toString(), storeId, "", productTypeId);
        productListCall = call;
        call.enqueue(new AddressCallback(this,10));
    }

    public final void loadProductDetail(String storeId, String productId, String variantId) {
        Call call = api.productDetail(
                AppConstants.apiKey, "application/x-www-form-urlencoded",
                PrefsManager.getInstance().getString( "USER_ID", ""),
                productId, variantId, storeId,
                PrefsManager.getInstance().getString( "PRODUCT_CART_PINCODE", "")
        );

        call.enqueue(new AddressCallback(this,18));
    }

    public final void updateCart(String productId, String variantId, String qty, String storeId) {

        // The arguments go in the order store, product, quantity, variant, which differs from this
        // method's own parameter order.
        Call call = api.addUpdateProductCart(
                AppConstants.apiKey, "application/x-www-form-urlencoded",
                PrefsManager.getInstance().getString("USER_ID", ""),
                storeId, productId, qty, variantId);

        call.enqueue(new AddressCallback(this,22));
    }
    public final void clearCart(){
        // Identifies the cart by user id alone; no store is sent.
        Call call = api.clearCart(AppConstants.apiKey, "application/x-www-form-urlencoded",
                PrefsManager.getInstance().getString("USER_ID", ""));
        call.enqueue(new AddressCallback(this,24));
    }
    public final void loadAddresses() {
        String userId = PrefsManager.getInstance().getString("USER_ID", "");
        Call call = api.addressList(AppConstants.apiKey, "application/x-www-form-urlencoded", userId);
        call.enqueue(new AddressCallback(this,25));
    }
    public final void verifyPincode(String storeId, String productId, String departmentId, String pinCode){
        // Sends the pinCode argument, not the saved PRODUCT_CART_PINCODE, so any pincode can be
        // checked.
        Call call = api.productPincodeVerification(AppConstants.apiKey, "application/x-www-form-urlencoded", PrefsManager.getInstance().getString("USER_ID", ""), pinCode,productId,departmentId,storeId);
        call.enqueue(new AddressCallback(this,20));
    }

    public final void payMultipleSubscriptions(String productId, String variantId, String transaction_id, String subsPlanId, String subscriptionStartDate, String subscriptionEndDate, String subscriptionAmount, String subscriptionAddress, String subscriptionSlot, String subsTenure, String subsTenureUnit, String planTerm, String discountCode, String subscriptionDeliveryDate) {
        System.out.println("USER ID : " + PrefsManager.getInstance().getString("USER_ID", ""));
        System.out.println("TENURE UNIT : " + subsTenureUnit);
        
        // Forwards all fourteen parameters in their declared order after the user id; code 12
        // appears only in this request.
        Call call = api.multipleSubscriptionOrderPayment(
                AppConstants.apiKey, "application/x-www-form-urlencoded", PrefsManager.getInstance().getString("USER_ID", ""),
                productId, variantId, transaction_id, subsPlanId, subscriptionStartDate,
                subscriptionEndDate, subscriptionAmount, subscriptionAddress, subscriptionSlot,
                subsTenure, subsTenureUnit, planTerm,
                discountCode, subscriptionDeliveryDate);
        call.enqueue(new AddressCallback(this,12));
    }

    public final void loadOrderHistory(String storeId,String tab,String deliveryType,String customerOrTrainer,String productTypeId,int pageNo,String filterCriteria,String productId){
        String userId = PrefsManager.getInstance().getString("USER_ID", "");
        // filterCriteria arrives as a ready-made string from the caller, unlike getProductList,
        // which builds its own.
        Call call = api.orderHistoryList(AppConstants.apiKey, "application/x-www-form-urlencoded",userId,storeId,pageNo,tab,deliveryType,customerOrTrainer,productTypeId,filterCriteria,productId);
        call.enqueue(new AddressCallback(this,2));
    }

    public final void skipModifyOrder(String productId, String variantId, String transaction_id, String deliveryId, String deliveryDate, String reason) {
        // Falls back to user id "0", where the other requests fall back to "", and fills the last
        // two parameters with "".
        Call call = api.skipModifyOrder(
                AppConstants.apiKey,
                "application/x-www-form-urlencoded",
                PrefsManager.getInstance().getString("USER_ID", "0"),
                productId,
                variantId,
                transaction_id,
                deliveryId,
                deliveryDate,
                reason,
                "",
                "");
        call.enqueue(new AddressCallback(this,14));
    }

    public final void deleteAddress(String addressId) {
        // Sends only the address id, with no user id.
        Call call = api.deleteAddress(AppConstants.apiKey, "application/x-www-form-urlencoded", addressId);
        call.enqueue(new AddressCallback(this,1));
    }

    public final void payPsMultipleSubscriptions(String productId, String variantId, String transaction_id, String modeOfPayment, String subscriptionStartDate, String subscriptionEndDate, String subscriptionAmount, String subscriptionAddress, String subscriptionSlot, String subsTenure, String subsTenureUnit, String planTerm, String discountCode, String subscriptionDeliveryDate) {
        System.out.println("USER ID : " + PrefsManager.getInstance().getString("USER_ID", ""));
        System.out.println("TENURE UNIT : " + subsTenureUnit);

        // Same argument order as payMultipleSubscriptions, with modeOfPayment in the slot where
        // that method puts subsPlanId. It shares code 16 with payMultiSubsciption.
        Call call = api.psMultipleSubscriptionOrderPayment(
                AppConstants.apiKey, "application/x-www-form-urlencoded", PrefsManager.getInstance().getString("USER_ID", ""),
                productId, variantId, transaction_id, modeOfPayment, subscriptionStartDate,
                subscriptionEndDate, subscriptionAmount, subscriptionAddress, subscriptionSlot,
                subsTenure, subsTenureUnit, planTerm,
                discountCode, subscriptionDeliveryDate);
        call.enqueue(new AddressCallback(this,16));
    }

    public final void payOrder(String productId, String storeId, String codeType, String couponId, String deliveryType, String deliveryId, String deliveryDate, String deliveryDay, String slot, String deliverySlotId, String totalselling, String subTotal, String discount, String shippingCharges, String totalGst, String loyaltyPoints, String currency, String deliveryAddress, String paymentId) {
        // Every price, tax and delivery value is forwarded as a string, in parameter order, after
        // the user id.
        Call call = api.orderPayment(AppConstants.apiKey, "application/x-www-form-urlencoded", PrefsManager.getInstance().getString("USER_ID", ""),productId, storeId, codeType,
                couponId, deliveryType, deliveryId, deliveryDate, deliveryDay,slot,deliverySlotId,
                totalselling, subTotal, discount, shippingCharges, totalGst,loyaltyPoints,currency,deliveryAddress,paymentId);
        call.enqueue(new AddressCallback(this,3));
    }


    /**
     * Subscribes to several products at once: the ids, prices and quantities are comma-joined in the same order.
     */
    public final void payMultiSubsciption(String storeIds, String productIds, String variantIds, String prices, String addressId, String quantity, String paymentType, String totalPrice, String slotId, String slotDay, String tenure, String startDate, String time, String note) {
        Call call = api.subscriptionOrderPayment(AppConstants.apiKey, "application/x-www-form-urlencoded", PrefsManager.getInstance().getString("USER_ID", ""),
                storeIds, productIds, variantIds, addressId, quantity, paymentType, totalPrice, slotId, slotDay, tenure, startDate, time, note);
        call.enqueue(new AddressCallback(this,16));
    }

    // The customised meal's order takes the same request
    public final void payPsmultiSubsciption(String storeIds, String productIds, String variantIds, String prices, String addressId, String quantity, String paymentType, String totalPrice, String slotId, String slotDay, String tenure, String startDate, String time, String note) {
        payMultiSubsciption(storeIds, productIds, variantIds, prices, addressId, quantity, paymentType, totalPrice, slotId, slotDay, tenure, startDate, time, note);
    }

    /** The snackbar's RETRY of a failed request, by the tag its failure gave. */
    public final void retryApi(String apiName) {
        // Only the "AddressList" tag is re-sent, by calling loadAddresses again. Any other tag
        // goes to listener.onMessage instead of a retry, and a null apiName throws
        // NullPointerException at equals.
        if (apiName.equals("AddressList"))
            loadAddresses();
        else
            listener.onMessage(apiName);
    }
}
