/*
 * Action1 that binds each emitted list to the screen by calling LeftMenuFragment.showEvents with
 * the fragment, view and MenuEventAdapter fixed at creation. The value is cast to a raw List, so
 * its elements are not type-checked here.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

import com.brivivel.android.app.adapters.MenuEventAdapter;

import java.util.List;

import rx.functions.Action1;

final class LeftMenuListBinder implements Action1 {

    private final LeftMenuFragment fragment;
    private final View view;

    /**
     * This field is final, so every emitted list goes to this same adapter instance.
     */
    private final MenuEventAdapter adapter;

    private LeftMenuListBinder(LeftMenuFragment f,
                               View v,
                               MenuEventAdapter e) {
        fragment = f;
        view = v;
        adapter = e;
    }

    public static Action1 create(LeftMenuFragment f,
                                  View v,
                                  MenuEventAdapter e) {
        return new LeftMenuListBinder(f, v, e);
    }

    @Override
    public void call(Object items) {
        LeftMenuFragment.showEvents(fragment, view, adapter, (List) items);
    }
}
