/*
 * Injects an AttendeeProfileFragment. The BaseAppFragment injector runs first, then the fragment's
 * three fields are set from their Providers on every injectMembers call. create builds the same
 * injector as the constructor, with the arguments in the same order.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AttendeeProfileFragment_MembersInjector implements MembersInjector<AttendeeProfileFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;

  public AttendeeProfileFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<BookmarkController> bookmarkControllerProvider) {
    // Asserts check only when Java assertions are enabled; otherwise a null provider fails on
    // first use, not here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  @Override
  public void injectMembers(AttendeeProfileFragment instance) {
    // Null is refused before the base-class injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so its fields are ready before this fragment's own ones
    // are set.
    supertypeInjector.injectMembers(instance);
    // get is called on each injection, so each fragment takes whatever instance the binding
    // returns at that time.
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
  }

  public static MembersInjector<AttendeeProfileFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<BookmarkController> bookmarkControllerProvider) {
    return new AttendeeProfileFragment_MembersInjector(supertypeInjector, reactiveDataFacadeProvider, myAttendeeDatasetProvider, bookmarkControllerProvider);
  }
}
