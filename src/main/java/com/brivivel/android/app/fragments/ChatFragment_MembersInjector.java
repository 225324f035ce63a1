/*
 * Fills the six injected fields of a ChatFragment from providers. The constructor asserts that
 * each provider is present, which is checked only when assertions are enabled, and create builds
 * an instance from the same arguments. injectMembers refuses a null fragment, runs the
 * BaseAppFragment injector first so the inherited fields are ready, then assigns each field from
 * its provider's get(), one call per injection. Whether get() gives a shared or a fresh object
 * depends on how each provider is bound.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Injects the fields declared on BaseAppFragment and runs before this class's own assignments.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * Named like the service but holds its Provider; houstonProvider below is the same.
   */
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<HoustonProvider> houstonProvider;

  public ChatFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<HoustonProvider> houstonProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A null fragment throws NullPointerException at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The six assignments don't depend on each other, so their order among themselves is free.
    instance.socialProvider = socialProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.houstonProvider = houstonProvider.get();
  }

  public static MembersInjector<ChatFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<HoustonProvider> houstonProvider) {
    // Static factory taking the constructor's arguments in the same order.
    return new ChatFragment_MembersInjector(supertypeInjector, socialProvider, profileDatasetProvider, hubSettingsDatasetProvider, reactiveDataFacadeProvider, briefcaseHelperProvider, houstonProvider);
  }
}
