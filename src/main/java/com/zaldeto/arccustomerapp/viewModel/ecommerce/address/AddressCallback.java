/*
 * Turns the replies of the app's e-commerce HTTP calls into calls on the listener held by an
 * EcommerceRepository. Each AddressCallback is built with that repository and an integer request
 * code, and Retrofit then calls exactly one of onResponse or onFailure for the request. Both
 * methods switch on the same code, and for every code the failure key passed to onRequestFailed is
 * the same in both, so the listener sees one key per request whether the server refused it or the
 * transport failed. On a reply, the body is read as a BaseResponseDO and its status is compared
 * with "success". The payload then goes through h and c of j into the request's model class, and
 * the matching listener method is called. A non-success status, a missing body or any exception
 * ends in onRequestFailed, and a few branches also show a toast or dialog through the static
 * EcommerceRepository.context.
 */
package com.zaldeto.arccustomerapp.viewModel.ecommerce.address;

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
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.facebook.imagepipeline.nativecode.b;
import com.google.gson.j;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no mutable state: both fields are final and set once in the constructor. Codes 0 to 24
 * have their own branches in both callback methods; every other int, negative ones included, falls
 * to the default branches, which handle the reply as an address list.
 */
public final class AddressCallback implements Callback {
    /**
     * Fixed for the life of the instance and read by both onResponse and onFailure, so a mistyped
     * code routes both the success payload and the failure key to another request's handling.
     */
    public final int requestType;
    /**
     * Only its listener field is used, and it is read at callback time rather than at
     * construction. The catch blocks dereference it too, so a null listener when the reply arrives
     * escapes from onResponse as an exception instead of being reported.
     */
    public final EcommerceRepository presenter;

        /**
         * Stores both arguments as given, with no range check on requestType; an out-of-range
         * value is not rejected but silently handled by the default branches.
         */
        public AddressCallback(EcommerceRepository presenter,int requestType) {
            this.requestType = requestType;
            this.presenter =presenter;
        }

