/*
 * Defers looking up an exhibit map's URL: create captures the ExhibitMap, and each call passes it
 * to the static ExhibitMap.mapUrl and returns that result.
 */
package com.brivivel.android.app.model.features.items;

import rx.functions.Func0;

final class ExhibitMapLogoUrlFunc implements Func0 {

    private final ExhibitMap exhibitMap;

    private ExhibitMapLogoUrlFunc(ExhibitMap exhibitMap) {
        this.exhibitMap = exhibitMap;
    }

    public static Func0 create(ExhibitMap exhibitMap) {
        return new ExhibitMapLogoUrlFunc(exhibitMap);
    }

    @Override
    public Object call() {
        return ExhibitMap.mapUrl(exhibitMap);
    }
}
