package com.brivivel.android.app.persistance;

import java.util.List;

final class SaveErrorFallbackFunc implements rx.c.e_2 {
    private final List list;

    private SaveErrorFallbackFunc(List list) {
        this.list = list;
    }

    public static rx.c.e_2 of(List list) {
        return new SaveErrorFallbackFunc(list);
    }

    /**
     * Logs the failure and returns the merged list, which is already persisted, so sync still
     * delivers it.
     */
    @Override
    public Object call(Object e) {
        f.a.a_2.b(((Throwable) e), "Can not save briefcase on server");
        return list;
    }
}
