/*
 * Keeps a fragment and a Menu from creation and, for each android.util.Pair it receives, calls
 * ChatFragment.tintMenu with all three, so each instance belongs to one menu.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;
import android.view.Menu;

import rx.functions.Action1;

final class ChatMenuPairAction implements Action1 {
    private final ChatFragment fragment;
    /**
     * The menu is fixed per instance, so a different Menu needs a new instance from create.
     */
    private final Menu menu;

    private ChatMenuPairAction(ChatFragment fragment, Menu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    public static Action1 create(ChatFragment fragment, Menu menu) {
        return new ChatMenuPairAction(fragment, menu);
    }

    @Override
    public void call(Object value) {
        ChatFragment.tintMenu(fragment, menu, (Pair) value);
    }
}
