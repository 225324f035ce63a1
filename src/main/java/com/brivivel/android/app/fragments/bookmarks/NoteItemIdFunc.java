/*
 * Extracts getItemId from each NoteBriefcase; it is stateless, so every caller shares one
 * instance.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import rx.functions.Func1;

final class NoteItemIdFunc implements Func1<NoteBriefcase, String> {

    private static final NoteItemIdFunc INSTANCE = new NoteItemIdFunc();

    private NoteItemIdFunc() {
        // no impl
    }

    public static Func1<NoteBriefcase, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String call(NoteBriefcase noteBriefcase) {
        // A null note throws a NullPointerException here.
        return noteBriefcase.getItemId();
    }

}
