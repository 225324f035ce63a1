/*
 * Injects a LoginFragment. The supertype injector fills its BaseFragment part first; then
 * socialProvider, hubSettingsDataset and profileDataset are set from their Providers, each get
 * made anew on every injectMembers call. create is a static factory that takes the same four
 * arguments as the constructor, in the same order.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;

  public LoginFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    // These null checks are asserts, so they run only with assertions enabled. Otherwise a null
    // Provider shows up as a NullPointerException at its get during injection.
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
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, then this class's own. A null instance is refused before anything is
    // injected.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
  }

  public static MembersInjector<LoginFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    return new LoginFragment_MembersInjector(supertypeInjector, socialProvider, hubSettingsDatasetProvider, profileDatasetProvider);
  }
}
