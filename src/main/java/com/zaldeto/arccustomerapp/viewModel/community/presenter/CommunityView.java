package com.zaldeto.arccustomerapp.viewModel.community.presenter;

import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;

/**
 * Receives parsed community data, one method per kind of result.
 */
public interface CommunityView {

   void onCommunityCategoriesLoaded(CommunityCategoryListDO categories);

   void onCommunityClientsLoaded(CommunityClientListDO clients);

   void onRequestFailed();

   void onCommunityPostsLoaded(CommunityPostListDO posts);

   void onClientProfileLoaded(ClientProfileDO profile);
}
