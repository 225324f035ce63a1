/*
 * A three-way RxJava combiner that packs a ScheduleFeature, a List and an android.util.Pair into
 * one Triple, in that order. The same stateless instance is shared.
 */
package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.utils.Triple;

import java.util.List;

import rx.functions.Func3;

final class ScheduleTripleCombiner implements Func3 {

    private static final ScheduleTripleCombiner INSTANCE = new ScheduleTripleCombiner();

    private ScheduleTripleCombiner() {}

    public static Func3 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o2, Object o3) {
        // Argument order matters: a source wired into the wrong position fails these casts with
        // ClassCastException.
        return Triple.create(((ScheduleFeature) o), ((List) o2), ((Pair) o3));
    }
}
