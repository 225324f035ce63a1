/*
 * Turns a dialog button click into a call of the static NotesFragment.onDeleteCancel, passing the
 * kept fragment along with the dialog and the button index.
 */
package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;

/**
 * Dialog click listener that keeps its NotesFragment and forwards the dialog and the clicked
 * button index to onDeleteCancel.
 */
final class NotesDeleteCancelForwarder implements DialogInterface.OnClickListener {
    private final NotesFragment fragment;

    private NotesDeleteCancelForwarder(NotesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call returns a new listener bound to the given fragment; listeners are never shared
     * between fragments.
     */
    public static DialogInterface.OnClickListener create(NotesFragment fragment) {
        return new NotesDeleteCancelForwarder(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fragment goes first because onDeleteCancel is static and has no instance of its own.
        NotesFragment.onDeleteCancel(fragment, dialog, which);
    }
}
