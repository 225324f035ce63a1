/*
 * Receives each ScheduleFeature and calls SchedulePagerFragment.onFeature with it and with three
 * values captured at creation: the fragment, a page-change listener and a Bundle. These are fixed,
 * so a feature that arrives later still gets the same listener and Bundle given to create.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import rx.functions.Action1;

final class SchedulePagerFeatureConsumer implements Action1 {

    private final SchedulePagerFragment fragment;
    private final ViewPager.SimpleOnPageChangeListener pageListener;
    /**
     * The same Bundle object is passed to onFeature on every call, for as long as this consumer is
     * subscribed.
     */
    private final Bundle bundle;

    private SchedulePagerFeatureConsumer(
            SchedulePagerFragment fragment,
            ViewPager.SimpleOnPageChangeListener pageListener,
            Bundle bundle
    ) {
        this.fragment = fragment;
        this.pageListener = pageListener;
        this.bundle = bundle;
    }

    public static Action1 create(SchedulePagerFragment fragment, ViewPager.SimpleOnPageChangeListener pageListener, Bundle bundle) {
        return new SchedulePagerFeatureConsumer(fragment, pageListener, bundle);
    }

    @Override
    public void call(Object o) {
        SchedulePagerFragment.onFeature(fragment, pageListener, bundle, ((ScheduleFeature) o));
    }
}
