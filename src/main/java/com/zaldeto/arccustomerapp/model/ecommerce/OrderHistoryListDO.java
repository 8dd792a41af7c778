package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the member's shop orders (ecommerce/order-history-list/): the orders, how many match in all, and the
 * delivery statuses that the status filter offers.
 */
public class OrderHistoryListDO {
    private List<OrderPaymentDO> orderHistory = new ArrayList<>();
    private String totalCount;
    private List<String> deliveryStatus = new ArrayList<>();

    public List<OrderPaymentDO> getOrderHistory() {
        return orderHistory;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<String> getDeliveryStatus() {
        return deliveryStatus;
    }
}
