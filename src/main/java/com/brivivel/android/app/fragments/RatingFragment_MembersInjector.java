/*
 * Fills RatingFragment's injected fields from Dagger providers. The base-class members are set
 * first, then the social provider, the Houston provider, the hub settings dataset and the
 * briefcase event id, taking a value from each provider's get() on every injection. The static
 * create factory and the constructor take the same providers in the same order.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  /**
   * Despite its name, this provider supplies the fragment's hubSettingsDataset.
   */
  private final Provider<HubSettingsReactiveDataset> mFeedbackDatasetProvider;
  private final Provider<String> mBriefcaseEventIdProvider;

  public RatingFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<HubSettingsReactiveDataset> mFeedbackDatasetProvider,
      Provider<String> mBriefcaseEventIdProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails only when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mFeedbackDatasetProvider != null;
    this.mFeedbackDatasetProvider = mFeedbackDatasetProvider;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseAppFragment's members are injected before the fragment's own fields.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.hubSettingsDataset = mFeedbackDatasetProvider.get();
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
  }

  /**
   * The arguments are passed straight through to the constructor in the same order, so callers
   * must keep that order.
   */
  public static MembersInjector<RatingFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider, Provider<HubSettingsReactiveDataset> mFeedbackDatasetProvider,
      Provider<String> mBriefcaseEventIdProvider) {
    return new RatingFragment_MembersInjector(supertypeInjector, mSocialProvider, mHoustonProvider, mFeedbackDatasetProvider, mBriefcaseEventIdProvider);
  }
}
