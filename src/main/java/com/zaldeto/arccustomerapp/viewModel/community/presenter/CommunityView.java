/*
 * Callbacks a community screen implements to receive loaded data. Only onCommunityCategoriesLoaded
 * and onClientProfileLoaded must be written. The two list methods forward by default to
 * onClientListLoaded and onFeedListLoaded, which do nothing by default, so a screen may override
 * either name. onRequestFailed also does nothing by default.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;

public interface CommunityView {

   void onCommunityCategoriesLoaded(CommunityCategoryListDO categories);

   default void onCommunityClientsLoaded(CommunityClientListDO clients) { onClientListLoaded(clients); }

   default void onRequestFailed() { }

   default void onCommunityPostsLoaded(CommunityPostListDO posts) { onFeedListLoaded(posts); }

   void onClientProfileLoaded(ClientProfileDO profile);

   // The subscribe screen names the posts and the clients so
   default void onFeedListLoaded(CommunityPostListDO posts) { }

   default void onClientListLoaded(CommunityClientListDO clients) { }
}
