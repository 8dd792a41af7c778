/*
 * Handles taps on a comment or food-item popup menu, with behaviour chosen by actionType. Comment
 * and reply menus open Yes/No confirmations to delete or report, and the two main-comment menus
 * also send a reply action straight to the callback. Food menus either start an edit through a
 * callback or confirm deletion. Each branch casts target to the one type expected for that
 * actionType. The dialog listener it builds receives this object, so it can read target, position
 * and payload when the user answers.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.FoodEditCallback;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityCommentViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityDeleteListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityReplyViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.CommunityReportListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietCallback;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.ydl.gsfitness.R;

public final class CommentMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int position;
    /**
     * Read only by the food branches (4 and default), where it must be a DietList.
     */
    public final Object payload;
    /**
     * The listener or view holder that opened the menu. Its class must match actionType, or the
     * cast in onMenuItemClick throws ClassCastException: 0 CommentMenuClickListener, 1
     * SubCommentMenuClickListener, 2 CommunityCommentViewHolder, 3 CommunityReplyViewHolder, and 4
     * or any other value DashboardClickListener.
     */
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
        // Item ids that a branch does not test fall through with no action; for example, an edit
        // id in branch 0 does nothing.
        switch (actionType) {
            case 0:
                int id1 = item.getItemId();
                if (id1 != R.id.delete) {
                    if (id1 != R.id.reply) {
                        if (id1 == R.id.report) {
                            // The second argument 1 makes CommentDialogClickListener report on
                            // Yes, while the delete path passes 0.
                            AppUtils.showConfirmDialog(((CommentMenuClickListener) target).owner.context, "Are you sure you want to Report this Post?", "Report", "Yes", "No", new CommentDialogClickListener(this, 1));
                        }
                    } else {
                        ((CommentMenuClickListener) target).owner.callback.onCommentAction(position, "replyMainComment", 0);
                    }
                } else {
                    AppUtils.showConfirmDialog(((CommentMenuClickListener) target).owner.context, "Are you sure you want to Delete this Post?", "Delete", "Yes", "No", new CommentDialogClickListener(this, 0));
                }

                // Every branch returns false, so PopupMenu treats the click as not consumed.
                return false;
            // Sub-comment menu: there is no reply entry, and CommentDialogClickListener2 receives
            // 0 from the delete item and 1 from the report item.
            case 1:
                int id2 = item.getItemId();
                if (id2 != R.id.delete) {
                    if (id2 == R.id.report) {
                        AppUtils.showConfirmDialog(((SubCommentMenuClickListener) target).owner.context, "Are you sure you want to Report this Post?", "Report", "Yes", "No", new CommentDialogClickListener2(this, 1));
                    }
                } else {
                    AppUtils.showConfirmDialog(((SubCommentMenuClickListener) target).owner.context, "Are you sure you want to Delete this Post?", "Delete", "Yes", "No", new CommentDialogClickListener2(this, 0));
                }

                return false;
            // The community comment menu mirrors branch 0, including the direct reply call, but
            // confirms through CommunityReportListener.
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
            // The community reply menu mirrors branch 1, with CommunityDeleteListener as the
            // dialog listener.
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
            // Diary food menu: target is a DashboardClickListener whose target is a
            // DiaryMultiAdapter, and that adapter's data field serves as the FoodEditCallback for
            // edits.
            case 4:
                int id5 = item.getItemId();
                if (id5 != R.id.delete) {
                    if (id5 == R.id.edit) {
                        DiaryMultiAdapter diaryAdapter = ((DiaryMultiAdapter) ((DashboardClickListener) target).target);
                        ((FoodEditCallback) diaryAdapter.data).editFood((DietList) payload);
                    }
                } else {
                    // The message embeds the item name, for example "Deleting Oats will erase all
                    // logs..."; DialogClickHandler receives this listener with code 29.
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
            // Any other actionType, such as 5, is treated as a food menu owned by a
            // DashboardItemAdapter, whose callback must be a DietCallback.
            default:
                int id = item.getItemId();
                if (id != R.id.delete) {
                    if (id == R.id.edit) {
                        DashboardItemAdapter adapter = ((DashboardItemAdapter) ((DashboardClickListener) target).target);
                        ((DietCallback) adapter.callback).editFood((DietList) payload);
                    }
                } else {
                    // The delete confirmation uses the adapter's context and passes this listener
                    // to DialogActionListener with code 0.
                    AppUtils.showConfirmDialog(
                            ((DashboardItemAdapter) ((DashboardClickListener) target).target).context,
                            "Deleting " + ((DietList) payload).getItemName() + " will erase all logs related to this food item. Are you sure you want to delete this food item?",
                            "Delete",
                            "Yes",
                            "No",
                            new DialogActionListener(this, 0)
                    );
                }

                return false;
        }
    }

}
