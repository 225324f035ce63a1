/*
 * Stateless Func1 that reduces each emitted list of sections to the value of
 * LeftMenuFragment.sizeOf. It reuses a single shared instance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

import rx.functions.Func1;

final class LeftMenuSectionMapper implements Func1 {

    private static final LeftMenuSectionMapper instance = new LeftMenuSectionMapper();

    private LeftMenuSectionMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object sections) {
        return LeftMenuFragment.sizeOf((List) sections);
    }
}
