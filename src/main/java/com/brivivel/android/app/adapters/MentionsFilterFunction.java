package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

/**
 * Fixes the query text once, then applies MentionsFilter.matches to it and each Attendee;
 * non-Attendee input fails the cast.
 */
final class MentionsFilterFunction implements Func1 {

    private final CharSequence sequence;

    private MentionsFilterFunction(CharSequence sequence) {
        this.sequence = sequence;
    }

    public static Func1 create(CharSequence sequence) {
        return new MentionsFilterFunction(sequence);
    }

    @Override
    public Object call(Object o) {
        return MentionsFilter.matches(sequence, (Attendee) o);
    }
}
