package com.zaldeto.arccustomerapp.model.challenges;

import com.zaldeto.arccustomerapp.model.community.AddPostCommentDO;

/**
 * A comment or reply added to a challenge board post: the community's added comment.
 */
public class AddChallengePostCommentDO extends AddPostCommentDO {
}
