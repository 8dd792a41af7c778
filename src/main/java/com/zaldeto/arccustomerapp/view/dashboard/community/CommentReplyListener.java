package com.zaldeto.arccustomerapp.view.dashboard.community;

/**
 * A comment screen that the reply sheet hands the typed reply to.
 */
public interface CommentReplyListener {

    void onReplyClick(String comment);
}
