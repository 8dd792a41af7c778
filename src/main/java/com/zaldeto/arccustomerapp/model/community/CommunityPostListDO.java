package com.zaldeto.arccustomerapp.model.community;

/**
 * A page of community posts; AllPost is one post. Their fields come with the community screens
 * that read them.
 */
public class CommunityPostListDO {

    public static class AllPost {
    }
}
