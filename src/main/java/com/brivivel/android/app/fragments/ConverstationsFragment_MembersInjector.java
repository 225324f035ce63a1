package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConverstationsFragment_MembersInjector implements MembersInjector<ConverstationsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<HoustonProvider> houstonProvider;

  public ConverstationsFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<HoustonProvider> houstonProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
  }

  @Override
  public void injectMembers(ConverstationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.houstonProvider = houstonProvider.get();
  }

  public static MembersInjector<ConverstationsFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<HoustonProvider> houstonProvider) {
    return new ConverstationsFragment_MembersInjector(supertypeInjector, socialProvider, profileDatasetProvider, briefcaseHelperProvider, houstonProvider);
  }
}
