/*
 * Declares the handlers a screen implements to receive the shop's results. The abstract methods
 * take typed replies, failures and messages. The default methods are aliases that forward one name
 * to another, so a result delivered under a different name still reaches the handler for its type.
 * Several chains end in empty defaults, where a result is dropped unless the implementer overrides
 * that last link. For example, onSubscriptionOrderPaymentCreated goes to onSubscriptionOrderResult
 * and then to onSubscriptionOrderPaymentStatus, which does nothing by default.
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

/**
 * An implementer only has to write the non-default methods. Overriding a default cuts the
 * forwarding at that point, so a screen that relies on a chain must override its final link
 * instead.
 */
public interface EcommerceCallback {
    void onProductListLoaded(ProductListDO response);
    void onProductDetails(ProductDetailsDO response);
    void onFilterOptions(ProductFilterDO response);
    /**
     * This no-argument overload is abstract, while onCartUpdated(BaseResponseDO) below has a
     * default; Java picks between them by whether a response is passed.
     */
    void onCartUpdated();
    void onAddressList(AddressListDO response);
    void onOrderHistory(OrderHistoryListDO response);

    void onFailure();
    void onMessage(String message);
    void onActionResult(BaseResponseDO response);
    void onStoreList(StoreListDO response);
    void onPincodeVerified(ProductPincodeVerification response);
    void onCartList(CartListDO response);
    void onCartEmpty();
    void onCategoryList(CategoryListDO categoryListDO);
    void onCartCleared();
    void onStoreInfo(StoreInfoDO response);
    void onOrderPayment(OrderPaymentDO response);
    /**
     * Forwards to onProductListUpdated, which is empty by default, so a screen must override one
     * of the two to see this list.
     */
    default void onProductList(ProductListDO response) { onProductListUpdated(response); }
    /**
     * Ends in onRequestResult, also empty by default; onCartUpdated(BaseResponseDO) reaches it
     * through this method.
     */
    default void onBaseResponse(BaseResponseDO response) { onRequestResult(response); }
    void onPaymentStatus(PaymentStatusDO response);
    void onSubscriptionSlot(SubscriptionSlotDO response);
    void onSubscriptionPayment(SubscriptionMakePaymentDO response);
    /**
     * Ends in onMultiSubscriptionOrderResult, an empty default;
     * onMultipleSubscriptionOrderPaymentCreated arrives here first.
     */
    default void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO response) { onMultiSubscriptionOrderResult(response); }
    // The shop's payment screen names it onSubscriptionOrderPaymentStatus
    default void onSubscriptionOrderResult(SubscriptionOrderPaymentDO response) { onSubscriptionOrderPaymentStatus(response); }
    /**
     * Empty, so this result is ignored unless the implementer overrides this method or an earlier
     * link.
     */
    default void onSubscriptionOrderPaymentStatus(SubscriptionOrderPaymentDO response) { }
    /**
     * Shares the onProductListUpdated target with onProductList, so a single override there
     * handles both.
     */
    default void onProductListPage(ProductListDO response) { onProductListUpdated(response); }

    // AddressCallback names the results so; each goes to the method above that takes it.

    default void onRequestFailed(String tag) { onMessage(tag); }
    default void onCategoryListLoaded(CategoryListDO response) { onCategoryList(response); }
    default void onProductFilterLoaded(ProductFilterDO response) { onFilterOptions(response); }
    default void onProductDetailsLoaded(ProductDetailsDO response) { onProductDetails(response); }
    default void onCartListLoaded(CartListDO response) { onCartList(response); }
    /**
     * Goes through onBaseResponse to onRequestResult and never reaches the no-argument
     * onCartUpdated.
     */
    default void onCartUpdated(BaseResponseDO response) { onBaseResponse(response); }
    default void onCartProductDeleted() { onCartEmpty(); }
    default void onStoreListLoaded(StoreListDO response) { onStoreList(response); }
    default void onStoreInfoLoaded(StoreInfoDO response) { onStoreInfo(response); }
    default void onOrderPaymentCreated(OrderPaymentDO response) { onOrderPayment(response); }
    default void onPaymentStatusReceived(PaymentStatusDO response) { onPaymentStatus(response); }
    default void onAddressListLoaded(AddressListDO response) { onAddressList(response); }
    default void onAddressAdded() { onCartUpdated(); }
    default void onAddressDeleted() { onFailure(); }
    default void onOrderHistoryLoaded(OrderHistoryListDO response) { onOrderHistory(response); }
    default void onSkipModifyOrder(BaseResponseDO response) { onActionResult(response); }
    default void onSubscriptionSlotsLoaded(SubscriptionSlotDO response) { onSubscriptionSlot(response); }
    default void onSubscriptionOrderPaymentCreated(SubscriptionOrderPaymentDO response) { onSubscriptionOrderResult(response); }
    default void onMultipleSubscriptionOrderPaymentCreated(SubscriptionOrderPaymentDO response) { onSubscriptionOrderPayment(response); }
    default void onSubscriptionPaymentMade(SubscriptionMakePaymentDO response) { onSubscriptionPayment(response); }
    /**
     * This method and onCouponDiscountPriceLoaded both land in the abstract product-list handler,
     * so from there a screen cannot tell them apart unless it overrides them.
     */
    default void onCustomizedMealCreated(ProductListDO response) { onProductListLoaded(response); }
    default void onCouponDiscountPriceLoaded(ProductListDO response) { onProductListLoaded(response); }

    // The membership order summary declares it too; no request of the repository answers it
    default void onStoreUpdated() { }

    // The subscribe screen names these results so
    default void onProductListUpdated(ProductListDO response) { }
    /**
     * The terminal link for onBaseResponse and onCartUpdated(BaseResponseDO); by default their
     * results stop here.
     */
    default void onRequestResult(BaseResponseDO response) { }
    default void onMultiSubscriptionOrderResult(SubscriptionOrderPaymentDO response) { }
    default void onCouponProductsUpdated(ProductListDO response) { }
    default void onEmptyResult() { }
    default void onRetry(String apiName) { }
}
