/*
 * Fills the injected fields of a BaseSocialContentAdapter from six providers. The providers are
 * passed once, to create or the constructor, and kept. Each injectMembers call then asks every
 * provider for get() and writes the result into the matching package-visible field, so whether two
 * adapters share an instance depends on the providers. The adapter's fields stay null until
 * injectMembers has run on it.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseSocialContentAdapter_MembersInjector implements MembersInjector<BaseSocialContentAdapter> {
  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;
  private final Provider<FlowUtils> flowUtilsProvider;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<LocalTimelineManager> localTimelineManagerProvider;

  public BaseSocialContentAdapter_MembersInjector(Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is kept and
    // fails later in injectMembers with a NullPointerException.
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
  }

  @Override
  public void injectMembers(BaseSocialContentAdapter instance) {
    // A null target is rejected before any provider is asked, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is assigned on each call, so injecting the same adapter twice replaces all six
    // with new get() results.
    instance.mHubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
    instance.mFlowUtils = flowUtilsProvider.get();
    instance.mSocialProvider = socialProvider.get();
    instance.mProfileDataset = profileReactiveDatasetProvider.get();
    instance.mReactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.mLocalTimelineManager = localTimelineManagerProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseSocialContentAdapter> create(Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider) {
    return new BaseSocialContentAdapter_MembersInjector(hubSettingsReactiveDatasetProvider, flowUtilsProvider, socialProvider,
        profileReactiveDatasetProvider, reactiveDataFacadeProvider, localTimelineManagerProvider);
  }
}
