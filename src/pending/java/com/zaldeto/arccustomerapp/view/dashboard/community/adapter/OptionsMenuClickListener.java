// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the cases that the built code uses (0: a community post's
// menu; 1: a diary entry's menu), copied from that file, and is deleted when that file comes in. As the
// other files name them, the diary menu's owner is read as the DashboardClickListener's target, a
// DiaryMultiAdapter (the real file reads owner as a DiaryAdapter), and its delete is confirmed with
// AppUtils' showConfirmDialogCancelable (showCustomConfirmDialog there) through DialogClickHandler, whose
// case 24 deletes the entry (the real file names DialogActionListener, whose case 24 freezes a
// subscription).
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public final class OptionsMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int type;
    public final View.OnClickListener listener;
    public final Object item;

    public OptionsMenuClickListener(View.OnClickListener onClickListener, Object obj, int type) {
        this.type = type;
        this.listener = onClickListener;
        this.item = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only used by the diary edit branch.
        Class<AddDiaryActivity> cls = AddDiaryActivity.class;
        Object obj = this.item;
        int itemId = menuItem.getItemId();
        View.OnClickListener onClickListener = this.listener;
        switch (this.type) {
            // Requires listener to be a PostMenuClickListener. Each item only opens a confirm
            // dialog, and PostActionDialogListener gets a distinct code: delete 0, report 1, block
            // 2.
            case 0:
                switch (itemId) {
                    case R.id.block:
                        PostMenuClickListener postMenuClickListener = (PostMenuClickListener) onClickListener;
                        AppUtils.showConfirmDialog(postMenuClickListener.adapterHolder.context, "Are you sure about blocking this user?", "Block all posts from this user", "Yes", "No", new PostActionDialogListener(this, 2));
                        break;
                    case R.id.delete:
                        PostMenuClickListener postMenuClickListener2 = (PostMenuClickListener) onClickListener;
                        AppUtils.showConfirmDialog(postMenuClickListener2.adapterHolder.context, "Are you sure you want to Delete this Post?", "Delete", "Yes", "No", new PostActionDialogListener(this, 0));
                        break;
                    case R.id.report:
                        PostMenuClickListener postMenuClickListener3 = (PostMenuClickListener) onClickListener;
                        AppUtils.showConfirmDialog(postMenuClickListener3.adapterHolder.context, "Are you sure you want to Report this Post?", "Report", "Yes", "No", new PostActionDialogListener(this, 1));
                        break;
                }
                // Menu ids other than block, delete or report fall through here and do nothing.
                return false;
            // The real listener edits or deletes an address (2) here.
            case 1:
                int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.delete) {
                    DiaryMultiAdapter diaryAdapter = (DiaryMultiAdapter) ((DashboardClickListener) onClickListener).target;
                    AppUtils.showConfirmDialogCancelable((Context) diaryAdapter.context, ((Context) diaryAdapter.context).getResources().getString(R.string.lbl_delete_diary_msg), "Delete", "Yes", "No", new DialogClickHandler(this, 24), true, true);
                    return false;
                } else if (itemId2 != R.id.edit) {
                    return false;
                } else {
                    DiaryMultiAdapter diaryAdapter2 = (DiaryMultiAdapter) ((DashboardClickListener) onClickListener).target;
                    // Renaming the "mode" or "diaryData" keys changes what AddDiaryActivity
                    // receives.
                    Intent intent = new Intent((Context) diaryAdapter2.context, cls);
                    intent.putExtra("mode", "Edit");
                    intent.putExtra("diaryData", (Diary) obj);
                    ((Context) diaryAdapter2.context).startActivity(intent);
                    return false;
                }
            default:
                return false;
        }
    }
}
