package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseSocialContentAdapter_MembersInjector implements MembersInjector<BaseSocialContentAdapter> {
  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;
  private final Provider<FlowUtils> flowUtilsProvider;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  public BaseSocialContentAdapter_MembersInjector(Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(BaseSocialContentAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
    instance.mFlowUtils = flowUtilsProvider.get();
    instance.mSocialProvider = socialProvider.get();
    instance.mProfileDataset = profileReactiveDatasetProvider.get();
  }

  public static MembersInjector<BaseSocialContentAdapter> create(Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    return new BaseSocialContentAdapter_MembersInjector(hubSettingsReactiveDatasetProvider, flowUtilsProvider, socialProvider,
        profileReactiveDatasetProvider);
  }
}
