/*
 * Dagger members injector for SearchFragment. injectMembers runs the BaseAppFragment injector
 * first and then sets the six @Inject fields, with one get per provider per call. The providers
 * arrive through the constructor or create in the same fixed order and are kept for the injector's
 * whole life. Whether two fragments share an instance depends on each provider's scope.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * This injects the fields that SearchFragment inherits from BaseAppFragment.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<AttendeesReactiveDataset> attendeesDatasetProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<SessionReminderController> sessionReminderControllerProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public SearchFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<AttendeesReactiveDataset> attendeesDatasetProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<KeenHelper> keenHelperProvider) {
    // These asserts check only when assertions are enabled (-ea); without that, a null provider is
    // stored as it is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert attendeesDatasetProvider != null;
    this.attendeesDatasetProvider = attendeesDatasetProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A null instance is refused at the start, before any field has been set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, so a base-class dependency is present before the subclass fields are
    // set.
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = houstonProvider.get();
    instance.attendeesDataset = attendeesDatasetProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.sessionReminderController = sessionReminderControllerProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    // The order of these get calls is the order in which the providers are asked for their
    // objects.
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * This matches the constructor argument for argument. Each argument has its own Provider type,
   * so a swapped order does not compile.
   */
  public static MembersInjector<SearchFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<AttendeesReactiveDataset> attendeesDatasetProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new SearchFragment_MembersInjector(supertypeInjector, houstonProvider, attendeesDatasetProvider, bookmarkControllerProvider, sessionReminderControllerProvider, hubSettingsDatasetProvider, keenHelperProvider);
  }
}
