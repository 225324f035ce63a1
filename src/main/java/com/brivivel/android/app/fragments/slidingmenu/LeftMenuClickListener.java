/*
 * View click listener that routes every click, with the clicked view, to
 * LeftMenuFragment.onAvatarClick for the fragment captured at creation. It adds no logic of its
 * own.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final class LeftMenuClickListener implements View.OnClickListener {

    private final LeftMenuFragment fragment;

    private LeftMenuClickListener(LeftMenuFragment f) {
        fragment = f;
    }

    public static View.OnClickListener create(LeftMenuFragment f) {
        return new LeftMenuClickListener(f);
    }

    @Override
    public void onClick(View view) {
        LeftMenuFragment.onAvatarClick(fragment, view);
    }
}
