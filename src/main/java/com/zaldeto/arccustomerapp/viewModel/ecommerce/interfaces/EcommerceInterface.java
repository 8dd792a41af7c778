/*
 * Declares the shop's server calls for Retrofit, which builds their implementation from the
 * annotations. Each method is a form-encoded POST to a path under "ecommerce/", taking the
 * authorization and content-type headers and then its form fields. A method only returns an
 * unstarted Call<BaseResponseDO>. The caller enqueues that call with a callback such as
 * ApiCallback, whose request type tells AddressCallback which model to read from the reply's data.
 * Int parameters go into the form as decimal text, and Retrofit leaves out any field whose value
 * is null. Because every method is form-encoded, each must keep at least one @Field, or Retrofit
 * refuses to build it.
 */
package com.zaldeto.arccustomerapp.viewModel.ecommerce.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The shop's calls. Each reply is a BaseResponseDO whose data AddressCallback reads as the model of
 * its request type (given after each call).
 */
public interface EcommerceInterface {
    /** One page (from 1) of a store's product categories matching search (CategoryListDO). */
    @FormUrlEncoded
    @POST("ecommerce/category-list/")
    Call<BaseResponseDO> categoryList(@Header("authorization") String auth, @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId, @Field("StoreId") String storeId,
                                      @Field("SearchText") String searchText, @Field("PageNo") int pageNo);

    /**
     * One page of products (ProductListDO) of a store and category matching searchTerm, with their
     * availability at pincode; filterCriteria is a JSON object of sizeId, colorId (comma-separated
     * ids), minPrice and maxPrice.
     */
    @FormUrlEncoded
    @POST("ecommerce/product-list/")
    Call<BaseResponseDO> productList(@Header("authorization") String auth, @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String userId, @Field("CategoryId") String categoryId,
                                     @Field("SearchTerm") String searchTerm, @Field("BrandId") String brandId,
                                     @Field("PageNo") int pageNo, @Field("Pincode") String pincode,
                                     @Field("SortBy") String sortBy, @Field("FilterCriteria") String filterCriteria,
                                     @Field("StoreId") String storeId, @Field("IsFeatured") String isFeatured,
                                     @Field("ProductTypeId") String productTypeId);

    /** The filter's options (ProductFilterDO): the stores with their categories, sizes, colours, price range. */
    @FormUrlEncoded
    @POST("ecommerce/products-filter/")
    Call<BaseResponseDO> productsFilter(@Header("authorization") String auth, @Header("content-type") String contentType,
                                        @Field("CustomerUserId") String userId, @Field("StoreId") String storeId);

    /** A product with its variants (ProductDetailsDO); variantId "" for its first. */
    @FormUrlEncoded
    @POST("ecommerce/product-details/")
    Call<BaseResponseDO> productDetail(@Header("authorization") String auth, @Header("content-type") String contentType,
                                       @Field("CustomerUserId") String userId, @Field("ProductId") String productId,
                                       @Field("VariantId") String variantId, @Field("StoreId") String storeId,
                                       @Field("Pincode") String pincode);

    /** Whether the product's store delivers to pincode (ProductPincodeVerification). */
    @FormUrlEncoded
    @POST("ecommerce/product-pincode-verification/")
    Call<BaseResponseDO> productPincodeVerification(@Header("authorization") String auth, @Header("content-type") String contentType,
                                                    @Field("CustomerUserId") String userId, @Field("Pincode") String pincode,
                                                    @Field("ProductId") String productId, @Field("VariantId") String variantId,
                                                    @Field("StoreId") String storeId);

    /** The member's cart (CartListDO) priced with couponCode when one is given. */
    @FormUrlEncoded
    @POST("ecommerce/cart-list/")
    Call<BaseResponseDO> CartList(@Header("authorization") String auth, @Header("content-type") String contentType,
                                  @Field("CustomerUserId") String userId, @Field("StoreId") String storeId,
                                  @Field("Pincode") String pincode, @Field("CouponCode") String couponCode,
                                  @Field("IsArac") String isArac);

