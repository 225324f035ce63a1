/*
 * View click listener that forwards each click and its view to LeftMenuFragment.onStatusClick,
 * bound to the fragment given to create. It adds no logic of its own.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final class LeftMenuViewClickListener implements View.OnClickListener {

    private final LeftMenuFragment fragment;

    private LeftMenuViewClickListener(LeftMenuFragment f) {
        fragment = f;
    }

    public static View.OnClickListener create(LeftMenuFragment f) {
        return new LeftMenuViewClickListener(f);
    }

    @Override
    public void onClick(View view) {
        LeftMenuFragment.onStatusClick(fragment, view);
    }
}
