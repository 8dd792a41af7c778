/*
 * Handles the confirm dialog for deleting or reporting a reply. On the positive button it asks the
 * reply adapter's service to send a request for the selected reply; on any other button it only
 * dismisses the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.DialogInterface;

public final class CommentDialogClickListener2 implements DialogInterface.OnClickListener {

    public final CommentMenuItemClickListener owner;
    /**
     * 0 selects deletion; every other value falls to the default branch and selects reporting.
     */
    public final int type;

    public CommentDialogClickListener2(CommentMenuItemClickListener owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // -1 is the positive button
        switch (this.type) {
            default:
                if (i == -1) {
                    // The owning menu listener's target must be a SubCommentMenuClickListener or
                    // this cast throws; the request carries the menu position and the reply
                    // adapter's selectedSubComment.
                    ActionItemListener subAdapter = ((SubCommentMenuClickListener) owner.target).owner;
                    subAdapter.adapter.service.sendRequest(owner.position, "reportSubComment", subAdapter.selectedSubComment);
                } else
                    dialogInterface.dismiss();
                break;

            case 0:
                if (i == -1) {
                    ActionItemListener subAdapter = ((SubCommentMenuClickListener) owner.target).owner;
                    subAdapter.adapter.service.sendRequest(owner.position, "deleteSubComment", subAdapter.selectedSubComment);
                } else
                    dialogInterface.dismiss();
        }
    }
}
