/*
 * View.OnClickListener capturing a ViewNoteFragment and one ObjectTag; each click calls
 * ViewNoteFragment.onTagClick with the fragment, that tag and the clicked View.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;

import com.brivivel.android.app.model.briefcase.notes.ObjectTag;

final class ViewNoteTagClickListener implements View.OnClickListener {
    private final ViewNoteFragment fragment;
    /**
     * The tag is fixed per instance, so distinct tags require distinct listeners from create.
     */
    private final ObjectTag tag;

    private ViewNoteTagClickListener(ViewNoteFragment fragment, ObjectTag tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public static View.OnClickListener create(ViewNoteFragment fragment, ObjectTag tag) {
        return new ViewNoteTagClickListener(fragment, tag);
    }

    @Override
    public void onClick(View p) {
        ViewNoteFragment.onTagClick(fragment, tag, p);
    }
}
