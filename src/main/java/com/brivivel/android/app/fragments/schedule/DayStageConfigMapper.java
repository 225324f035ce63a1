/*
 * Maps each AppStageConfig to the value DayFragment.getDayStageConfig derives from it and from the
 * two tags fixed when create was called. This lets that static helper run inside an RxJava map
 * step.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class DayStageConfigMapper implements Func1 {

    private final String tag;
    private final String stageTag;

    private DayStageConfigMapper(String tag, String stageTag) {
        this.tag = tag;
        this.stageTag = stageTag;
    }

    public static Func1 create(String tag, String stageTag) {
        return new DayStageConfigMapper(tag, stageTag);
    }

    @Override
    public Object call(Object o) {
        return DayFragment.getDayStageConfig(tag, stageTag, ((AppStageConfig) o));
    }
}
