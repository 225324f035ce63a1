/*
 * Fills an AccessCodeFragment's two injected fields from providers. injectMembers rejects null,
 * runs the BaseFragment injector first so the inherited fields are set, then calls get() on each
 * provider once per injection. The asserts guard construction only when assertions are enabled.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of an AccessCodeFragment.
 */
public final class AccessCodeFragment_MembersInjector implements MembersInjector<AccessCodeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Despite its name this field holds a Provider, not a SocialProvider; get() is called on it at
   * each injection.
   */
  private final Provider<SocialProvider> socialProvider;
  private final Provider<AccessManager> accessManagerProvider;

  public AccessCodeFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider, Provider<AccessManager> accessManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert accessManagerProvider != null;
    this.accessManagerProvider = accessManagerProvider;
  }

  @Override
  public void injectMembers(AccessCodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first, so BaseFragment's fields are ready before this fragment's
    // own are assigned.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
    instance.accessManager = accessManagerProvider.get();
  }

  /**
   * Static factory taking the constructor's arguments in the same order.
   */
  public static MembersInjector<AccessCodeFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider, Provider<AccessManager> accessManagerProvider) {
    return new AccessCodeFragment_MembersInjector(supertypeInjector, socialProvider, accessManagerProvider);
  }
}
