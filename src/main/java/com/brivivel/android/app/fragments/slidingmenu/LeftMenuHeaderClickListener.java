/*
 * Click listener that forwards each click, with the clicked View, to
 * LeftMenuFragment.onHeaderClick along with the fragment it was created for.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final class LeftMenuHeaderClickListener implements View.OnClickListener {

    private final LeftMenuFragment fragment;

    private LeftMenuHeaderClickListener(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LeftMenuFragment fragment) {
        return new LeftMenuHeaderClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        LeftMenuFragment.onHeaderClick(fragment, v);
    }
}
