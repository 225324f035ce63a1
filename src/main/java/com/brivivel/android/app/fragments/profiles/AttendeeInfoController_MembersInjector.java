/*
 * Injects the controller's five @Inject fields. It is built once with one Provider per dependency,
 * and each injectMembers call pulls a fresh value from every provider and assigns it to the
 * matching field. create is a static factory for the same constructor.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeInfoController_MembersInjector
    implements MembersInjector<AttendeeInfoController> {
  private final Provider<FlowUtils> mFlowUtilsProvider;

  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;

  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;

  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  private final Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider;

  public AttendeeInfoController_MembersInjector(
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider) {
    // These asserts only check for null providers when the JVM runs with assertions enabled.
    // Without them a null provider surfaces later as a NullPointerException in injectMembers.
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert mBadgeTagsReactiveDatasetProvider != null;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert leaderboardReactiveDatasetProvider != null;
    this.leaderboardReactiveDatasetProvider = leaderboardReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(AttendeeInfoController instance) {
    // A null instance fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get() happens per injection, so the provider decides whether instances are
    // shared.
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.attendeeDataset = myAttendeeDatasetProvider.get();
    instance.badgeTagsDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.leaderboardDataset = leaderboardReactiveDatasetProvider.get();
  }

  public static MembersInjector<AttendeeInfoController> create(
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider) {
    return new AttendeeInfoController_MembersInjector(
        mFlowUtilsProvider, 
        myAttendeeDatasetProvider, 
        mBadgeTagsReactiveDatasetProvider, 
        mHubSettingsReactiveDatasetProvider, 
        leaderboardReactiveDatasetProvider);
  }
}
