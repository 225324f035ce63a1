/*
 * Action1 that captures a NewNoteFragment and a Menu at creation and, for each emitted Pair, calls
 * NewNoteFragment.tintMenu with all three; the Pair's contents are not checked here.
 */
package com.brivivel.android.app.fragments.note;

import android.util.Pair;
import android.view.Menu;

import rx.functions.Action1;

final class NewNoteMenuAction implements Action1 {
    private final NewNoteFragment fragment;
    /**
     * The Menu is fixed at creation and used for every later emission.
     */
    private final Menu menu;

    private NewNoteMenuAction(NewNoteFragment fragment, Menu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    public static Action1 create(NewNoteFragment fragment, Menu menu) {
        return new NewNoteMenuAction(fragment, menu);
    }

    @Override
    public void call(Object p) {
        NewNoteFragment.tintMenu(fragment, menu, (Pair) p);
    }
}
