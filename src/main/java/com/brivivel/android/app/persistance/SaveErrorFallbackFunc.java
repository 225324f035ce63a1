package com.brivivel.android.app.persistance;

import java.util.List;

final class SaveErrorFallbackFunc implements rx.functions.Func1 {
    private final List list;

    private SaveErrorFallbackFunc(List list) {
        this.list = list;
    }

    public static rx.functions.Func1 of(List list) {
        return new SaveErrorFallbackFunc(list);
    }

    /**
     * Logs the failure and returns the merged list, which is already persisted, so sync still
     * delivers it.
     */
    @Override
    public Object call(Object e) {
        timber.log.Timber.e(((Throwable) e), "Can not save briefcase on server");
        return list;
    }
}
