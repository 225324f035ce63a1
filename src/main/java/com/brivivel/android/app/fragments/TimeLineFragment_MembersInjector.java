/*
 * Fills TimeLineFragment's injected fields from Dagger providers. The base-class members are
 * injected first, then each field is assigned from its provider's get() every time injectMembers
 * runs. One MyAttendeeDataset provider feeds two fields, myAttendeeDataset and
 * myAttendeeDatasetSecond. The static create factory and the constructor take the providers in the
 * same order, and a mismatch in that order would wire the wrong dependency to a field.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineFragment_MembersInjector implements MembersInjector<TimeLineFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<TimeLineAgregator> mAgregatorProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  /**
   * This single provider serves both myAttendeeDataset and myAttendeeDatasetSecond, which is why
   * its name repeats the type.
   */
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetAndMyAttendeeDatasetProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;
  /**
   * This provides the SharedPreferences instance that is assigned to appSharedPreferences.
   */
  private final Provider<SharedPreferences> mAppSharedPreferencesProvider;

  public TimeLineFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<TimeLineAgregator> mAgregatorProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetAndMyAttendeeDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider) {
    // These asserts are checked only with Java assertions enabled. Without them, a null provider
    // surfaces later as a NullPointerException at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAgregatorProvider != null;
    this.mAgregatorProvider = mAgregatorProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mMyAttendeeDatasetAndMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetAndMyAttendeeDatasetProvider = mMyAttendeeDatasetAndMyAttendeeDatasetProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
    assert mAppSharedPreferencesProvider != null;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(TimeLineFragment instance) {
    // A null instance is rejected explicitly before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected before TimeLineFragment's own fields.
    supertypeInjector.injectMembers(instance);
    // Every field takes its value from a separate get() call, so whether repeated injections share
    // instances depends on each provider's scope.
    instance.timeLineAgregator = mAgregatorProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetAndMyAttendeeDatasetProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.localTimelineManager = mLocalTimelineManagerProvider.get();
    instance.appSharedPreferences = mAppSharedPreferencesProvider.get();
    // This is a second get() on the same provider used for myAttendeeDataset. The two fields hold
    // the same object only if that provider returns a shared instance.
    instance.myAttendeeDatasetSecond = mMyAttendeeDatasetAndMyAttendeeDatasetProvider.get();
  }

  public static MembersInjector<TimeLineFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<TimeLineAgregator> mAgregatorProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetAndMyAttendeeDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider) {
    // The arguments are forwarded positionally in constructor order. Swapping two Provider<...>
    // arguments of the same type would not be caught by the compiler.
    return new TimeLineFragment_MembersInjector(supertypeInjector, mAgregatorProvider, mHoustonProvider, mHubSettingsReactiveDatasetProvider, mReactiveDataFacadeProvider, mMyAttendeeDatasetAndMyAttendeeDatasetProvider, mProfileReactiveDatasetProvider, mKeenHelperProvider, mFlowUtilsProvider, mLocalTimelineManagerProvider, mAppSharedPreferencesProvider);
  }
}
