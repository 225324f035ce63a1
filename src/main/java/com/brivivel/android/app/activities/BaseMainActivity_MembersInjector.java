/*
 * Fills the injected fields of a BaseMainActivity from one provider per field. It first hands the
 * instance to the injector of BaseAppActivity, so the base fields such as appMetadataHelper are
 * set before these. The constructor and create take the same four arguments. Each call to
 * injectMembers asks every provider again.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a BaseMainActivity, after those of BaseAppActivity.
 */
public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {

  private final MembersInjector<BaseAppActivity> supertypeInjector;

  private final Provider<SocialProvider> socialProvider;

  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  private final Provider<ProfileReactiveDataset> profileDatasetProvider;

  public BaseMainActivity_MembersInjector(
      MembersInjector<BaseAppActivity> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider fails later,
    // at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
  }

  @Override
  public void injectMembers(BaseMainActivity instance) {
    // Injecting into null fails at once with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base type's fields are filled first.
    supertypeInjector.injectMembers(instance);
    // Whether get returns a new object or a shared one depends on how the provider was bound.
    instance.socialProvider = socialProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
  }

  public static MembersInjector<BaseMainActivity> create(
      MembersInjector<BaseAppActivity> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    return new BaseMainActivity_MembersInjector(supertypeInjector, socialProvider, hubSettingsDatasetProvider, profileDatasetProvider);
  }
}