    /** Adds quantity of a product variant to the cart, or sets it ("0" removes the line). */
    @FormUrlEncoded
    @POST("ecommerce/add-update-cart/")
    Call<BaseResponseDO> addUpdateProductCart(@Header("authorization") String auth, @Header("content-type") String contentType,
                                              @Field("CustomerUserId") String userId, @Field("StoreId") String storeId,
                                              @Field("ProductId") String productId, @Field("Quantity") String quantity,
                                              @Field("VariantId") String variantId);

    /**
     * Removes one cart line, named by the CartId the cart list carries for it.
     * addUpdateProductCart instead names a line by store, product and variant, and removes it with
     * quantity "0". This form holds only the member's id and the cart id, with no StoreId, pincode
     * or coupon code, so nothing in the request names a store. The reply is a BaseResponseDO like
     * every call here, and its data has no model named for it in this interface.
     */
    @FormUrlEncoded
    @POST("ecommerce/delete-cart-product/")
    Call<BaseResponseDO> deleteCartProduct(@Header("authorization") String auth, @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId, @Field("CartId") String cartId);

    /**
     * Empties the member's cart in one request. The only form field is CustomerUserId, so, unlike
     * CartList and addUpdateProductCart, no StoreId is sent and nothing in the request limits it
     * to one store's lines. To drop a single line, use deleteCartProduct. No call in this
     * interface restores a cleared cart, so a screen that clears by mistake can only rebuild it
     * line by line with addUpdateProductCart.
     */
    @FormUrlEncoded
    @POST("ecommerce/clear-cart/")
    Call<BaseResponseDO> clearCart(@Header("authorization") String auth, @Header("content-type") String contentType,
                                   @Field("CustomerUserId") String userId);

    /** Places the cart's order, unpaid (OrderPaymentDO: the order to pay). */
    @FormUrlEncoded
    @POST("ecommerce/order-payment/")
    Call<BaseResponseDO> orderPayment(@Header("authorization") String auth, @Header("content-type") String contentType,
                                      @Field("CustomerUserId") String userId, @Field("ProductId") String productId,
                                      @Field("StoreId") String storeId, @Field("CodeType") String codeType,
                                      @Field("CouponId") String couponId, @Field("DeliveryType") String deliveryType,
                                      @Field("DeliveryId") String deliveryId, @Field("DeliveryDate") String deliveryDate,
                                      @Field("DeliveryDay") String deliveryDay, @Field("Slot") String slot,
                                      @Field("DeliverySlotId") String deliverySlotId, @Field("TotalSelling") String totalSelling,
                                      @Field("SubTotal") String subTotal, @Field("Discount") String discount,
                                      @Field("ShippingCharges") String shippingCharges, @Field("TotalGst") String totalGst,
                                      @Field("LoyaltyPoints") String loyaltyPoints, @Field("Currency") String currency,
                                      @Field("DeliveryAddress") String deliveryAddress, @Field("PaymentId") String paymentId);

    /**
     * What the payment screen reports for a placed order (transactionId, the order's): status "1" paid with the
     * gateway's paymentTransactionId, "0" not; the reply's data is a PaymentStatusDO ("PI" paid, "FL" not).
     */
    @FormUrlEncoded
    @POST("ecommerce/make-payment/")
    Call<BaseResponseDO> sendPaymentStatus(@Header("authorization") String auth, @Header("content-type") String contentType,
                                           @Field("CustomerUserId") String userId, @Field("AddressId") String addressId,
                                           @Field("TransactionId") String transactionId, @Field("PaymentStatus") String status,
                                           @Field("PaymentTransactionId") String paymentTransactionId, @Field("EcommerceOrderId") String ecommerceOrderId,
                                           @Field("CouponId") String couponId, @Field("PaidAmount") String paidAmount,
                                           @Field("StoreId") String storeId, @Field("SlotId") String slotId,
                                           @Field("SlotDate") String slotDate, @Field("SlotDay") String slotDay,
                                           @Field("IsCouponValid") String isCouponValid, @Field("CouponCode") String couponCode,
                                           @Field("ExtraCharges") String extraCharges, @Field("PackagingCharges") String packagingCharges,
                                           @Field("DeliveryCharges") String deliveryCharges, @Field("GstAmount") String gstAmount,
                                           @Field("DiscountedAmount") String discountedAmount, @Field("SlotStartTime") String slotStartTime,
                                           @Field("SlotEndTime") String slotEndTime, @Field("Time") String time);

