/*
 * Adapts the support library's SwipeRefreshLayout refresh callback to ChatFragment.onRefresh for
 * the bound fragment; the layout calls onRefresh with no arguments, so the fragment has to be
 * captured beforehand.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ChatFragment fragment;

    private ChatRefreshListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(ChatFragment fragment) {
        return new ChatRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        ChatFragment.onRefresh(fragment);
    }
}
