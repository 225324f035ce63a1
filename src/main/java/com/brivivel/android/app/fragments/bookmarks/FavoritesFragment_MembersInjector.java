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

import javax.a.a_2;

/**
 * Fills the injectable fields of FavoritesFragment from their providers. appId and stageId are not
 * among them; this class leaves both untouched.
 */
public final class FavoritesFragment_MembersInjector
    implements b.b_2<FavoritesFragment> {
  private final b.b_2<BaseAppFragment> supertypeInjector;
  private final a_2<KeenHelper> mKeenHelperProvider;
  private final a_2<HoustonProvider> mHoustonProvider;
  private final a_2<AttendeesReactiveDataset> mAttendeesDatasetProvider;
  private final a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final a_2<AppMetadataHelper> mAppMetadataHelperProvider;
  private final a_2<BriefcaseHelper> briefcaseHelperProvider;
  private final a_2<BookmarkController> mBookmarkControllerProvider;
  private final a_2<SessionReminderController> mSessionReminderControllerProvider;

  public FavoritesFragment_MembersInjector(
      b.b_2<BaseAppFragment> supertypeInjector,
      a_2<KeenHelper> mKeenHelperProvider,
      a_2<HoustonProvider> mHoustonProvider,
      a_2<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      a_2<AppMetadataHelper> mAppMetadataHelperProvider,
      a_2<BriefcaseHelper> briefcaseHelperProvider,
      a_2<BookmarkController> mBookmarkControllerProvider,
      a_2<SessionReminderController> mSessionReminderControllerProvider) {
    // These checks run only when the JVM has assertions enabled. Without that, a null provider is
    // stored and fails later, when injectMembers calls get() on it.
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
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared by BaseAppFragment are injected first, so the base part is complete before
    // the subclass fields are set.
    supertypeInjector.injectMembers(instance);
    // get() is called once per field on each injection. This class caches no values between calls.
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
   * Static factory with the same arguments and checks as the constructor.
   */
  public static b.b_2<FavoritesFragment> create(
      b.b_2<BaseAppFragment> supertypeInjector,
      a_2<KeenHelper> mKeenHelperProvider,
      a_2<HoustonProvider> mHoustonProvider,
      a_2<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      a_2<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      a_2<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      a_2<AppMetadataHelper> mAppMetadataHelperProvider,
      a_2<BriefcaseHelper> briefcaseHelperProvider,
      a_2<BookmarkController> mBookmarkControllerProvider,
      a_2<SessionReminderController> mSessionReminderControllerProvider) {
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