        // requestType selects which API call this callback handles
        @Override
        public void onResponse(Call call, Response response) {
            // Each case follows one pattern: build a string for b.f, check the status, convert the
            // payload, then notify. Apart from case 19's success path, every path in every case
            // ends with a listener call.
            switch (requestType) {
                case 0:
                    // On a non-2xx reply Retrofit leaves body() null. For example, with an HTTP
                    // 500 the cast of null succeeds, but the getData() call inside the b.f
                    // argument throws NullPointerException, and the catch reports the failure.
                    try {
                        b.f("Add Address " +((BaseResponseDO) response.body()).getData());
                        // The comparison is exact and case-sensitive, so "Success" or "SUCCESS"
                        // takes the failure branch. A null status throws inside equals and also
                        // ends in the catch.
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // Here the whole envelope, not getData(), is passed to h, and c is
                            // asked for a BaseResponseDO. The listener's onAddressAdded takes no
                            // argument, so the caller learns only that the add succeeded.
                            BaseResponseDO brdo = new j().c(BaseResponseDO.class, new j().h(response.body()));
                            // Because this call sits inside the try, an exception thrown by the
                            // listener's own success method is caught below, and the listener then
                            // also receives onRequestFailed for the same request.
                            this.presenter.listener.onAddressAdded();
                        }else{
                            // A server-side refusal and a thrown exception report under the same
                            // key, so the listener cannot tell them apart.
                            this.presenter.listener.onRequestFailed("ecommerce/add-address/");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("ecommerce/add-address/");
                    }
                    break;
                case 1:
                    try {
                        // Same shape as case 0, but the failure key is the label "DeleteAddress"
                        // rather than an endpoint path.
                        b.f("Delete Address " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            BaseResponseDO brdo = new j().c(BaseResponseDO.class, new j().h(response.body()));
                            this.presenter.listener.onAddressDeleted();
                        }else{
                            this.presenter.listener.onRequestFailed("DeleteAddress");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("DeleteAddress");
                    }
                    break;
                case 2:
                    try {
                        b.f("Order History List " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // From here on, most cases pass only getData() to h and ask c for a
                            // specific model class. If the data does not fit OrderHistoryListDO
                            // and c throws, the catch reports "OrderHistoryList" instead of
                            // delivering a partial object.
                            OrderHistoryListDO ohldo = new j().c(OrderHistoryListDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            this.presenter.listener.onOrderHistoryLoaded(ohldo);
                        }else{
                            this.presenter.listener.onRequestFailed("OrderHistoryList");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("OrderHistoryList");
                    }
                    break;
                case 3:
                    try {
                        b.f("Order Payment " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            OrderPaymentDO opdo = new j().c(OrderPaymentDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            // Also writes the converted object's toString to standard output, on
                            // top of the b.f call above.
                            System.out.println("ECOMMERCE ORDER PAYMENT : "+opdo.toString());
                            this.presenter.listener.onOrderPaymentCreated(opdo);
                        }else{
                            this.presenter.listener.onRequestFailed("OrderPayment");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("OrderPayment");
                    }
                    break;
                case 4:
                    try {
                        // The b.f argument uses the whole body's toString, not getData(). A null
                        // body still throws here, before the status check.
                        b.f("Payment Status " +((BaseResponseDO) response.body()).toString());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // The payload is converted to PaymentStatusDO from the fitness-center
                            // model package, and the listener receives that type.
                            PaymentStatusDO psdo = new j().c(PaymentStatusDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            this.presenter.listener.onPaymentStatusReceived(psdo);
                        }else{
                            this.presenter.listener.onRequestFailed("ecommerce/make-payment/");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("ecommerce/make-payment/");
                    }
                    break;
                case 5:
                    try {
                        b.f("Store Info " +((BaseResponseDO) response.body()).toString());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // Same flow as case 4: the whole body is used in the b.f string, and
                            // only the data is converted, here into StoreInfoDO.
                            StoreInfoDO sido = new j().c(StoreInfoDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            this.presenter.listener.onStoreInfoLoaded(sido);
                        }else{
                            this.presenter.listener.onRequestFailed("StoreInfo");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("StoreInfo");
                    }
                    break;
                case 6:
                    try {
                        b.f("Store List " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // The listener gets a StoreListDO only when the status is exactly
                            // "success" and c returns without throwing.
                            StoreListDO sldo = new j().c(StoreListDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            this.presenter.listener.onStoreListLoaded(sldo);
                        }else{
                            this.presenter.listener.onRequestFailed("StoreList");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("StoreList");
                    }
                    break;
                case 7:
                    try {
                        b.f("Category List " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // A cancelled category request never reaches this method; cancellation
                            // goes to onFailure, where case 7 handles it separately.
                            CategoryListDO cldo = new j().c(CategoryListDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            this.presenter.listener.onCategoryListLoaded(cldo);
                        }else{
                            this.presenter.listener.onRequestFailed("CategoryList");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("CategoryList");
                    }
                    break;
                case 8:
                    try {
                        b.f("Products Filter " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // The failure key "Products Filter" contains a space, unlike most
                            // other label keys, so listeners matching on it must use that exact
                            // text.
                            ProductFilterDO pfdo = new j().c(ProductFilterDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            this.presenter.listener.onProductFilterLoaded(pfdo);
                        }else{
                            this.presenter.listener.onRequestFailed("Products Filter");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("Products Filter");
                    }
                    break;
                case 9:
                    try {
                        b.f("Subscription Slot " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // The converted SubscriptionSlotDO goes to onSubscriptionSlotsLoaded;
                            // its failure key uses an underscore, "Subscription_Slot".
                            SubscriptionSlotDO ssdo = new j().c(SubscriptionSlotDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            this.presenter.listener.onSubscriptionSlotsLoaded(ssdo);
                        }else{
                            this.presenter.listener.onRequestFailed("Subscription_Slot");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("Subscription_Slot");
                    }
                    break;
                case 10:
                    try {
                        b.f("Product List " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // Like case 7, a cancelled product-list call is handled quietly in
                            // onFailure rather than reported as a failure.
                            ProductListDO pldo = new j().c(ProductListDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            this.presenter.listener.onProductList(pldo);
                        }else{
                            this.presenter.listener.onRequestFailed("ProductList");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("ProductList");
                    }
                    break;
                case 11:
                    try {
                        b.f("Subscription Order Payment " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // Cases 11 and 12 convert to the same type, call the same listener
                            // method and use the same failure key.
                            SubscriptionOrderPaymentDO sopdo = new j().c(SubscriptionOrderPaymentDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            System.out.println("SUBSCRIPTION ORDER PAYMENT : "+sopdo.toString());
                            this.presenter.listener.onSubscriptionOrderPaymentCreated(sopdo);
                        }else{
                            this.presenter.listener.onRequestFailed("SubscriptionOrderPayment");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("SubscriptionOrderPayment");
                    }
                    break;
                case 12:
                    try {
                        b.f("Subscription Order Payment " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // Only the standard-output label differs from case 11, so the listener
                            // cannot tell which of the two requests produced this callback.
                            SubscriptionOrderPaymentDO sopdo = new j().c(SubscriptionOrderPaymentDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            System.out.println("MULTIPLE SUBSCRIPTION ORDER PAYMENT : "+sopdo.toString());
                            this.presenter.listener.onSubscriptionOrderPaymentCreated(sopdo);
                        }else{
                            this.presenter.listener.onRequestFailed("SubscriptionOrderPayment");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("SubscriptionOrderPayment");
                    }
                    break;
                case 13:
                    try {
                        b.f("Subscription Make Payment " +((BaseResponseDO) response.body()).toString());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // The payload becomes a SubscriptionMakePaymentDO; as in case 4, the
                            // b.f string uses the whole body's toString.
                            SubscriptionMakePaymentDO smpdo = new j().c(SubscriptionMakePaymentDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            System.out.println("SUBSCRIPTION ORDER PAYMENT STATUS : "+smpdo.toString());
                            this.presenter.listener.onSubscriptionPaymentMade(smpdo);
                        }else{
                            this.presenter.listener.onRequestFailed("SubscriptionMakePayment");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("SubscriptionMakePayment");
                    }
                    break;
                case 14:
                    try {
                        b.f("skip modify order " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // As in case 0, the whole envelope is converted, but here the result
                            // is handed on, so the listener can read the server's message and data
                            // itself.
                            BaseResponseDO brdo = new j().c(BaseResponseDO.class, new j().h(response.body()));
                            this.presenter.listener.onSkipModifyOrder(brdo);
                        }else{
                            // On a non-success status the server's message is shown in a dialog
                            // titled "ERROR" before the listener is told. This needs
                            // EcommerceRepository.context to be set to a usable context when the
                            // reply arrives.
                            AppUtils.showAlertDialog(EcommerceRepository.context,((BaseResponseDO) response.body()).getMessage(),"ERROR");
                            b.f("skip modify order " +response.toString() +" API FAILED ");
                            this.presenter.listener.onRequestFailed("ecommerce/raise-order-dispute/");
                        }
                    }catch (Exception ex){
                        // The ternary guards against a null body, so building this b.f argument
                        // inside the catch cannot throw a second NullPointerException.
                        b.f("skip modify order " +(response.body() != null ? ((BaseResponseDO) response.body()).getData() : null)+"  "+ex.toString());
                        this.presenter.listener.onRequestFailed("ecommerce/raise-order-dispute/");
                    }
                    break;
                case 15:
                    try {
                        System.out.println("MY RESPONSE : "+((BaseResponseDO) response.body()).toString());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // The reply data is converted to ProductListDO, the same model used by
                            // cases 10 and 17, and passed to onCustomizedMealCreated.
                            ProductListDO pldo = new j().c(ProductListDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            System.out.println("customizedMealData : "+pldo.toString());
                            this.presenter.listener.onCustomizedMealCreated(pldo);
                        }else{
                            this.presenter.listener.onRequestFailed("ecommerce/create-dynamic-product-with-data-and-coupon-and-multiple-slots/");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("ecommerce/create-dynamic-product-with-data-and-coupon-and-multiple-slots/");
                    }
                    break;
                case 16:
                    try {
                        b.f("Subscription Order Payment " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // Unlike cases 11 and 12, this one reports through
                            // onMultipleSubscriptionOrderPaymentCreated and has its own
                            // endpoint-style failure key.
                            SubscriptionOrderPaymentDO sopdo = new j().c(SubscriptionOrderPaymentDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            System.out.println("PS MULTIPLE SUBSCRIPTION ORDER PAYMENT : "+sopdo.toString());
                            this.presenter.listener.onMultipleSubscriptionOrderPaymentCreated(sopdo);
                        }else{
                            this.presenter.listener.onRequestFailed("ecommerce/ps-multiple-subscription-order-payment/");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("ecommerce/ps-multiple-subscription-order-payment/");
                    }
                    break;
                case 17:
                    try {
                        b.f("Multi Subscription CouponCode " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // The coupon-discounted price comes back as a ProductListDO rather
                            // than a dedicated model.
                            ProductListDO pldo = new j().c(ProductListDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            this.presenter.listener.onCouponDiscountPriceLoaded(pldo);
                        }else{
                            this.presenter.listener.onRequestFailed("ecommerce/get-multiple-subscription-discount-price-with-coupon/");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("ecommerce/get-multiple-subscription-discount-price-with-coupon/");
                    }
                    break;
                case 18:
                    try {
                        b.f("Product Details " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // Details are converted to ProductDetailsDO; any conversion exception
                            // reports "ProductDetail".
                            ProductDetailsDO pddo = new j().c(ProductDetailsDO.class, new j().h(((BaseResponseDO) response.body()).getData()));
                            this.presenter.listener.onProductDetailsLoaded(pddo);
                        }else{
                            this.presenter.listener.onRequestFailed("ProductDetail");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("ProductDetail");
                    }
                    break;
                case 19:
                    try {
                        b.f("Reschedule Details " +((BaseResponseDO) response.body()).getData());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // The value returned by h is not kept, and on success the listener is
                            // not called at all. The only sign of success is the toast built from
                            // the server's message.
                            new j().h(((BaseResponseDO) response.body()).getData());
                            AppUtils.showSuccessToast(EcommerceRepository.context,((BaseResponseDO) response.body()).getMessage());
                        }else{
                            // A refusal shows the server's message as an error toast and then
                            // reports "rescheduleOrders", so both the user and the listener see
                            // it.
                            AppUtils.showErrorToast(EcommerceRepository.context,((BaseResponseDO) response.body()).getMessage());
                            b.f("Reschedule Details Failed " +((BaseResponseDO) response.body()).getMessage());
                            this.presenter.listener.onRequestFailed("rescheduleOrders");
                        }
                    }catch (Exception ex){
                        // This fixed text is used because the body may be null here, so no server
                        // message may be available.
                        AppUtils.showErrorToast(EcommerceRepository.context,"SOME ERROR OCCURRED WHILE FETCHING DETAILS");
                        b.f("Reschedule Details All Fail" +(response.body() != null ? ((BaseResponseDO) response.body()).getData() : null));
                        this.presenter.listener.onRequestFailed("rescheduleOrders");
                    }
                    break;
                case 20:
                    // Codes 20 to 23 delegate to the private helpers below, which keep the same
                    // status, conversion and failure-key pattern.
                    handlePincodeVerificationResponse(response);
                    break;
                case 21:
                    handleCartListResponse(response);
                    break;
                case 22:
                    handleAddUpdateCartResponse(response);
                    break;
                case 23:
                    handleDeleteCartProductResponse(response);
                    break;
                case 24:
                    try {
                        // The b.f string uses the body object itself. When the body is null this
                        // line does not throw, and the failure surfaces at the getStatus() call on
                        // the next line instead.
                        b.f("Clear Cart " +response.body());
                        if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                            // The converted envelope is not passed on; onCartCleared takes no
                            // argument.
                            BaseResponseDO brdo = new j().c(BaseResponseDO.class, new j().h(response.body()));
                            this.presenter.listener.onCartCleared();
                        }else{
                            this.presenter.listener.onRequestFailed("ClearCart");
                        }
                    }catch (Exception ex){
                        this.presenter.listener.onRequestFailed("ClearCart");
                    }
                    break;
                default:
                    // Any code outside 0 to 24 lands here. For example, requestType 25 or -1 is
                    // handled as an address-list reply and reports "AddressList" on failure.
                    handleAddressListResponse(response);
                    break;
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            // Retrofit calls this for transport errors and for cancelled calls, never for HTTP
            // error statuses; those go to onResponse with a null body. The Throwable is not
            // inspected, so the listener receives only the key.
            switch (requestType) {
                case 0:
                    this.presenter.listener.onRequestFailed("ecommerce/add-address/");
                    break;
                case 1:
                    this.presenter.listener.onRequestFailed("DeleteAddress");
                    break;
                case 2:
                    this.presenter.listener.onRequestFailed("OrderHistoryList");
                    break;
                case 3:
                    this.presenter.listener.onRequestFailed("OrderPayment");
                    break;
                case 4:
                    this.presenter.listener.onRequestFailed("ecommerce/make-payment/");
                    break;
                case 5:
                    this.presenter.listener.onRequestFailed("StoreInfo");
                    break;
                case 6:
                    this.presenter.listener.onRequestFailed("StoreList");
                    break;
                case 7:
                    // Only cases 7 and 10 check for cancellation: a cancelled category or
                    // product-list call is passed to b.f and the listener is not notified. In
                    // every other case a cancelled call is reported as a failure.
                    if (call.isCanceled()) {
                        b.f("Category List API Cancel");
                    } else {
                        this.presenter.listener.onRequestFailed("CategoryList");
                    }
                    break;
                case 8:
                    this.presenter.listener.onRequestFailed("Products Filter");
                    break;
                case 9:
                    this.presenter.listener.onRequestFailed("Subscription_Slot");
                    break;
                case 10:
                    // Same cancellation rule as case 7, applied to the product-list request.
                    if (call.isCanceled()) {
                        b.f("Product List API Cancel");
                    } else {
                        this.presenter.listener.onRequestFailed("ProductList");
                    }
                    break;
                case 11:
                    this.presenter.listener.onRequestFailed("SubscriptionOrderPayment");
                    break;
                case 12:
                    this.presenter.listener.onRequestFailed("SubscriptionOrderPayment");
                    break;
                case 13:
                    this.presenter.listener.onRequestFailed("SubscriptionMakePayment");
                    break;
                case 14:
                    this.presenter.listener.onRequestFailed("ecommerce/raise-order-dispute/");
                    break;
                case 15:
                    this.presenter.listener.onRequestFailed("ecommerce/create-dynamic-product-with-data-and-coupon-and-multiple-slots/");
                    break;
                case 16:
                    this.presenter.listener.onRequestFailed("ecommerce/ps-multiple-subscription-order-payment/");
                    break;
                case 17:
                    this.presenter.listener.onRequestFailed("ecommerce/get-multiple-subscription-discount-price-with-coupon/");
                    break;
                case 18:
                    this.presenter.listener.onRequestFailed("ProductDetail");
                    break;
                case 19:
                    this.presenter.listener.onRequestFailed("rescheduleOrders");
                    break;
                case 20:
                    this.presenter.listener.onRequestFailed("ProductPincodeVerification");
                    break;
                case 21:
                    this.presenter.listener.onRequestFailed("CartList");
                    break;
                case 22:
                    this.presenter.listener.onRequestFailed("AddUpdateCart");
                    break;
                case 23:
                    this.presenter.listener.onRequestFailed("DeleteCart");
                    break;
                case 24:
                    this.presenter.listener.onRequestFailed("ClearCart");
                    break;
                default:
                    this.presenter.listener.onRequestFailed("AddressList");
                    break;
            }
        }

        /**
         * Used for every request code without its own case. The address data goes through h and c
         * into AddressListDO, and any non-success status or exception reports "AddressList".
         */
        private void handleAddressListResponse(Response response) {
            try {
                b.f("Address List " + ((BaseResponseDO) response.body()).getData());
                if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                    AddressListDO aldo = new j().c(
                            AddressListDO.class,
                            new j().h(((BaseResponseDO) response.body()).getData())
                    );
                    this.presenter.listener.onAddressListLoaded(aldo);
                } else {
                    this.presenter.listener.onRequestFailed("AddressList");
                }
            } catch (Exception ex) {
                this.presenter.listener.onRequestFailed("AddressList");
            }
        }

        /**
         * Handles code 20. A successful reply yields a ProductPincodeVerification for
         * onPincodeVerified; otherwise the key is "ProductPincodeVerification", matching
         * onFailure.
         */
        private void handlePincodeVerificationResponse(Response response) {
            try {
                b.f("Product Verfication " + ((BaseResponseDO) response.body()).getData());
                if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                    ProductPincodeVerification ppv = new j().c(
                            ProductPincodeVerification.class,
                            new j().h(((BaseResponseDO) response.body()).getData())
                    );
                    this.presenter.listener.onPincodeVerified(ppv);
                } else {
                    this.presenter.listener.onRequestFailed("ProductPincodeVerification");
                }
            } catch (Exception ex) {
                this.presenter.listener.onRequestFailed("ProductPincodeVerification");
            }
        }

        /**
         * Handles code 21. The data becomes a CartListDO. For example, a body with status
         * "success" and a cart payload reaches onCartListLoaded, while the same body with status
         * "error" reports "CartList".
         */
        private void handleCartListResponse(Response response) {
            try {
                b.f("Cart List " + ((BaseResponseDO) response.body()).getData());
                if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                    CartListDO cldo = new j().c(
                            CartListDO.class,
                            new j().h(((BaseResponseDO) response.body()).getData())
                    );
                    this.presenter.listener.onCartListLoaded(cldo);
                } else {
                    this.presenter.listener.onRequestFailed("CartList");
                }
            } catch (Exception ex) {
                this.presenter.listener.onRequestFailed("CartList");
            }
        }

        /**
         * Handles code 22. The whole envelope is converted and passed to onCartUpdated. On a
         * non-success status the server's message is also shown as an error toast, so the static
         * context must be usable.
         */
        private void handleAddUpdateCartResponse(Response response) {
            try {
                b.f("Add & Update Cart " + response.body());
                if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                    BaseResponseDO brdo = new j().c(
                            BaseResponseDO.class,
                            new j().h(response.body())
                    );
                    this.presenter.listener.onCartUpdated(brdo);
                } else {
                    AppUtils.showErrorToast(EcommerceRepository.context, ((BaseResponseDO) response.body()).getMessage());
                    this.presenter.listener.onRequestFailed("AddUpdateCart");
                }
            } catch (Exception ex) {
                this.presenter.listener.onRequestFailed("AddUpdateCart");
            }
        }

        /**
         * Handles code 23. The whole envelope is converted but not passed on, since
         * onCartProductDeleted takes no argument; failures report "DeleteCart".
         */
        private void handleDeleteCartProductResponse(Response response) {
            try {
                b.f("Delete Cart Product " +((BaseResponseDO) response.body()).getData());
                if(((BaseResponseDO) response.body()).getStatus().equals("success")){
                    BaseResponseDO brdo = new j().c(BaseResponseDO.class, new j().h(response.body()));
                    this.presenter.listener.onCartProductDeleted();
                }else{
                    this.presenter.listener.onRequestFailed("DeleteCart");
                }
            }catch (Exception ex){
                this.presenter.listener.onRequestFailed("DeleteCart");
            }
        }

    }
