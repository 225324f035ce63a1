/*
 * Click listener that forwards each click, with the clicked View, to
 * LeftMenuFragment.onFooterClick along with the fragment it was created for.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final class LeftMenuFooterClickListener implements View.OnClickListener {

    private final LeftMenuFragment fragment;

    private LeftMenuFooterClickListener(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final LeftMenuFragment fragment) {
        return new LeftMenuFooterClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        LeftMenuFragment.onFooterClick(fragment, v);
    }
}
