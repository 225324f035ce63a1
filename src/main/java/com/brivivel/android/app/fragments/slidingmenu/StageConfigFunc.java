/*
 * Stateless shared Func1 mapping each AppStageConfig element to the result of
 * LeftMenuFragment.eventsOfConfig.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class StageConfigFunc implements Func1 {

    private static final StageConfigFunc INSTANCE = new StageConfigFunc();

    private StageConfigFunc() {

    }

    /**
     * Returns the same instance on every call, which works because the class holds no fields.
     */
    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object appStageConfig) {
        return LeftMenuFragment.eventsOfConfig((AppStageConfig) appStageConfig);
    }
}
