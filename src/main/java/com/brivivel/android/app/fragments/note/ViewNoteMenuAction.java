/*
 * Action1 that captures a ViewNoteFragment and a Menu and, for each emitted Pair, calls
 * ViewNoteFragment.tintMenu with all three; it mirrors NewNoteMenuAction but targets
 * ViewNoteFragment.
 */
package com.brivivel.android.app.fragments.note;

import android.util.Pair;
import android.view.Menu;

import rx.functions.Action1;

final class ViewNoteMenuAction implements Action1 {
    private final ViewNoteFragment fragment;
    /**
     * The Menu is fixed at creation and reused for every emission.
     */
    private final Menu menu;

    private ViewNoteMenuAction(ViewNoteFragment fragment, Menu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    public static Action1 create(ViewNoteFragment fragment, Menu menu) {
        return new ViewNoteMenuAction(fragment, menu);
    }

    @Override
    public void call(Object p) {
        ViewNoteFragment.tintMenu(fragment, menu, (Pair) p);
    }
}
