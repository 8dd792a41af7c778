package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.AdapterEventListener;

/**
 * A row's button in the find-friends sheet: sends the action for that club member, as the tabs'
 * rows do; the answer updates the sheet's row (gymFriendMode).
 */
public final class ClientClickListener implements AdapterEventListener {
    public final FriendListActivity activity;

    public ClientClickListener(FriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int position, String action, int accept) {
        activity.selectedPosition = position;
        activity.clientFilter = accept;
        activity.clientSearchKeyword = ((CommunityClientListDO.AllClient) activity.clientList.get(position)).getClientId();
        activity.loadList(action, activity.clientPage, activity.searchKeyword, activity.clientFilter,
                activity.clientSearchKeyword, activity.followingPage, activity.mainPage, activity.requestPage);
        activity.gymFriendMode = true;
    }
}
