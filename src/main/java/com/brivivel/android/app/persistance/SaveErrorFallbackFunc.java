/*
 * Serves as an onErrorReturn handler: logs the throwable and returns the list given at creation,
 * so the stream ends with that list instead of an error.
 */
package com.brivivel.android.app.persistance;

import java.util.List;

import rx.functions.Func1;

import timber.log.Timber;

final class SaveErrorFallbackFunc implements Func1 {
    private final List list;

    private SaveErrorFallbackFunc(List list) {
        this.list = list;
    }

    public static Func1 of(List list) {
        return new SaveErrorFallbackFunc(list);
    }

    @Override
    public Object call(Object e) {
        // onErrorReturn always passes a Throwable, so this cast holds.
        Timber.e(((Throwable) e), "Can not save briefcase on server");
        return list;
    }
}
