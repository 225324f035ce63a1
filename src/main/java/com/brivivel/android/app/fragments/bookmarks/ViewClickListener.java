/*
 * Gives a view a click handler that passes the clicked view to
 * FavoritesNotesPagerFragment.onSelectorClick; create builds one per fragment.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.view.View;

/**
 * Forwards every click to the fragment's onSelectorClick, passing the clicked view.
 */
final class ViewClickListener implements View.OnClickListener {
    /**
     * A strong reference, so the fragment stays reachable as long as any view holds this listener.
     */
    private final FavoritesNotesPagerFragment fragment;

    private ViewClickListener(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(FavoritesNotesPagerFragment fragment) {
        return new ViewClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSelectorClick(view);
    }

}
