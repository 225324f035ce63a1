/*
 * Combines two id sets into one by calling the static
 * FavoritesNotesPagerFragment.getItemsIdAndAssociatedBriefcaseItemsId; it is stateless, with one
 * shared instance.
 */
package com.brivivel.android.app.fragments.bookmarks;

import java.util.Set;

import rx.functions.Func2;

final class SetMergeFunc implements Func2<Set<String>, Set<String>, Set<String>> {

    private static final SetMergeFunc INSTANCE = new SetMergeFunc();

    private SetMergeFunc() {
        //no impl
    }

    public static Func2<Set<String>, Set<String>, Set<String>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Set<String> call(Set<String> items, Set<String> briefcaseItemsId) {
        // Argument order is preserved: the first incoming set goes first and the second goes
        // second.
        return FavoritesNotesPagerFragment.getItemsIdAndAssociatedBriefcaseItemsId(
                items,
                briefcaseItemsId
        );
    }

}
