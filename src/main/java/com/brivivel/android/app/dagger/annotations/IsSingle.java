package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks whether the app is a single event.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IsSingle {
}
