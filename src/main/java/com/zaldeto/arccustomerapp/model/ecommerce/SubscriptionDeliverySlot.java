package com.zaldeto.arccustomerapp.model.ecommerce;

/**
 * A store's delivery slot (SubscriptionSlotDO's deliverySlot): its id, day and times.
 */
public class SubscriptionDeliverySlot {
    public String slotId;
    public String slotDay;
    public String slotStartTime;
    public String slotEndTime;

    public String getSlotId() {
        return slotId;
    }

    public String getSlotDay() {
        return slotDay;
    }

    public String getSlotStartTime() {
        return slotStartTime;
    }

    public String getSlotEndTime() {
        return slotEndTime;
    }
}
