package com.zaldeto.arccustomerapp.model.challenges;

import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;

/**
 * A page of a challenge board post's comments (ChallengePostCommentActivity): the community's comment
 * page, whose AllComment and its SubComment it names.
 */
public class ChallengePostCommentDO extends PostCommentsListDO {
}
