/*
 * Fills the injected fields of an EventsListFragment. The base fragment's members are filled
 * first, through the supertype injector. Then the HoustonProvider and AppMetadataHelper are set,
 * each fetched from its Provider on every call. create is the factory that wires the three
 * providers in.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventsListFragment_MembersInjector implements MembersInjector<EventsListFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public EventsListFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public void injectMembers(EventsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = houstonProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }

  public static MembersInjector<EventsListFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new EventsListFragment_MembersInjector(supertypeInjector, houstonProvider, appMetadataHelperProvider);
  }
}
