/*
 * Pairs a stage id with its config details, whose JSON type field picks the subclass in
 * ConfigDetails.
 */
package com.brivivel.android.app.model.config;

/**
 * The configuration of an app stage (the app itself, or one of its events) as Houston serves it:
 * data is an AppConfigDetails for the app and an EventConfigDetails for an event.
 */
public class AppStageConfig {

    public String id;
    public ConfigDetails data;
}
