package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

/**
 * The answer to a membership category's dialog for a visitor (type 0: sign up to know more, which
 * opens the sign-up) or for a member who signed in with a member id (type 1: contact the club, which
 * opens its contact screen); the category card's listener is the target.
 */
public final class SubscriptionDialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    public SubscriptionDialogListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which != DialogInterface.BUTTON_POSITIVE)
            return;
        Context context = (Context) ((DiaryMultiAdapter) ((ActionClickListener) target).target).context;
        if (type == 0)
            context.startActivity(new Intent(context, ArcSignIn.class).putExtra("isSignIn", false));
        else
            context.startActivity(new Intent(context, ContactActivity.class));
    }
}
