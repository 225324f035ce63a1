/*
 * Makes the emitted list the helper's cached list and persists it, holding the helper lock so no
 * other locked helper method runs in between.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.model.briefcase.Briefcase;

import java.util.List;

import rx.functions.Action1;

final class StoreListAction implements Action1 {

    private final BriefcaseHelper helper;

    private StoreListAction(final BriefcaseHelper helper) {
        this.helper = helper;
    }

    public static Action1 of(final BriefcaseHelper helper) {
        return new StoreListAction(helper);
    }

    @Override
    public void call(Object saveResultList) {
        synchronized (helper) {
            // The emitted list object itself becomes the cache, not a copy of it.
            helper.inMemoryCopy = (List<Briefcase>) saveResultList;
            helper.saveToStorage();
        }
    }
}
