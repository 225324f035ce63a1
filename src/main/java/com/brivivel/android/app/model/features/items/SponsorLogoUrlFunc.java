/*
 * Defers reading a sponsor's logo URL: call dereferences sponsor.logo directly, so it throws
 * NullPointerException when logo is null.
 */
package com.brivivel.android.app.model.features.items;

import rx.functions.Func0;

final class SponsorLogoUrlFunc implements Func0 {

    private final Sponsor sponsor;

    private SponsorLogoUrlFunc(Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    public static Func0 create(Sponsor sponsor) {
        return new SponsorLogoUrlFunc(sponsor);
    }

    @Override
    public Object call() {
        return sponsor.logo.getURL();
    }
}
