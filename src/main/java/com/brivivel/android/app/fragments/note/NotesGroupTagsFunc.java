/*
 * Func1 that captures one FeatureBriefcaseGroup and, for each HasTaggableItems value, returns
 * NotesFragment.isInGroup(group, value); no fragment instance is involved.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.model.features.HasTaggableItems;

import rx.functions.Func1;

final class NotesGroupTagsFunc implements Func1 {
    private final FeatureBriefcaseGroup group;

    private NotesGroupTagsFunc(FeatureBriefcaseGroup group) {
        this.group = group;
    }

    public static Func1 create(FeatureBriefcaseGroup group) {
        return new NotesGroupTagsFunc(group);
    }

    @Override
    public Object call(Object p) {
        // A value of any other type throws ClassCastException here.
        return NotesFragment.isInGroup(group, (HasTaggableItems) p);
    }
}
