package com.brivivel.android.app.model.config;

import rx.c.d_2;

/**
 * Deferred lookup of the app icon URL; appearance and icon are read only when call() runs.
 */
final class AppConfigIconUrlCall implements d_2 {

    private final AppConfigDetails details;

    private AppConfigIconUrlCall(AppConfigDetails details) {
        this.details = details;
    }

    public static d_2 create(AppConfigDetails details) {
        return new AppConfigIconUrlCall(details);
    }

    @Override
    public Object call() {
        // A null appearance or icon throws NullPointerException here.
        return details.appearance.icon.getURL();
    }

}
