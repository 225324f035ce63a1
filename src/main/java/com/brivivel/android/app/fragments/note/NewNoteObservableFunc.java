/*
 * Func1 bound to one NewNoteFragment that hands each incoming value, together with that fragment,
 * to NewNoteFragment.findTag and returns whatever that helper yields.
 */
package com.brivivel.android.app.fragments.note;

import rx.Observable;
import rx.functions.Func1;

final class NewNoteObservableFunc implements Func1 {
    private final NewNoteFragment fragment;

    private NewNoteObservableFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call creates a new instance holding a strong reference to the fragment.
     */
    public static Func1 create(NewNoteFragment fragment) {
        return new NewNoteObservableFunc(fragment);
    }

    @Override
    public Object call(Object p) {
        // Takes an Observable value itself as input; other types throw ClassCastException.
        return NewNoteFragment.findTag(fragment, (Observable) p);
    }
}
