/*
 * Builds its layout in code: a vertical LinearLayout with one CheckBox per delivery slot of the
 * static slot, followed by a Done button. The boxes are kept in the same order as
 * slot.getDeliverySlot(), so on Done box i maps back to slot i. Each ticked slot is wrapped and
 * passed to the hosting EcommerceSubscribeProductActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionDeliverySlot;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSelectedStoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery slots of the subscribe screen's store, one box each (ticked: those picked before); Done hands the
 * ticked ones to the screen (setSelectedStores).
 */
public class DeliverySlotBottomSheet extends com.google.android.material.bottomsheet.h {
    /**
     * Both statics must be set before the sheet is shown, because onCreateView dereferences each
     * without a null check.
     */
    public static SubscriptionSlotDO slot;
    public static List<SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList> selectedStores;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        List<CheckBox> boxes = new ArrayList<>();
        for (Object o : slot.getDeliverySlot()) {
            SubscriptionDeliverySlot s = (SubscriptionDeliverySlot) o;
            CheckBox box = new CheckBox(getContext());
            // For a slot with day "Monday", start "09:00" and end "11:00", the label reads "Monday
            // (09:00 to 11:00)".
            box.setText(s.getSlotDay() + " (" + s.getSlotStartTime() + " to " + s.getSlotEndTime() + ")");
            // A box ends up ticked if any earlier pick has the same slot id. The OR keeps a match
            // from being cleared by later picks, and an empty list leaves every box unticked.
            for (SubscriptionDeliverySlot picked : selectedStores)
                box.setChecked(box.isChecked() || picked.getSlotId().equals(s.getSlotId()));
            boxes.add(box);
            list.addView(box);
        }
        Button done = new Button(getContext());
        done.setText("Done");
        done.setOnClickListener(v -> {
            List<SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList> picked = new ArrayList<>();
            // The result is rebuilt from the boxes, so it holds only the slots ticked now, in slot
            // order, whatever was picked before. With nothing ticked, an empty list is passed on.
            for (int i = 0; i < boxes.size(); i++)
                if (boxes.get(i).isChecked())
                    picked.add(new SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList(
                            (SubscriptionDeliverySlot) slot.getDeliverySlot().get(i)));
            ((EcommerceSubscribeProductActivity) requireActivity()).setSelectedStores(picked);
            // The sheet closes only after the screen has been given the new list.
            dismiss();
        });
        list.addView(done);
        return list;
    }
}
