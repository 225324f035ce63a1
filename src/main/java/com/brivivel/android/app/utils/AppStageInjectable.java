/*
 * Implemented by fragments so that the stage's Dagger component can inject their members.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A fragment that its stage's component injects when it is created.
 */
public interface AppStageInjectable {

    void injectMembers(AppStageComponent component);
}
