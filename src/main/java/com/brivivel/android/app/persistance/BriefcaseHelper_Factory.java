package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Builds a new BriefcaseHelper on every get(), reading all three providers at that moment.
 */
public final class BriefcaseHelper_Factory implements b.a.b_2<BriefcaseHelper> {
  private final javax.a.a_2<SharedPreferences> sharedPreferencesProvider;
  private final javax.a.a_2<ObjectMapper> mapperProvider;
  private final javax.a.a_2<SocialProvider> socialProvider;

  public BriefcaseHelper_Factory(javax.a.a_2<SharedPreferences> sharedPreferencesProvider, javax.a.a_2<ObjectMapper> mapperProvider, javax.a.a_2<SocialProvider> socialProvider) {  
    // These null checks are asserts, so they run only when assertions are enabled; otherwise a
    // null provider fails later in get().
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public BriefcaseHelper get() {    
    return new BriefcaseHelper(sharedPreferencesProvider.get(), mapperProvider.get(), socialProvider.get());
  }

  public static b.a.b_2<BriefcaseHelper> create(javax.a.a_2<SharedPreferences> sharedPreferencesProvider, javax.a.a_2<ObjectMapper> mapperProvider, javax.a.a_2<SocialProvider> socialProvider) {  
    return new BriefcaseHelper_Factory(sharedPreferencesProvider, mapperProvider, socialProvider);
  }
}
