// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the cases that the built code uses (0: a community post's
// image opens its details; 1: a diet type of the macros calculator; 4: a trainer of the check-out's feedback sheet), copied from that file, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesstools.DietTypeDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.view.dashboard.community.LiveTrainerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.CheckoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.SessionFeedbackCustomFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSelectBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSelectListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostImageDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.SimpleListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.CustomMacrosBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.DietTypeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.razorpay.R;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0:
                // The tag stored under R.string.app_name must be an Integer. It is forwarded as
                // the "postPosition" string, separate from position, which picks the post.
                int intValue = ((Integer) view.getTag(R.string.app_name)).intValue();
                CommunityPostAdapter postAdapter = (CommunityPostAdapter) adapter;
                postAdapter.intent = new Intent(postAdapter.context, PostImageDetailsActivity.class);
                postAdapter.intent.putExtra("postData", (Serializable) postAdapter.posts.get(position));
                postAdapter.intent.putExtra("postPosition", String.valueOf(intValue));
                postAdapter.context.startActivity(postAdapter.intent);
                return;
            case 1:
                // position indexes the adapter's items, but the tag indexes the activity's
                // dietTypes, so both lists must keep the same order.
                int intValue2 = ((Integer) view.getTag()).intValue();
                SimpleListAdapter listAdapter = (SimpleListAdapter) adapter;
                // "Custom" opens CustomMacrosBottomSheet instead of applying preset macros.
                if (((DietTypeDO) ((ArrayList) listAdapter.items).get(position)).getDietType().equalsIgnoreCase("Custom")) {
                    MacrosCalculatorActivity macrosCalculatorActivity = (MacrosCalculatorActivity) ((DietTypeBottomSheet) listAdapter.host).listener;
                    try {
                        new CustomMacrosBottomSheet().show(macrosCalculatorActivity.getSupportFragmentManager(), "");
                    } catch (Exception e2) {
                        com.facebook.imagepipeline.nativecode.b.f(e2.getLocalizedMessage());
                    }
                } else {
                    MacrosCalculatorActivity macrosCalculatorActivity2 = (MacrosCalculatorActivity) ((DietTypeBottomSheet) listAdapter.host).listener;
                    ArrayList arrayList = macrosCalculatorActivity2.dietTypes;
                    try {
                        // A null or empty diet type resets the label to "Select" and clears the
                        // macros rather than calculating.
                        if (!(((DietTypeDO) arrayList.get(intValue2)).getDietType() == null || ((DietTypeDO) arrayList.get(intValue2)).getDietType().equalsIgnoreCase(""))) {
                            macrosCalculatorActivity2.dietTypeText.setText(((DietTypeDO) arrayList.get(intValue2)).getDietType());
                            macrosCalculatorActivity2.carbs = ((DietTypeDO) arrayList.get(intValue2)).getCarbs();
                            macrosCalculatorActivity2.fats = ((DietTypeDO) arrayList.get(intValue2)).getFat();
                            macrosCalculatorActivity2.protein = ((DietTypeDO) arrayList.get(intValue2)).getProtein();
                            macrosCalculatorActivity2.calculateMacros();
                        } else {
                            macrosCalculatorActivity2.dietTypeText.setText("Select");
                            macrosCalculatorActivity2.clearMacros();
                        }
                    } catch (Exception e3) {
                        com.facebook.imagepipeline.nativecode.b.f(e3.getLocalizedMessage());
                    }
                }
                ((DietTypeBottomSheet) listAdapter.host).dismiss();
                return;
            case 4:
                ((Integer) view.getTag()).intValue();
                LiveTrainerAdapter trainerAdapter = (LiveTrainerAdapter) adapter;
                // The bottom sheet's listener must be a CheckoutActivity.
                TrainerSelectListener trainerSelectListener = ((TrainerSelectBottomSheet) trainerAdapter.bottomSheet).listener;
                String trainerUserId = ((LiveTrainerDO) trainerAdapter.trainers.get(position)).getTrainerUserId();
                CheckoutActivity checkoutActivity = (CheckoutActivity) trainerSelectListener;
                Intent intent = new Intent(checkoutActivity, SessionFeedbackCustomFormActivity.class);
                intent.putExtra("checkInId", checkoutActivity.checkInId);
                intent.putExtra("trainerUserId", trainerUserId);
                checkoutActivity.startActivity(intent);
                ((TrainerSelectBottomSheet) trainerAdapter.bottomSheet).r(false, false);
                return;
        }
    }
}
