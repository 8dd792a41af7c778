package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * The slots picked in the delivery slot sheet, one per store.
 */
public class SubscriptionSelectedStoreListDO {

    public static class SubscriptionSelectedStoreList extends SubscriptionDeliverySlot {
        public SubscriptionSelectedStoreList(SubscriptionDeliverySlot slot) {
            slotId = slot.slotId;
            slotDay = slot.slotDay;
            slotStartTime = slot.slotStartTime;
            slotEndTime = slot.slotEndTime;
        }
    }
}
