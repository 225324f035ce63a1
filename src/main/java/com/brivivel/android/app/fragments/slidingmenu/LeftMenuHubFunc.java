/*
 * Func1 that turns each HubSettings element into whatever LeftMenuFragment.buildHubItem returns
 * for the captured fragment; the fragment stays referenced for as long as this function is.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func1;

final class LeftMenuHubFunc implements Func1 {

    private final LeftMenuFragment fragment;

    private LeftMenuHubFunc(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(LeftMenuFragment fragment) {
        return new LeftMenuHubFunc(fragment);
    }

    @Override
    public Object call(Object hubSettings) {
        return LeftMenuFragment.buildHubItem(
                fragment,
                (HubSettings) hubSettings);
    }
}
