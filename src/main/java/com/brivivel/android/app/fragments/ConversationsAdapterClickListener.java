/*
 * Click listener, made per message, that calls the static
 * ConverstationsFragment.ConversationsAdapter.onItemClick with the adapter, that message and the
 * clicked view.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.model.chat.Message;

final class ConversationsAdapterClickListener implements View.OnClickListener {
    private final ConverstationsFragment.ConversationsAdapter adapter;
    private final Message message;

    private ConversationsAdapterClickListener(ConverstationsFragment.ConversationsAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    /**
     * The message is fixed at creation, so a view that later shows another message needs a new
     * listener from create, or its clicks keep passing the old message.
     */
    public static View.OnClickListener create(ConverstationsFragment.ConversationsAdapter adapter, Message message) {
        return new ConversationsAdapterClickListener(adapter, message);
    }

    @Override
    public void onClick(View view) {
        ConverstationsFragment.ConversationsAdapter.onItemClick(adapter, message, view);
    }
}
