package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;

/**
 * Same as NotesDialogClickForwarder, except that it forwards the dialog and button index to
 * access$5100.
 */
final class NotesDialogSecondClickForwarder implements DialogInterface.OnClickListener {
    private final NotesFragment fragment;

    private NotesDialogSecondClickForwarder(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(NotesFragment fragment) {
        return new NotesDialogSecondClickForwarder(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NotesFragment.access$5100(fragment, dialog, which);
    }
}
