/*
 * Fills the injected field of a ResetPasswordStep1Fragment. The base-class injector runs first,
 * then socialProvider is taken from its Provider once per injectMembers call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordStep1Fragment_MembersInjector implements MembersInjector<ResetPasswordStep1Fragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;

  public ResetPasswordStep1Fragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider fails
    // later, on first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(ResetPasswordStep1Fragment instance) {
    // A null fragment is refused before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether two fragments share one SocialProvider
    // depends on how the provider is bound.
    instance.socialProvider = socialProvider.get();
  }

  public static MembersInjector<ResetPasswordStep1Fragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider) {
    return new ResetPasswordStep1Fragment_MembersInjector(supertypeInjector, socialProvider);
  }
}
