/*
 * Click handler for a failed own-message row in ChatAdapter. Each click builds a new PopupMenu
 * anchored to the clicked view, with a retry item and a cancel item whose listeners receive the
 * same adapter and message, and then shows it. Nothing is kept between clicks.
 */
package com.brivivel.android.app.adapters;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.Message;

final class MessageMenuClickListener implements View.OnClickListener {

    private final ChatAdapter adapter;
    private final Message message;

    private MessageMenuClickListener(ChatAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    public static View.OnClickListener create(ChatAdapter adapter, Message message) {
        return new MessageMenuClickListener(adapter, message);
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(v.getContext(), v);

        Menu inner = menu.getMenu();
        inner.add(R.string.retry).setOnMenuItemClickListener(
                MessageRetryMenuListener.create(adapter, message)
        );
        inner.add(android.R.string.cancel).setOnMenuItemClickListener(
                MessageCancelMenuListener.create(adapter, message)
        );
        menu.show();
    }
}
