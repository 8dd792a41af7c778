// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only what the built code uses (type 4, the food item list's edit and
// delete menu, copied from that file) and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.FoodEditCallback;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.ydl.gsfitness.R;

public final class CommentMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int position;
    public final Object payload;
    public final View.OnClickListener target;
    public final int actionType;

    public CommentMenuItemClickListener(View.OnClickListener target, Object payload, int position, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    // The real listener also handles the comment menus (0 to 3) and the recipe menu (5) here.
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (actionType) {
            case 4:
                int id5 = item.getItemId();
                if (id5 != R.id.delete) {
                    if (id5 == R.id.edit) {
                        // target must be a DashboardClickListener whose target is a
                        // DiaryMultiAdapter with FoodEditCallback data.
                        DiaryMultiAdapter diaryAdapter = ((DiaryMultiAdapter) ((DashboardClickListener) target).target);
                        ((FoodEditCallback) diaryAdapter.data).editFood((DietList) payload);
                    }
                } else {
                    // A null item name appears as "null" in the message through string
                    // concatenation.
                    AppUtils.showConfirmDialog(
                            (Context) ((DiaryMultiAdapter) ((DashboardClickListener) target).target).context,
                            "Deleting " + ((DietList) payload).getItemName() + " will erase all logs related to this food item. Are you sure you want to delete this food item?",
                            "Delete",
                            "Yes",
                            "No",
                            new DialogClickHandler(this, 29)
                    );
                }

                return false;
            default:
                return false;
        }
    }
}
