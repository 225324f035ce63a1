/*
 * Dagger members injector for SplashActivity: it keeps one Provider per injected field plus the
 * injector for AppCompatActivity, and on each injectMembers call fills the activity's fields from
 * those providers. All dependencies are supplied at once, through create or the constructor, and
 * each is checked for null with an assertion. Injection runs the supertype injector first, then
 * assigns the eight fields in declaration order, calling get() on every provider each time, so
 * whether a field gets a new or a shared object depends on that provider's scope.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

  /**
   * Injects any members declared on AppCompatActivity before this class sets SplashActivity's own
   * fields.
   */
  private final MembersInjector<AppCompatActivity> supertypeInjector;

  /**
   * Each Provider below feeds exactly one SplashActivity field in injectMembers; get() is called
   * on every injection, not once at construction.
   */
  private final Provider<HoustonProvider> mHoustonProvider;

  private final Provider<SocialProvider> mSocialProvider;

  private final Provider<KeenHelper> mKeenHelperProvider;

  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  private final Provider<AccessManager> mAccessManagerProvider;

  private final Provider<SharedPreferences> mPreferencesProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AccessManager> mAccessManagerProvider,
      Provider<SharedPreferences> mPreferencesProvider) {
    // These asserts run only when the VM has assertions enabled; otherwise a null provider is
    // stored and fails later, at injection, with a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mAccessManagerProvider != null;
    this.mAccessManagerProvider = mAccessManagerProvider;
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected up front with a clear message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so fields inherited from AppCompatActivity are set
    // before SplashActivity's own.
    supertypeInjector.injectMembers(instance);
    // Fields are written directly, so each must be non-private and visible from this package.
    instance.houstonProvider = mHoustonProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.accessManager = mAccessManagerProvider.get();
    instance.sharedPreferences = mPreferencesProvider.get();
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order and returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<SplashActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AccessManager> mAccessManagerProvider,
      Provider<SharedPreferences> mPreferencesProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, mHoustonProvider, mSocialProvider, mKeenHelperProvider, mAppMetadataHelperProvider, mHubSettingsReactiveDatasetProvider, mProfileReactiveDatasetProvider, mAccessManagerProvider, mPreferencesProvider);
  }
}
