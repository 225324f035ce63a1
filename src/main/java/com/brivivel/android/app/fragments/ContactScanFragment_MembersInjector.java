package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactScanFragment_MembersInjector implements MembersInjector<ContactScanFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;

  public ContactScanFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
  }

  @Override
  public void injectMembers(ContactScanFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
  }

  public static MembersInjector<ContactScanFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider) {
    return new ContactScanFragment_MembersInjector(supertypeInjector, reactiveDataFacadeProvider);
  }
}
