package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final class LeftMenuEntryClickListener implements View.OnClickListener {

    private final LeftMenuFragment fragment;

    private LeftMenuEntryClickListener(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LeftMenuFragment fragment) {
        return new LeftMenuEntryClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // Every click goes to onMenuClick with the fragment captured at creation, which stays
        // referenced while this listener is.
        LeftMenuFragment.onMenuClick(fragment, v);
    }
}
