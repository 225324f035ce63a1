/*
 * Zero-argument Action0 that calls ChatFragment.stopRefreshing on the fragment captured at
 * creation each time it runs, with no value to inspect.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action0;

final class ChatRefreshAction implements Action0 {
    private final ChatFragment fragment;

    private ChatRefreshAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(ChatFragment fragment) {
        return new ChatRefreshAction(fragment);
    }

    @Override
    public void call() {
        ChatFragment.stopRefreshing(fragment);
    }
}
