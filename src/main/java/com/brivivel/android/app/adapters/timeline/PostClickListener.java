/*
 * Routes clicks on a post view to the static PostViewHolder.onPostClick, passing the holder
 * captured at creation and the view that was clicked.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class PostClickListener implements View.OnClickListener {

    private final PostViewHolder holder;

    private PostClickListener(PostViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(PostViewHolder holder) {
        return new PostClickListener(holder);
    }

    @Override
    public void onClick(View v) {
        PostViewHolder.onPostClick(holder, v);
    }
}