    /** One page of the club's stores (StoreListDO). */
    @FormUrlEncoded
    @POST("ecommerce/store-list/")
    Call<BaseResponseDO> storeList(@Header("authorization") String auth, @Header("content-type") String contentType,
                                   @Field("CustomerUserId") String userId, @Field("PageNo") int pageNo);

    /** A store's details (StoreInfoDO). */
    @FormUrlEncoded
    @POST("ecommerce/store-info/")
    Call<BaseResponseDO> storeInfo(@Header("authorization") String auth, @Header("content-type") String contentType,
                                   @Field("CustomerUserId") String userId, @Field("StoreId") String storeId);

    // The calls of the shop's second part (addresses, orders, product subscriptions)

    @FormUrlEncoded
    @POST("ecommerce/address-list/")
    Call<BaseResponseDO> addressList(@Header("authorization") String auth, @Header("content-type") String contentType,
                                     @Field("CustomerUserId") String userId);

    /** Adds the member's address, or updates the one addressId names. */
    @FormUrlEncoded
    @POST("ecommerce/add-address/")
    Call<BaseResponseDO> addAddress(@Header("authorization") String auth, @Header("content-type") String contentType,
                                    @Field("CustomerUserId") String userId, @Field("AddressId") String addressId,
                                    @Field("BuildingName") String buildingName, @Field("RoadName") String roadName,
                                    @Field("Locality") String locality, @Field("City") String city,
                                    @Field("Pincode") String pincode, @Field("State") String state,
                                    @Field("Country") String country, @Field("ContactName") String contactName,
                                    @Field("ContactMobileNo") String contactMobileNo, @Field("AddressType") String addressType);

    /**
     * Deletes the address named by addressId, an id taken from addressList, the same id addAddress
     * takes to update an address. It is the only call in this interface that sends no
     * CustomerUserId, so besides the id the request carries only the two headers. Address ids also
     * travel in sendPaymentStatus and subscriptionOrderPayment. A screen that keeps a chosen
     * address for those calls has to drop it after a delete, or it will send an id it has just
     * removed.
     */
    @FormUrlEncoded
    @POST("ecommerce/delete-address/")
    Call<BaseResponseDO> deleteAddress(@Header("authorization") String auth, @Header("content-type") String contentType,
                                       @Field("AddressId") String addressId);

    /**
     * Sends the reschedule-orders request for the member from StartDate. The form carries both
     * EndDate and Days, an int sent as decimal text, and nothing in this interface derives one
     * from the other, so a caller that changes one has to set the other to match. Dates and Time
     * go as the caller's own strings, with no format imposed here. Time is also a field of
     * orderHistoryList, subscriptionSlot, subscriptionOrderPayment and sendPaymentStatus, so one
     * formatter can serve all of them.
     */
    @FormUrlEncoded
    @POST("ecommerce/reschedule-orders/")
    Call<BaseResponseDO> rescheduleOrders(@Header("authorization") String auth, @Header("content-type") String contentType,
                                          @Field("CustomerUserId") String userId, @Field("StartDate") String startDate,
                                          @Field("Days") int days, @Field("EndDate") String endDate, @Field("Time") String time);

