package com.zaldeto.arccustomerapp.model.ecommerce;

import java.util.List;

/**
 * The delivery slots of a store for a product subscription (ecommerce/subscription-slot/).
 */
public class SubscriptionSlotDO {
    public List<SubscriptionDeliverySlot> deliverySlot;

    public List getDeliverySlot() {
        return deliverySlot;
    }
}
