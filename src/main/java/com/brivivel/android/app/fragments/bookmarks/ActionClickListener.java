/*
 * Gives views a click handler that passes the clicked view to
 * FavoritesNotesPagerFragment.onNavigationClick. The static create method builds one listener per
 * fragment.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.view.View;

/**
 * Forwards every click to the fragment's onNavigationClick, passing the clicked view.
 */
final class ActionClickListener implements View.OnClickListener {
    /**
     * This is a strong reference, so the fragment stays reachable for as long as any view holds
     * this listener.
     */
    private final FavoritesNotesPagerFragment fragment;

    private ActionClickListener(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(FavoritesNotesPagerFragment fragment) {
        return new ActionClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onNavigationClick(view);
    }

}
