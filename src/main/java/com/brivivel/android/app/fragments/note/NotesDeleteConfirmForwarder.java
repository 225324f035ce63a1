/*
 * Turns a dialog button click into a call of the static NotesFragment.onDeleteConfirm, passing the
 * kept fragment along with the dialog and the button index.
 */
package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;

/**
 * Same as NotesDeleteCancelForwarder, except that it forwards the dialog and button index to
 * onDeleteConfirm.
 */
final class NotesDeleteConfirmForwarder implements DialogInterface.OnClickListener {
    private final NotesFragment fragment;

    private NotesDeleteConfirmForwarder(NotesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call returns a new listener bound to the given fragment; listeners are never shared
     * between fragments.
     */
    public static DialogInterface.OnClickListener create(NotesFragment fragment) {
        return new NotesDeleteConfirmForwarder(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fragment goes first because onDeleteConfirm is static.
        NotesFragment.onDeleteConfirm(fragment, dialog, which);
    }
}
