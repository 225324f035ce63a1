/*
 * SwipeRefreshLayout.OnRefreshListener bound to one NotesFragment; each refresh gesture reaches
 * NotesFragment.onRefresh, which receives only the fragment because the callback carries no
 * arguments.
 */
package com.brivivel.android.app.fragments.note;

import android.support.v4.widget.SwipeRefreshLayout;

final class NotesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NotesFragment fragment;

    private NotesRefreshListener(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(NotesFragment fragment) {
        return new NotesRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        NotesFragment.onRefresh(fragment);
    }
}
