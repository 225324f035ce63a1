/*
 * Stateless Func1 singleton that maps each HasTaggableItems value to getTaggableItems(); the one
 * shared instance keeps no per-call state.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.HasTaggableItems;

import rx.functions.Func1;

final class TaggableItemsFunc implements Func1 {
    private static final TaggableItemsFunc INSTANCE = new TaggableItemsFunc();

    private TaggableItemsFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p) {
        return ((HasTaggableItems) p).getTaggableItems();
    }
}
