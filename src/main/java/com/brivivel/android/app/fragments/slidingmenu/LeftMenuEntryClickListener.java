package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final class LeftMenuClickListener2 implements View.OnClickListener {

    private final LeftMenuFragment fragment;

    private LeftMenuClickListener2(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LeftMenuFragment fragment) {
        return new LeftMenuClickListener2(fragment);
    }

    @Override
    public void onClick(View v) {
        // Every click goes to onMenuClick with the fragment captured at creation, which stays
        // referenced while this listener is.
        LeftMenuFragment.onMenuClick(fragment, v);
    }
}
