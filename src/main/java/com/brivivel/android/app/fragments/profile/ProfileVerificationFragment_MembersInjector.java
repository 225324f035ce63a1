/*
 * Injects a ProfileVerificationFragment. Its BaseFragment fields come first, through the supertype
 * injector; then socialProvider and profileDataset are set from their Providers, fetched anew on
 * each injectMembers call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileVerificationFragment_MembersInjector implements MembersInjector<ProfileVerificationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;

  public ProfileVerificationFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    // The asserts check the Providers only when assertions are enabled. Without them, a null
    // Provider fails with NullPointerException at its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
  }

  @Override
  public void injectMembers(ProfileVerificationFragment instance) {
    // A null fragment is refused with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
  }

  /**
   * Builds the injector from the same three Providers, in the constructor's order.
   */
  public static MembersInjector<ProfileVerificationFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    return new ProfileVerificationFragment_MembersInjector(supertypeInjector, socialProvider, profileDatasetProvider);
  }
}
