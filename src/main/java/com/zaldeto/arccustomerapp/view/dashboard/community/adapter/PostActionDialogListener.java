package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.DialogInterface;

/**
 * Confirms a post menu's choice: delete (type 0), report (1) or block its author (2). Yes hands it
 * to the post list's callbacks; any other button only dismisses.
 */
public final class PostActionDialogListener implements DialogInterface.OnClickListener {
    public final OptionsMenuClickListener owner;
    public final int type;

    public PostActionDialogListener(OptionsMenuClickListener owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PostMenuClickListener menu = (PostMenuClickListener) owner.listener;
        if (which == DialogInterface.BUTTON_POSITIVE)
            menu.adapterHolder.callbacks.onEvent(menu.position, new String[]{"deletePost", "reportPost", "blockUser"}[type], 0);
        else
            dialog.dismiss();
    }
}
