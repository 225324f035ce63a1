package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AttendeeProfileFragment_MembersInjector implements MembersInjector<AttendeeProfileFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;

  public AttendeeProfileFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
  }

  @Override
  public void injectMembers(AttendeeProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
  }

  public static MembersInjector<AttendeeProfileFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider) {
    return new AttendeeProfileFragment_MembersInjector(supertypeInjector, reactiveDataFacadeProvider, myAttendeeDatasetProvider);
  }
}
