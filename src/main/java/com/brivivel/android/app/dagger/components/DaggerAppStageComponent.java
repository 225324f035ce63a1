package com.brivivel.android.app.dagger.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.R;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Written in the form Dagger generates: scoped bindings are held once per component, and the
 * committed factories and members injectors are wired with the providers of this stage.
 */
public final class DaggerAppStageComponent implements AppStageComponent {

  private final Provider<SharedPreferences> forApplicationPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<SocialProvider> socialProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public DaggerAppStageComponent(Application application, String appId, String stageId) {
    this.forApplicationPreferencesProvider = DoubleCheck.provider(
        () -> application.getSharedPreferences(appId, Context.MODE_PRIVATE));
    this.objectMapperProvider = DoubleCheck.provider(
        () -> new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false));
    this.socialProvider = DoubleCheck.provider(
        () -> new SocialProvider(application.getString(R.string.api_base_url) + "social/" + appId,
            objectMapperProvider.get()));
    this.briefcaseHelperProvider = DoubleCheck.provider(
        BriefcaseHelper_Factory.create(forApplicationPreferencesProvider, objectMapperProvider, socialProvider));
  }

  @Override
  public BriefcaseHelper getBriefcaseHelper() {
    return briefcaseHelperProvider.get();
  }
}
