/*
 * Action1 bound to one ViewNoteFragment that stores each emitted List in the fragment's
 * mAttendeeList field, replacing the previous list instead of merging with it.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

import rx.functions.Action1;

final class ViewNoteAttendeesAction implements Action1 {
    private final ViewNoteFragment fragment;

    private ViewNoteAttendeesAction(ViewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ViewNoteFragment fragment) {
        return new ViewNoteAttendeesAction(fragment);
    }

    @Override
    public void call(Object p) {
        fragment.mAttendeeList = (List) p;
    }
}
