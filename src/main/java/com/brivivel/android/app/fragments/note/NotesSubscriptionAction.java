package com.brivivel.android.app.fragments.note;

import rx.Notification;
import rx.functions.Action1;

final class NotesSubscriptionAction implements Action1 {
    private final NotesFragment fragment;

    private NotesSubscriptionAction(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NotesFragment fragment) {
        return new NotesSubscriptionAction(fragment);
    }

    @Override
    public void call(Object p) {
        // Hands each emitted Notification to the fragment; any other type fails the cast.
        NotesFragment.onSync(fragment, (Notification) p);
    }
}
