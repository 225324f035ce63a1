/*
 * Dagger member injection for AttendeeFilteredListFragment: the SearchableFragment injector runs
 * first, then three providers fill the fragment's data facade, bookmark controller and hub
 * settings fields. The constructor only stores its four arguments, and injectMembers reads them on
 * every call. create is the static way to build the injector from the same four arguments.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds no per-fragment state, so one instance can inject any number of fragments one after
 * another.
 */
public final class AttendeeFilteredListFragment_MembersInjector implements MembersInjector<AttendeeFilteredListFragment> {
  private final MembersInjector<SearchableFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public AttendeeFilteredListFragment_MembersInjector(MembersInjector<SearchableFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // The asserts only check for null when the JVM runs with assertions on; otherwise a null
    // provider gets stored and fails later, at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(AttendeeFilteredListFragment instance) {
    // A null fragment fails at once with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so SearchableFragment's own fields are set before the ones
    // declared here.
    supertypeInjector.injectMembers(instance);
    // get() is called again for each injection; whether two fragments share one instance depends
    // on the provider's scope.
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * Takes the same arguments in the same order as the constructor and passes them straight
   * through.
   */
  public static MembersInjector<AttendeeFilteredListFragment> create(MembersInjector<SearchableFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new AttendeeFilteredListFragment_MembersInjector(supertypeInjector, reactiveDataFacadeProvider, bookmarkControllerProvider, hubSettingsDatasetProvider);
  }
}
