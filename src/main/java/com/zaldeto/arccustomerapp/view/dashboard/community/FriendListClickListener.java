package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.AdapterEventListener;

/**
 * A row's button on the friends screen's tabs: sends the action (Follow, Follow Back, Accept,
 * Following, requestCancel, receivedCancel) for that member; the answer updates the row.
 */
public final class FriendListClickListener implements AdapterEventListener {
    public final FriendListActivity activity;

    public FriendListClickListener(FriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int position, String action, int accept) {
        activity.gymFriendMode = false;
        activity.selectedPosition = position;
        activity.clientFilter = accept;
        activity.clientSearchKeyword = ((CommunityClientListDO.AllClient) activity.friendList.get(position)).getClientId();
        activity.loadList(action, activity.clientPage, activity.searchKeyword, activity.clientFilter,
                activity.clientSearchKeyword, activity.followingPage, activity.mainPage, activity.requestPage);
    }
}
