/*
 * Fills the schedule pager fragment's injected fields. injectMembers first runs the injector for
 * BaseAppFragment, then sets sharedPrefs and houstonProvider from their providers, calling get()
 * on each injection. It must complete before the fragment's onCreate, which uses houstonProvider
 * to build its feature and color streams.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;

public final class SchedulePagerFragment_MembersInjector implements dagger.MembersInjector<SchedulePagerFragment> {
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<SharedPreferences> sharedPrefsProvider;
  private final javax.inject.Provider<HoustonProvider> mHoustonProvider;

  public SchedulePagerFragment_MembersInjector(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SharedPreferences> sharedPrefsProvider,
      javax.inject.Provider<HoustonProvider> mHoustonProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
  }

  @Override
  public void injectMembers(SchedulePagerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injection runs first, so base-class fields are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
  }

  public static dagger.MembersInjector<SchedulePagerFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SharedPreferences> sharedPrefsProvider,
      javax.inject.Provider<HoustonProvider> mHoustonProvider) {
    return new SchedulePagerFragment_MembersInjector(
        supertypeInjector, sharedPrefsProvider, mHoustonProvider);
  }
}
