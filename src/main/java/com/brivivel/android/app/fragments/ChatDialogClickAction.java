/*
 * Dialog button listener that hands the dialog and the pressed button's which value, unchanged, to
 * ChatFragment.onLoadErrorDialogClick for the captured fragment, so the static helper decides what
 * each button does.
 */
package com.brivivel.android.app.fragments;

import android.content.DialogInterface;

final class ChatDialogClickAction implements DialogInterface.OnClickListener {
    private final ChatFragment fragment;

    private ChatDialogClickAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(ChatFragment fragment) {
        return new ChatDialogClickAction(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ChatFragment.onLoadErrorDialogClick(fragment, dialog, which);
    }
}
