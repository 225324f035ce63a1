/*
 * Builds BriefcaseHelper instances for dependency injection from three providers: the application
 * SharedPreferences, the ObjectMapper and the SocialProvider. create is the static entry point,
 * and get() assembles a helper from whatever the providers return at that moment.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class BriefcaseHelper_Factory implements dagger.internal.Factory<BriefcaseHelper> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
  private final javax.inject.Provider<ObjectMapper> mapperProvider;
  private final javax.inject.Provider<SocialProvider> socialProvider;

  public BriefcaseHelper_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<ObjectMapper> mapperProvider, javax.inject.Provider<SocialProvider> socialProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public BriefcaseHelper get() {    
    // Caches nothing: each call asks every provider again and builds a new helper.
    return new BriefcaseHelper(sharedPreferencesProvider.get(), mapperProvider.get(), socialProvider.get());
  }

  public static dagger.internal.Factory<BriefcaseHelper> create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<ObjectMapper> mapperProvider, javax.inject.Provider<SocialProvider> socialProvider) {  
    return new BriefcaseHelper_Factory(sharedPreferencesProvider, mapperProvider, socialProvider);
  }
}
