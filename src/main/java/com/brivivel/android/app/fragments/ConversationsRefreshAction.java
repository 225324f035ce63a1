/*
 * Action0 that calls ConverstationsFragment.stopRefreshing on the fragment captured at creation
 * each time it runs, taking no value, as ChatRefreshAction does for ChatFragment.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action0;

final class ConversationsRefreshAction implements Action0 {
    private final ConverstationsFragment fragment;

    private ConversationsRefreshAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(ConverstationsFragment fragment) {
        return new ConversationsRefreshAction(fragment);
    }

    @Override
    public void call() {
        ConverstationsFragment.stopRefreshing(fragment);
    }
}
