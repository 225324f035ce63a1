/*
 * Menu item handler that asks the adapter's ChatController to retry sending a message. The stored
 * message is cast to ChatController.FakeMessage, so any other Message type throws a
 * ClassCastException. Returning true marks the click as handled.
 */
package com.brivivel.android.app.adapters;

import android.view.MenuItem;

import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.providers.ChatController;

final class MessageRetryMenuListener implements MenuItem.OnMenuItemClickListener {

    private final ChatAdapter adapter;
    private final Message message;

    private MessageRetryMenuListener(ChatAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    public static MenuItem.OnMenuItemClickListener create(ChatAdapter adapter, Message message) {
        return new MessageRetryMenuListener(adapter, message);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        adapter.mChatController.retry((ChatController.FakeMessage) message);
        return true;
    }
}
