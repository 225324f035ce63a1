/*
 * A Dagger members injector that fills the injected fields of FavoritesFragment. The constructor,
 * or the static create factory that calls it, receives the injector for BaseAppFragment and one
 * Provider per field. injectMembers runs the base-class injection first and then assigns each
 * field from its provider's get(). appId, stageId and the bound views are not set here.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector
    implements dagger.MembersInjector<FavoritesFragment> {
  /**
   * Runs first in injectMembers, so fields declared in BaseAppFragment are filled before this
   * class's own.
   */
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * One provider per injected field; the field each one fills is fixed by the assignments in
   * injectMembers, not by the provider's name.
   */
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public FavoritesFragment_MembersInjector(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with NullPointerException at the first injectMembers call that uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mAttendeesDatasetProvider != null;
    this.mAttendeesDatasetProvider = mAttendeesDatasetProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // A null instance is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called anew on each injection, so whether two fragments share an instance depends
    // on each provider's scope.
    instance.keenHelper = mKeenHelperProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.attendeesDataset = mAttendeesDatasetProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
  }

  /**
   * Static factory with the same arguments and null checks as the constructor, which it calls
   * directly.
   */
  public static dagger.MembersInjector<FavoritesFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    return new FavoritesFragment_MembersInjector(
        supertypeInjector,
        mKeenHelperProvider,
        mHoustonProvider,
        mAttendeesDatasetProvider,
        mProfileReactiveDatasetProvider,
        mHubSettingsReactiveDatasetProvider,
        mAppMetadataHelperProvider,
        briefcaseHelperProvider,
        mBookmarkControllerProvider,
        mSessionReminderControllerProvider);
  }
}
