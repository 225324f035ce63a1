/*
 * Dagger member injection for AddTagFragment: the BaseAppFragment injector runs first, then six
 * providers fill the event id, config provider, attendee and hub settings datasets, bookmark
 * controller and session reminder controller. The constructor stores the seven arguments, create
 * wraps it, and injectMembers reads every provider on each call.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddTagFragment_MembersInjector implements MembersInjector<AddTagFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<AttendeesReactiveDataset> attendeesReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<SessionReminderController> sessionReminderControllerProvider;

  public AddTagFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> briefcaseEventIdProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AttendeesReactiveDataset> attendeesReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider) {
    // Null checks that only run with assertions on.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert attendeesReactiveDatasetProvider != null;
    this.attendeesReactiveDatasetProvider = attendeesReactiveDatasetProvider;
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
  }

  @Override
  public void injectMembers(AddTagFragment instance) {
    // A null fragment fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseAppFragment's fields come first.
    supertypeInjector.injectMembers(instance);
    // A String value is used as it arrives from the provider, each time the fragment is injected.
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.houstonProvider = houstonProvider.get();
    instance.attendeesDataset = attendeesReactiveDatasetProvider.get();
    instance.hubSettingsDataset = hubSettingsReactiveDatasetProvider.get();
    // Each get() may give a new or a shared instance, depending on the provider's scope.
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.sessionReminderController = sessionReminderControllerProvider.get();
  }

  /**
   * The arguments are in the same order as the constructor's and are passed straight through.
   */
  public static MembersInjector<AddTagFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> briefcaseEventIdProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AttendeesReactiveDataset> attendeesReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider) {
    return new AddTagFragment_MembersInjector(supertypeInjector, briefcaseEventIdProvider, houstonProvider, attendeesReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, bookmarkControllerProvider, sessionReminderControllerProvider);
  }
}
