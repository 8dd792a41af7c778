/*
 * Handles item selection in the popup menus of three list kinds, chosen by type: community posts,
 * diary entries and addresses. The stored listener is the click handler that opened the menu, and
 * it is cast to reach the adapter that owns the row. Delete, report and block only open a
 * confirmation dialog, passing this object and an action code to the dialog's handler, which acts
 * after the user answers. Edit acts at once using the stored item. Every path returns false, so no
 * selection is reported as consumed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressBottomSheet;
import com.ydl.gsfitness.R;

public final class OptionsMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * 0 expects a PostMenuClickListener. 1 and every other value expect a DashboardClickListener
     * whose target is a DiaryMultiAdapter or a CourseAdapter, respectively.
     */
    public final int type;
    public final View.OnClickListener listener;
    /**
     * Read only by the edit branches: a Diary for type 1 and an AddressDO for the address menu.
     * Type 0 ignores it.
     */
    public final Object item;

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Class<AddDiaryActivity> cls = AddDiaryActivity.class;
        int itemId = menuItem.getItemId();
        Object obj = this.item;
        View.OnClickListener onClickListener = this.listener;
        // type 0: community post menu, 1: diary menu, otherwise: address menu
        switch (this.type) {
            case 0:
                // Codes 2 (block), 0 (delete) and 1 (report) tell PostActionDialogListener which
                // action to run once confirmed. Any other item, such as the hidden reply item,
                // falls through and does nothing.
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
                return false;
            case 1:
                int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.delete) {
                    // Requires a DashboardClickListener whose target is a DiaryMultiAdapter; its context
                    // is cast to Context both for the dialog and for its message string.
                    DiaryMultiAdapter diaryAdapter = (DiaryMultiAdapter) ((DashboardClickListener) onClickListener).target;
                    // Code 24 selects the diary-delete action inside DialogClickHandler. The final
                    // two flags are passed as true, unlike the session-cancel dialog elsewhere,
                    // which passes true and false.
                    AppUtils.showCustomConfirmDialog((Context) diaryAdapter.context, ((Context) diaryAdapter.context).getResources().getString(R.string.lbl_delete_diary_msg), "Delete", "Yes", "No", new DialogClickHandler(this, 24), true, true);
                    return false;
                } else if (itemId2 != R.id.edit) {
                    return false;
                } else {
                    DiaryMultiAdapter diaryAdapter2 = (DiaryMultiAdapter) ((DashboardClickListener) onClickListener).target;
                    // Opens the diary editor in "Edit" mode and passes the stored item as
                    // "diaryData". The item must be a Diary or the cast throws.
                    Intent intent = new Intent((Context) diaryAdapter2.context, cls);
                    intent.putExtra("mode", "Edit");
                    intent.putExtra("diaryData", (Diary) obj);
                    ((Context) diaryAdapter2.context).startActivity(intent);
                    return false;
                }
            // Any type other than 0 or 1 is treated as the address menu, whose owner must be a
            // CourseAdapter.
            default:
                int itemId3 = menuItem.getItemId();
                if (itemId3 == R.id.delete) {
                    CourseAdapter listAdapter = (CourseAdapter) ((DashboardClickListener) onClickListener).target;
                    // The message comes from the adapter context's resources, and code 5 selects
                    // the address-delete action in DialogActionListener once the user confirms.
                    AppUtils.showConfirmDialog(listAdapter.context, listAdapter.context.getResources().getString(R.string.lbl_address_delete), "Delete", "Yes", "No", new DialogActionListener(this, 5));
                    return false;
                } else if (itemId3 != R.id.edit) {
                    return false;
                } else {
                    // The host must be an AddressBottomSheet. The address is handed to its
                    // listener before the sheet is dismissed.
                    CourseAdapter listAdapter2 = (CourseAdapter) ((DashboardClickListener) onClickListener).target;
                    ((AddressBottomSheet) listAdapter2.host).listener.onAddressEditRequested((AddressDO) obj);
                    ((AddressBottomSheet) listAdapter2.host).dismiss();
                    return false;
                }
        }
    }

    public OptionsMenuClickListener(View.OnClickListener onClickListener, Object obj, int type) {
        this.type = type;
        this.listener = onClickListener;
        this.item = obj;
    }
}
