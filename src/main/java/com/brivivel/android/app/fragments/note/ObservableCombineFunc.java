package com.brivivel.android.app.fragments.note;

import rx.Observable;
import rx.functions.Func1;

/**
 * The captured Observable is always passed to groupFeatures first, followed by the incoming
 * Observable.
 */
final class ObservableCombineFunc implements Func1 {
    private final Observable observable;

    private ObservableCombineFunc(Observable observable) {
        this.observable = observable;
    }

    public static Func1 create(Observable observable) {
        return new ObservableCombineFunc(observable);
    }

    @Override
    public Object call(Object arg) {
        return NotesFragment.groupFeatures(observable, (Observable) arg);
    }
}