    /**
     * Fetches one page of the member's order history; PageNo is an int sent as decimal text. The
     * filters SearchText, DeliveryStatus, PaymentStatus, OrderDate, FilterType and SlotDate are
     * plain strings, and Retrofit leaves out any that is null, so a screen sends only what it
     * sets. To page through one filtered list, a caller must keep every filter value the same
     * while PageNo grows. If a filter changes between pages, the pages come from different result
     * sets and the list mixes them.
     */
    @FormUrlEncoded
    @POST("ecommerce/order-history-list/")
    Call<BaseResponseDO> orderHistoryList(@Header("authorization") String auth, @Header("content-type") String contentType,
                                          @Field("CustomerUserId") String userId, @Field("SearchText") String searchText,
                                          @Field("PageNo") int pageNo, @Field("DeliveryStatus") String deliveryStatus,
                                          @Field("PaymentStatus") String paymentStatus, @Field("OrderDate") String orderDate,
                                          @Field("Time") String time, @Field("FilterType") String filterType,
                                          @Field("SlotDate") String slotDate);

    /**
     * Sends the raise-order-dispute request for one delivery of an order. ProductId and VariantId
     * name the item, TransactionId the order, DeliveryId and DeliveryDate the delivery, and Reason
     * and Remark carry the member's text. Image is a String form field, not a multipart part, so
     * any picture must already be turned into text when the call is built. Its whole length then
     * travels inside the url-encoded body, made longer still by the percent-encoding of any
     * character outside the unreserved set.
     */
    @FormUrlEncoded
    @POST("ecommerce/raise-order-dispute/")
    Call<BaseResponseDO> skipModifyOrder(@Header("authorization") String auth, @Header("content-type") String contentType,
                                         @Field("CustomerUserId") String userId, @Field("ProductId") String productId,
                                         @Field("VariantId") String variantId, @Field("TransactionId") String transactionId,
                                         @Field("DeliveryId") String deliveryId, @Field("DeliveryDate") String deliveryDate,
                                         @Field("Reason") String reason, @Field("Remark") String remark,
                                         @Field("Image") String image);

    /**
     * Sends a product-subscription order together with its TransactionId in one form. ProductId
     * and VariantId are single strings even though the path names multiple subscriptions; this
     * interface does no joining, so the caller builds those strings. The plan follows as
     * SubsPlanId, PlanTerm, and SubsTenure with its SubsTenureUnit, then the start and end dates,
     * the amount, the address, the slot, the discount code and the delivery date. All of these are
     * strings the caller has already formatted.
     */
    @FormUrlEncoded
    @POST("ecommerce/multiple-subscription-order-payment/")
    Call<BaseResponseDO> multipleSubscriptionOrderPayment(@Header("authorization") String auth, @Header("content-type") String contentType,
                                                          @Field("CustomerUserId") String userId, @Field("ProductId") String productId,
                                                          @Field("VariantId") String variantId, @Field("TransactionId") String transactionId,
                                                          @Field("SubsPlanId") String subsPlanId, @Field("SubscriptionStartDate") String startDate,
                                                          @Field("SubscriptionEndDate") String endDate, @Field("SubscriptionAmount") String amount,
                                                          @Field("SubscriptionAddress") String address, @Field("SubscriptionSlot") String slot,
                                                          @Field("SubsTenure") String tenure, @Field("SubsTenureUnit") String tenureUnit,
                                                          @Field("PlanTerm") String planTerm, @Field("DiscountCode") String discountCode,
                                                          @Field("SubscriptionDeliveryDate") String deliveryDate);

