/*
 * View.OnClickListener bound to one NewNoteFragment that forwards every click, together with the
 * clicked View, to NewNoteFragment.onAddTagClick.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;

final class NewNoteClickListener implements View.OnClickListener {
    private final NewNoteFragment fragment;

    private NewNoteClickListener(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a fresh listener per call, each keeping its fragment reference for the listener's
     * lifetime.
     */
    public static View.OnClickListener create(NewNoteFragment fragment) {
        return new NewNoteClickListener(fragment);
    }

    @Override
    public void onClick(View p) {
        NewNoteFragment.onAddTagClick(fragment, p);
    }
}
