package com.brivivel.android.app.fragments.note;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Passes the captured Observable, together with each incoming list, to appendRemoved. The captured
 * Observable is the first argument.
 */
final class ObservableListFunc implements Func1 {
    private final Observable observable;

    private ObservableListFunc(Observable observable) {
        this.observable = observable;
    }

    public static Func1 create(Observable observable) {
        return new ObservableListFunc(observable);
    }

    @Override
    public Object call(Object arg) {
        return NotesFragment.appendRemoved(observable, (List) arg);
    }
}
