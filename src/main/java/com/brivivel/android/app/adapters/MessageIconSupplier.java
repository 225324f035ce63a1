/*
 * Defers reading the sender's icon URL of a message until call() runs; ChatAdapter passes it to
 * Utils.nullSafe. call() follows entry.fromBadge.attrs, so a null anywhere along that chain
 * throws.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.chat.Message;

import rx.functions.Func0;

final class MessageIconSupplier implements Func0<String> {

    private final Message message;

    private MessageIconSupplier(Message message) {
        this.message = message;
    }

    public static Func0<String> create(Message message) {
        return new MessageIconSupplier(message);
    }

    @Override
    public String call() {
        return message.entry.fromBadge.attrs.icon;
    }
}
