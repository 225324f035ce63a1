/*
 * Adapts an RxJava Action1 so each emitted value is cast to Badge and passed to
 * LeftMenuFragment.showBadge, along with the fragment and menu position captured by create. A
 * value of any other type throws ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Action1;

final class BadgeBinder implements Action1 {

    private final LeftMenuFragment fragment;
    private final int position;

    private BadgeBinder(LeftMenuFragment f,
                        int position) {
        fragment = f;
        this.position = position;
    }

    public static Action1 create(LeftMenuFragment f,
                                  int position) {
        return new BadgeBinder(f, position);
    }

    @Override
    public void call(Object b) {
        LeftMenuFragment.showBadge(fragment, position, (Badge) b);
    }
}
