package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AttendeeProfileFragment_MembersInjector implements MembersInjector<AttendeeProfileFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;

  public AttendeeProfileFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
  }

  @Override
  public void injectMembers(AttendeeProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
  }

  public static MembersInjector<AttendeeProfileFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider) {
    return new AttendeeProfileFragment_MembersInjector(supertypeInjector, reactiveDataFacadeProvider);
  }
}
