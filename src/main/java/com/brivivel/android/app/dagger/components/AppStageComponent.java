package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.persistance.BriefcaseHelper;

/**
 * The objects of one app stage, that is one app id with one stage id (null for the app itself).
 * DaggerAppStageComponent implements it.
 */
@AppStageScope
public interface AppStageComponent {

    BriefcaseHelper getBriefcaseHelper();
}
