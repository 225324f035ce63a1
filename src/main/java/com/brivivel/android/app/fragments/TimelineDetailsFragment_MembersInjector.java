/*
 * Fills a TimelineDetailsFragment's injected fields through Dagger. The base fragment's injector
 * runs first, then the social provider and the profile dataset are taken from their providers and
 * assigned straight to the fragment's fields. Instances come from create(), and each injectMembers
 * call asks the providers anew.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TimelineDetailsFragment_MembersInjector implements MembersInjector<TimelineDetailsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  public TimelineDetailsFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    // These assert checks run only when assertions are enabled; otherwise null providers are
    // stored and fail later, on get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(TimelineDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go in first, so the subclass fields are set on a fragment whose inherited
    // injection is already done.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
    instance.profileDataset = profileReactiveDatasetProvider.get();
  }

  public static MembersInjector<TimelineDetailsFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    return new TimelineDetailsFragment_MembersInjector(supertypeInjector, socialProvider, profileReactiveDatasetProvider);
  }
}
