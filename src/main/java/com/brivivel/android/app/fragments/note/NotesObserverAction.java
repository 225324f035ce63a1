/*
 * Action0 that captures a NotesFragment and a RecyclerView.AdapterDataObserver and, when invoked
 * with no argument, calls NotesFragment.unregisterStateObserver with both.
 */
package com.brivivel.android.app.fragments.note;

import android.support.v7.widget.RecyclerView;

import rx.functions.Action0;

final class NotesObserverAction implements Action0 {
    private final NotesFragment fragment;
    /**
     * The observer is fixed at creation, so every invocation passes this same instance to the
     * helper.
     */
    private final RecyclerView.AdapterDataObserver observer;

    private NotesObserverAction(NotesFragment fragment, RecyclerView.AdapterDataObserver observer) {
        this.fragment = fragment;
        this.observer = observer;
    }

    public static Action0 create(NotesFragment fragment, RecyclerView.AdapterDataObserver observer) {
        return new NotesObserverAction(fragment, observer);
    }

    @Override
    public void call() {
        NotesFragment.unregisterStateObserver(fragment, observer);
    }
}
