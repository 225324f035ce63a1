package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the event that the stage's briefcase entries belong to: the event's stage id, or the
 * app's id for the app itself.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface BriefcaseEventId {
}
