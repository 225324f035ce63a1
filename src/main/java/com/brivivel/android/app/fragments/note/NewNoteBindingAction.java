/*
 * Action1 bound to one NewNoteFragment at creation that forwards each emitted text-change event,
 * with that fragment, to NewNoteFragment.onTextChanged; nothing is returned or stored here.
 */
package com.brivivel.android.app.fragments.note;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import rx.functions.Action1;

final class NewNoteBindingAction implements Action1 {
    private final NewNoteFragment fragment;

    private NewNoteBindingAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call builds a new instance, so separate subscriptions get separate but equivalent
     * actions holding the same fragment.
     */
    public static Action1 create(NewNoteFragment fragment) {
        return new NewNoteBindingAction(fragment);
    }

    @Override
    public void call(Object p) {
        // The input must be a TextViewTextChangeEvent; other emission types fail with
        // ClassCastException.
        NewNoteFragment.onTextChanged(fragment, (TextViewTextChangeEvent) p);
    }
}
