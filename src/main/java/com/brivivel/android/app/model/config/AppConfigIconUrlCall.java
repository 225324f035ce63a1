/*
 * Wraps the lookup of an application config's icon URL in a deferred Func0, so the caller controls
 * when the details, appearance and icon chain is dereferenced.
 */
package com.brivivel.android.app.model.config;

import rx.functions.Func0;

final class AppConfigIconUrlCall implements Func0 {

    private final AppConfigDetails details;

    private AppConfigIconUrlCall(AppConfigDetails details) {
        this.details = details;
    }

    public static Func0 create(AppConfigDetails details) {
        return new AppConfigIconUrlCall(details);
    }

    @Override
    public Object call() {
        return details.appearance.icon.getURL();
    }

}
