package com.brivivel.android.app.fragments.slidingmenu;

/**
 * A per-fragment instance, because each emission is forwarded with the fragment that created it.
 */
final class SearchClearAction implements rx.functions.Action1 {

    private final SearchFragment fragment;

    private SearchClearAction(SearchFragment f) {
        this.fragment = f;
    }

    public static rx.functions.Action1 create(SearchFragment f) {
        return new SearchClearAction(f);
    }

    /**
     * Void has no usable instances, so x is expected to be null and only the call itself matters.
     */
    @Override
    public void call(Object x) {
        SearchFragment.clearQuery(fragment, (Void) x);
    }
}
