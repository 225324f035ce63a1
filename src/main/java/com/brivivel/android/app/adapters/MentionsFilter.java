/*
 * Narrows a MentionsAdapter's suggestions as the user types. performFiltering strips one leading
 * "@" and keeps the origin attendees whose name contains the rest, ignoring case. publishResults
 * swaps those in while restoring the full origin list. It reads the adapter's origin and
 * mMentionsHelper directly, so it shares that state.
 */
package com.brivivel.android.app.adapters;

import android.widget.Filter;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.List;

import rx.Observable;

/**
 * The filter of the mentions: the attendees whose name holds what follows the "@" typed; the
 * chosen one goes into the text as its mention.
 */
final class MentionsFilter extends Filter {

    private final MentionsAdapter adapter;

    MentionsFilter(MentionsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A null safe name never matches.
     */
    static Object matches(CharSequence query, Attendee attendee) {
        return attendee.getSafeName() != null
                && attendee.getSafeName().toLowerCase().contains(query.toString().toLowerCase());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint or a bare "@" leaves an empty query, which every name contains.
        // Example: "@Ann" becomes "Ann", which matches "Joanna".
        final String query = constraint == null ? "" : constraint.toString().replaceFirst("^@", "");
        // Runs on Filter's worker thread, where toBlocking waits for the whole matching list.
        final List<Attendee> found = (List<Attendee>) Observable.from(adapter.origin)
                .filter(MentionsFilterFunction.create(query))
                .toList().toBlocking().single();
        final FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // shows the attendees found and keeps them all for the next query
        final List<Attendee> all = adapter.origin;
        // Missing results show every attendee.
        adapter.swap(results == null || results.values == null ? all : (List<Attendee>) results.values);
        adapter.origin = all;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // This string replaces the typed text when a suggestion is picked.
        return adapter.mMentionsHelper.toMention((Attendee) resultValue);
    }
}
