package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;

/**
 * Dialog click listener that keeps its NotesFragment and forwards the dialog and the clicked
 * button index to access$5000.
 */
final class NotesDialogClickForwarder implements DialogInterface.OnClickListener {
    private final NotesFragment fragment;

    private NotesDialogClickForwarder(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(NotesFragment fragment) {
        return new NotesDialogClickForwarder(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NotesFragment.access$5000(fragment, dialog, which);
    }
}
