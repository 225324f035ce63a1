/*
 * Assigns the note fragment's dependencies from Dagger providers. The base-fragment injector runs
 * first, then each field gets a value from its own provider's get(). Instances are built through
 * the static create factory. The constructor asserts that no provider is null, which only takes
 * effect when Java assertions are enabled.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Both String providers have the same type, so the argument order alone decides which id lands in
 * injectedEventId and which in briefcaseEventId; swapping them would still compile but cross the
 * values.
 */
public final class NewNoteFragment_MembersInjector implements MembersInjector<NewNoteFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> injectedEventIdProvider;
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<AttendeesReactiveDataset> attendeesReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  public NewNoteFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> injectedEventIdProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<AttendeesReactiveDataset> attendeesReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {  
    // Assert statements are skipped unless assertions are enabled, so a null provider would
    // otherwise fail only when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert injectedEventIdProvider != null;
    this.injectedEventIdProvider = injectedEventIdProvider;  
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;  
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;  
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;  
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;  
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;  
    assert attendeesReactiveDatasetProvider != null;
    this.attendeesReactiveDatasetProvider = attendeesReactiveDatasetProvider;  
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(NewNoteFragment instance) {
    // An explicit check gives a clear message instead of a failure on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are assigned before this class's fields.
    supertypeInjector.injectMembers(instance);
    // get() runs once per injection; whether it returns a shared or a new object depends on the
    // provider's scope.
    instance.injectedEventId = injectedEventIdProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.houstonProvider = houstonProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.attendeesReactiveDataset = attendeesReactiveDatasetProvider.get();
    instance.hubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<NewNoteFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> injectedEventIdProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<AttendeesReactiveDataset> attendeesReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {  
    return new NewNoteFragment_MembersInjector(
        supertypeInjector,
        injectedEventIdProvider,
        briefcaseEventIdProvider,
        briefcaseHelperProvider,
        houstonProvider,
        appMetadataHelperProvider,
        reactiveDataFacadeProvider,
        attendeesReactiveDatasetProvider,
        hubSettingsReactiveDatasetProvider);
  }
}
