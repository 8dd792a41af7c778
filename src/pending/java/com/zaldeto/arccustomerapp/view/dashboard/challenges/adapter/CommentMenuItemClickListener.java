// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the cases that the built code uses (2 and 3: the community's
// comment and reply menus; 4: the food item list's edit and delete menu), copied from that file, and is
// deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.FoodEditCallback;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityCommentViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityDeleteListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityReplyViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityReportListener;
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

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (actionType) {
            case 2:
                int id3 = item.getItemId();
                if (id3 != R.id.delete) {
                    if (id3 != R.id.reply) {
                        if (id3 == R.id.report) {
                            AppUtils.showConfirmDialog(((CommunityCommentViewHolder) target).owner.context, "Are you sure you want to Report this Post?", "Report", "Yes", "No", new CommunityReportListener(this, 1));
                        }
                    } else {
                        ((CommunityCommentViewHolder) target).owner.callback.onCommentAction(position, "replyMainComment", 0);
                    }
                } else {
                    AppUtils.showConfirmDialog(((CommunityCommentViewHolder) target).owner.context, "Are you sure you want to Delete this Post?", "Delete", "Yes", "No", new CommunityReportListener(this, 0));
                }

                return false;
            case 3:
                int id4 = item.getItemId();
                if (id4 != R.id.delete) {
                    if (id4 == R.id.report) {
                        AppUtils.showConfirmDialog(((CommunityReplyViewHolder) target).owner.context, "Are you sure you want to Report this Post?", "Report", "Yes", "No", new CommunityDeleteListener(this, 1));
                    }
                } else {
                    AppUtils.showConfirmDialog(((CommunityReplyViewHolder) target).owner.context, "Are you sure you want to Delete this Post?", "Delete", "Yes", "No", new CommunityDeleteListener(this, 0));
                }

                return false;
            // The real listener edits or deletes a recipe (5) here.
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
