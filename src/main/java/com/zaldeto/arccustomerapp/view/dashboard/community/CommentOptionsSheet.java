/*
 * A bottom sheet that takes a reply's text and hands it to its host activity. An empty or blank
 * reply only shows an error on the field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.utils.AppUtils;

/**
 * The reply sheet of a comment screen: the reply's text, sent to the screen (a CommentReplyListener)
 * unless it is empty.
 */
public final class CommentOptionsSheet extends com.google.android.material.bottomsheet.h {
    public EditText replyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comment_reply_sheet, container, false);
        replyText = view.findViewById(R.id.etReply);
        AppUtils.applyRegularFont(getContext(), replyText);
        view.findViewById(R.id.sendReplyBtn).setOnClickListener(v -> {
            // Because of the trim, a reply made only of spaces counts as empty.
            String reply = replyText.getText().toString().trim();
            if (reply.isEmpty()) {
                replyText.setError("Enter Reply");
                return;
            }
            ((CommentReplyListener) getActivity()).onReplyClick(reply);
            // The sheet closes only after the hand-off, and the host activity must implement
            // CommentReplyListener, as the cast above requires.
            dismiss();
        });
        return view;
    }

    // show(manager, tag)
    public void y(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
