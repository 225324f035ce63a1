/*
 * Click listener that passes every click, with the clicked View, to LeftMenuFragment.onItemClick
 * for its fragment; it keeps no per-view state.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final class LeftMenuItemClickListener implements View.OnClickListener {

    private final LeftMenuFragment fragment;

    private LeftMenuItemClickListener(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LeftMenuFragment fragment) {
        return new LeftMenuItemClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        LeftMenuFragment.onItemClick(fragment, v);
    }
}
