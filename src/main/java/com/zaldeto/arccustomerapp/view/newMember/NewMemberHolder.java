package com.zaldeto.arccustomerapp.view.newMember;

/**
 * The new-member screen as the confirm dialog of its account deletion (ReferralSuccessAction 13)
 * holds it.
 */
public final class NewMemberHolder {
    public final NewMemberActivity activity;

    public NewMemberHolder(NewMemberActivity activity) {
        this.activity = activity;
    }
}
