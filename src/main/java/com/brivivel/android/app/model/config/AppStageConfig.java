package com.brivivel.android.app.model.config;

/**
 * The configuration of an app stage (the app itself, or one of its events) as Houston serves it.
 */
public class AppStageConfig {
}
