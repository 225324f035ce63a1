package com.brivivel.android.app.fragments.note;

import rx.Notification;
import rx.functions.Action1;

final class NotesDisposeAction implements Action1 {
    private final NotesFragment fragment;

    private NotesDisposeAction(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NotesFragment fragment) {
        return new NotesDisposeAction(fragment);
    }

    @Override
    public void call(Object p) {
        // Takes the same Notification input as NotesSubscriptionAction but calls a different fragment
        // helper.
        NotesFragment.showContent(fragment, (Notification) p);
    }
}
