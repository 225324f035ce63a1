/*
 * Action1 that passes each emitted Boolean to LeftMenuFragment.showNews, together with the
 * fragment captured by create. Because it holds that fragment, each fragment needs its own
 * instance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class LeftMenuBooleanBinder implements Action1 {

    private final LeftMenuFragment fragment;

    private LeftMenuBooleanBinder(LeftMenuFragment f) {
        fragment = f;
    }

    public static Action1 create(LeftMenuFragment f) {
        return new LeftMenuBooleanBinder(f);
    }

    @Override
    public void call(Object b) {
        LeftMenuFragment.showNews(fragment, (Boolean) b);
    }
}
