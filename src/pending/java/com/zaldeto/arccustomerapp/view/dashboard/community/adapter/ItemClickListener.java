// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the case that the built code uses (0: a community post's
// image opens its details), copied from that file, and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.community.PostImageDetailsActivity;
import com.razorpay.R;

import java.io.Serializable;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0:
                // The tag stored under R.string.app_name must be an Integer. It is forwarded as
                // the "postPosition" string, separate from position, which picks the post.
                int intValue = ((Integer) view.getTag(R.string.app_name)).intValue();
                CommunityPostAdapter postAdapter = (CommunityPostAdapter) adapter;
                postAdapter.intent = new Intent(postAdapter.context, PostImageDetailsActivity.class);
                postAdapter.intent.putExtra("postData", (Serializable) postAdapter.posts.get(position));
                postAdapter.intent.putExtra("postPosition", String.valueOf(intValue));
                postAdapter.context.startActivity(postAdapter.intent);
                return;
        }
    }
}
