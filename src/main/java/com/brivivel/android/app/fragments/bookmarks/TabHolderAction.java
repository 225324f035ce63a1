package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Action1;

/**
 * Binds one tab view holder at creation. Each Integer counter goes, together with that same
 * holder, to the static showCount.
 */
final class TabHolderAction implements Action1<Integer> {

    private final FavoritesNotesPagerFragment.FavoritesPagerAdapter.TabViewHolder holder;

    private TabHolderAction(FavoritesNotesPagerFragment.FavoritesPagerAdapter.TabViewHolder holder) {
        this.holder = holder;
    }

    public static Action1<Integer> create(FavoritesNotesPagerFragment.FavoritesPagerAdapter.TabViewHolder holder) {
        return new TabHolderAction(holder);
    }

    @Override
    public void call(Integer counter) {
        FavoritesNotesPagerFragment.FavoritesPagerAdapter.showCount(holder, counter);
    }

}
