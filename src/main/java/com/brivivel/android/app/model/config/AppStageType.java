/*
 * Names the two stage types, matching ConfigDetails' JSON type names.
 */
package com.brivivel.android.app.model.config;

public enum AppStageType {
    application,
    event,
}
