/*
 * Defers looking up an exhibitor's logo URL: create captures the Exhibitor, and each call hands it
 * to the static Exhibitor.logoUrl and returns the result.
 */
package com.brivivel.android.app.model.features.items;

import rx.functions.Func0;

final class ExhibitorLogoUrlFunc implements Func0 {

    private final Exhibitor exhibitor;

    private ExhibitorLogoUrlFunc(Exhibitor exhibitor) {
        this.exhibitor = exhibitor;
    }

    public static Func0 create(Exhibitor exhibitor) {
        return new ExhibitorLogoUrlFunc(exhibitor);
    }

    @Override
    public Object call() {
        return Exhibitor.logoUrl(exhibitor);
    }
}
