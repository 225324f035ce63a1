/*
 * Built once per query string, it casts each input to NoteBriefcase and returns
 * NotesFragment.matches with that fixed query, so one instance tests many notes against the same
 * search text.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

import rx.functions.Func1;

final class NoteBriefcaseMatchFunc implements Func1 {
    private final String query;

    private NoteBriefcaseMatchFunc(String query) {
        this.query = query;
    }

    public static Func1 create(String query) {
        return new NoteBriefcaseMatchFunc(query);
    }

    @Override
    public Object call(Object arg) {
        return NotesFragment.matches(query, (NoteBriefcase) arg);
    }
}
