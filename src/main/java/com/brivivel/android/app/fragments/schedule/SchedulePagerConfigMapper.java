/*
 * Binds one SchedulePagerFragment so that each AppStageConfig emitted upstream can be turned into
 * the result of the static getPagerConfig. That method needs the fragment passed in explicitly.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class SchedulePagerConfigMapper implements Func1 {

    private final SchedulePagerFragment fragment;

    private SchedulePagerConfigMapper(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(SchedulePagerFragment fragment) {
        return new SchedulePagerConfigMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return SchedulePagerFragment.getPagerConfig(fragment, ((AppStageConfig) o));
    }
}
