package com.brivivel.android.app.fragments.note;

import rx.functions.Action1;

final class NewNoteBindingAction implements Action1 {
    private final NewNoteFragment fragment;

    private NewNoteBindingAction(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewNoteFragment fragment) {
        return new NewNoteBindingAction(fragment);
    }

    @Override
    public void call(Object p) {
        // The input must be a com.jakewharton.rxbinding.widget.TextViewTextChangeEvent; other emission types fail with
        // ClassCastException.
        NewNoteFragment.onTextChanged(fragment, (com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) p);
    }
}
