package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the stage id of the event, null for the app itself.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EventId {
}
