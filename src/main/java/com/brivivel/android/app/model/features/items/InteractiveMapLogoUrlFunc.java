/*
 * Defers an interactive map's logo URL lookup as a Func0: create stores the InteractiveMap, and
 * call forwards it to the static InteractiveMap.logoUrl, returning whatever that gives.
 */
package com.brivivel.android.app.model.features.items;

import rx.functions.Func0;

final class InteractiveMapLogoUrlFunc implements Func0 {

    private final InteractiveMap interactiveMap;

    private InteractiveMapLogoUrlFunc(InteractiveMap interactiveMap) {
        this.interactiveMap = interactiveMap;
    }

    public static Func0 create(InteractiveMap interactiveMap) {
        return new InteractiveMapLogoUrlFunc(interactiveMap);
    }

    @Override
    public Object call() {
        return InteractiveMap.logoUrl(interactiveMap);
    }
}
