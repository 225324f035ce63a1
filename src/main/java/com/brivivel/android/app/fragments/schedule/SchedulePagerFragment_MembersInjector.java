package com.brivivel.android.app.fragments.schedule;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;

/**
 * Fills sharedPrefs and houstonProvider after the base fields. Both must be set before onCreate,
 * which uses houstonProvider immediately.
 */
public final class SchedulePagerFragment_MembersInjector implements b.b_2<SchedulePagerFragment> {
  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final javax.a.a_2<SharedPreferences> sharedPrefsProvider;
  private final javax.a.a_2<HoustonProvider> mHoustonProvider;

  public SchedulePagerFragment_MembersInjector(
      b.b_2<BaseAppFragment> supertypeInjector,
      javax.a.a_2<SharedPreferences> sharedPrefsProvider,
      javax.a.a_2<HoustonProvider> mHoustonProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider surfaces in
    // injectMembers.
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
    // Base class fields are injected before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
  }

  public static b.b_2<SchedulePagerFragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      javax.a.a_2<SharedPreferences> sharedPrefsProvider,
      javax.a.a_2<HoustonProvider> mHoustonProvider) {
    return new SchedulePagerFragment_MembersInjector(
        supertypeInjector, sharedPrefsProvider, mHoustonProvider);
  }
}