    /**
     * Posts to the ps- path the same form as multipleSubscriptionOrderPayment, field for field,
     * except that ModeOfPayment takes the place of SubsPlanId. The shared fields are the product,
     * variant, transaction, dates, amount, address, slot, tenure, plan term, discount code and
     * delivery date. A change to any of them has to be made in both methods, or the two requests
     * stop matching. Callers choose between the two methods; nothing in the interface picks one
     * for them.
     */
    @FormUrlEncoded
    @POST("ecommerce/ps-multiple-subscription-order-payment/")
    Call<BaseResponseDO> psMultipleSubscriptionOrderPayment(@Header("authorization") String auth, @Header("content-type") String contentType,
                                                            @Field("CustomerUserId") String userId, @Field("ProductId") String productId,
                                                            @Field("VariantId") String variantId, @Field("TransactionId") String transactionId,
                                                            @Field("ModeOfPayment") String modeOfPayment, @Field("SubscriptionStartDate") String startDate,
                                                            @Field("SubscriptionEndDate") String endDate, @Field("SubscriptionAmount") String amount,
                                                            @Field("SubscriptionAddress") String address, @Field("SubscriptionSlot") String slot,
                                                            @Field("SubsTenure") String tenure, @Field("SubsTenureUnit") String tenureUnit,
                                                            @Field("PlanTerm") String planTerm, @Field("DiscountCode") String discountCode,
                                                            @Field("SubscriptionDeliveryDate") String deliveryDate);

    /** The delivery slots of a store for a product subscription (SubscriptionSlotDO). */
    @FormUrlEncoded
    @POST("ecommerce/subscription-slot/")
    Call<BaseResponseDO> subscriptionSlot(@Header("authorization") String auth, @Header("content-type") String contentType,
                                          @Field("CustomerUserId") String userId, @Field("StoreId") String storeId,
                                          @Field("Time") String time);

    /** Places a subscription to a product, unpaid (SubscriptionOrderPaymentDO). */
    @FormUrlEncoded
    @POST("ecommerce/subscription-order-payment/")
    Call<BaseResponseDO> subscriptionOrderPayment(@Header("authorization") String auth, @Header("content-type") String contentType,
                                                  @Field("CustomerUserId") String userId, @Field("StoreId") String storeId,
                                                  @Field("ProductId") String productId, @Field("VariantId") String variantId,
                                                  @Field("AddressId") String addressId, @Field("Quantity") String quantity,
                                                  @Field("PaymentType") String paymentType, @Field("TotalPrice") String totalPrice,
                                                  @Field("SlotId") String slotId, @Field("SlotDay") String slotDay,
                                                  @Field("Tenure") String tenure, @Field("StartDate") String startDate,
                                                  @Field("Time") String time, @Field("Note") String note);

    /** The products' prices with the coupon (ProductListDO). */
    @FormUrlEncoded
    @POST("ecommerce/get-multiple-subscription-discount-price-with-coupon/")
    Call<BaseResponseDO> multiSubscriptionCoupon(@Header("authorization") String auth, @Header("content-type") String contentType,
                                                 @Field("CustomerUserId") String userId, @Field("StoreId") String storeId,
                                                 @Field("ProductId") String productId, @Field("VariantId") String variantId,
                                                 @Field("CouponCode") String couponCode);

    /** The gateway's answer for a subscription order (SubscriptionMakePaymentDO). */
    @FormUrlEncoded
    @POST("ecommerce/subscription-make-payment/")
    Call<BaseResponseDO> subscriptionMakePayment(@Header("authorization") String auth, @Header("content-type") String contentType,
                                                 @Field("CustomerUserId") String userId, @Field("EcommerceOrderId") String orderId,
                                                 @Field("TransactionId") String transactionId,
                                                 @Field("PaymentTransactionId") String paymentTransactionId,
                                                 @Field("PaymentStatus") String status);

    /** Makes the member's customised meal a product of the store, priced with the coupon (ProductListDO). */
    @FormUrlEncoded
    @POST("ecommerce/create-dynamic-product-with-data-and-coupon-and-multiple-slots/")
    Call<BaseResponseDO> customizedMealData(@Header("authorization") String auth, @Header("content-type") String contentType,
                                            @Field("CustomerUserId") String userId, @Field("Protein") String protein,
                                            @Field("Carbs") String carbs, @Field("Fats") String fats,
                                            @Field("FoodType") String foodType, @Field("MealSlot") String mealSlot,
                                            @Field("FoodSubType") String foodSubType, @Field("TotalCalories") String totalCalories,
                                            @Field("StoreId") String storeId, @Field("CouponCode") String couponCode);
}
