/*
 * Binds a fragment and a Menu at creation and, for each android.util.Pair it receives, calls
 * ConverstationsFragment.tintMenu with all three, the same pattern ChatMenuPairAction uses for
 * ChatFragment.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;
import android.view.Menu;

import rx.functions.Action1;

final class ConversationsMenuPairAction implements Action1 {
    private final ConverstationsFragment fragment;
    private final Menu menu;

    private ConversationsMenuPairAction(ConverstationsFragment fragment, Menu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    public static Action1 create(ConverstationsFragment fragment, Menu menu) {
        return new ConversationsMenuPairAction(fragment, menu);
    }

    @Override
    public void call(Object value) {
        // The cast checks only that the value is a Pair, so its contents reach tintMenu unchecked.
        ConverstationsFragment.tintMenu(fragment, menu, (Pair) value);
    }
}
