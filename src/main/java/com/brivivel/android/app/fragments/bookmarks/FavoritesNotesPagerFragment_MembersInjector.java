/*
 * Fills a FavoritesNotesPagerFragment's injectable fields from javax.inject Providers. The
 * constructor, or the static create method, stores one provider per field plus an injector for the
 * SearchableFragment parent. injectMembers then runs the parent injector and assigns each field
 * from its provider's get(). get() is called again on each injectMembers call, so one injector can
 * serve many fragment instances.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;

import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Call injectMembers after the fragment exists and before any code reads the fields it assigns.
 */
public final class FavoritesNotesPagerFragment_MembersInjector implements MembersInjector<FavoritesNotesPagerFragment> {
  /**
   * This runs first in injectMembers, so inherited fields are in place before this class's own
   * fields.
   */
  private final MembersInjector<SearchableFragment> supertypeInjector;
  private final Provider<Context> ctxProvider;
  private final Provider<String> mBriefcaseEventIdProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<AttendeesReactiveDataset> mAttendeesReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  public FavoritesNotesPagerFragment_MembersInjector(
      MembersInjector<SearchableFragment> supertypeInjector,
      Provider<Context> ctxProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<AttendeesReactiveDataset> mAttendeesReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws a NullPointerException only when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mAttendeesReactiveDatasetProvider != null;
    this.mAttendeesReactiveDatasetProvider = mAttendeesReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(FavoritesNotesPagerFragment instance) {
    // A null target is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are set before subclass fields. If the supertype injector or any get() throws,
    // the fields assigned after that point keep their previous values.
    supertypeInjector.injectMembers(instance);
    // These direct writes need the fields to be visible from this class, so none of them can be
    // private.
    instance.context = ctxProvider.get();
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
    // The AppMetadataHelper provider fills the field named naturalOrderHelper, not a field named
    // after its type.
    instance.naturalOrderHelper = mAppMetadataHelperProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.attendeesDataset = mAttendeesReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Takes the same parameters in the same order as the constructor and calls it directly; it adds
   * no checks of its own.
   */
  public static MembersInjector<FavoritesNotesPagerFragment> create(
      MembersInjector<SearchableFragment> supertypeInjector,
      Provider<Context> ctxProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<AttendeesReactiveDataset> mAttendeesReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {    return new FavoritesNotesPagerFragment_MembersInjector(supertypeInjector, ctxProvider, mBriefcaseEventIdProvider, mAppMetadataHelperProvider, mBriefcaseHelperProvider, mHoustonProvider, mReactiveDataFacadeProvider, mAttendeesReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider);
  }
}
