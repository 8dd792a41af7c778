// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only what the built code uses (type 1, a diary entry's menu, copied from
// that file) and is deleted when that file comes in. As the other files name them, the menu's owner is read as
// the DashboardClickListener's target, a DiaryMultiAdapter (the real file reads owner as a DiaryAdapter), and
// the delete is confirmed with AppUtils' showConfirmDialogCancelable (showCustomConfirmDialog there) through
// DialogClickHandler, whose case 24 deletes the entry (the real file names DialogActionListener, whose case 24
// freezes a subscription).
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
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

    // The real listener also edits or deletes a community post (0) or an address (2) here.
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only used by the diary edit branch.
        Class<AddDiaryActivity> cls = AddDiaryActivity.class;
        Object obj = this.item;
        View.OnClickListener onClickListener = this.listener;
        switch (this.type) {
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
