package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Action1;

/**
 * Forwards the Void value, which can only be null, to the fragment's onHideSelector.
 */
final class VoidAction implements Action1<Void> {

    private final FavoritesNotesPagerFragment fragment;

    private VoidAction(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Void> create(FavoritesNotesPagerFragment fragment) {
        return new VoidAction(fragment);
    }

    @Override
    public void call(Void v) {
        fragment.onHideSelector(v);
    }

}
