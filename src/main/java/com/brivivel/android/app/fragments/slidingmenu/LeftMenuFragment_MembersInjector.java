/*
 * Fills the injectable fields of a LeftMenuFragment from Dagger providers. create builds the
 * injector from an injector for BaseAppFragment plus seven providers, all kept for the injector's
 * lifetime. Each injectMembers call first runs the base-class injection, then calls get() once on
 * every provider and assigns the result to the matching fragment field. Whether a fragment
 * receives a fresh or a shared object depends on each provider's scope, not on this class.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeftMenuFragment_MembersInjector implements MembersInjector<LeftMenuFragment> {
  /**
   * Sets the fields declared on BaseAppFragment, so this class assigns only the fields
   * LeftMenuFragment adds.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<AccessManager> accessManagerProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;

  public LeftMenuFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<SocialProvider> socialProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails with NullPointerException at its first use in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert accessManagerProvider != null;
    this.accessManagerProvider = accessManagerProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
  }

  @Override
  public void injectMembers(LeftMenuFragment instance) {
    // A null instance is rejected before the base injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first. If any get() below throws, the fields assigned before it
    // stay set and the later ones remain unset.
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = houstonProvider.get();
    // The target field names differ from the provider names here, e.g. hubSettingsDataset receives
    // the HubSettingsReactiveDataset.
    instance.hubSettingsDataset = hubSettingsReactiveDatasetProvider.get();
    instance.profileDataset = profileReactiveDatasetProvider.get();
    instance.socialProvider = socialProvider.get();
    instance.accessManager = accessManagerProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<LeftMenuFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<SocialProvider> socialProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider) {
    return new LeftMenuFragment_MembersInjector(supertypeInjector, houstonProvider, hubSettingsReactiveDatasetProvider, profileReactiveDatasetProvider, socialProvider, accessManagerProvider, appMetadataHelperProvider, reactiveDataFacadeProvider);
  }
}
