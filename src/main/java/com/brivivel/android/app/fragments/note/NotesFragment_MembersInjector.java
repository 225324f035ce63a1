/*
 * Dagger members injector that fills NotesFragment's package-visible fields from seven providers
 * after the BaseAppFragment injector has run. The constructor stores each provider behind assert
 * statements, and create is a static factory taking the same arguments in the same order.
 * injectMembers rejects null, runs the supertype injector first so inherited fields are set before
 * the subclass fields, then calls get() on every provider once per injection, so a provider
 * without a scope gives each fragment its own object.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
	private final MembersInjector<BaseAppFragment> supertypeInjector;
	private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
	private final Provider<HoustonProvider> mHoustonProvider;
	private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
	private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
	/**
	 * Two of the String-typed values are told apart only by position: this provider feeds
	 * briefcaseEventId, so passing a different String provider in this constructor slot compiles
	 * but sets the wrong id.
	 */
	private final Provider<String> mBriefcaseEventIdProvider;
	private final Provider<AttendeesReactiveDataset> mAttendeesReactiveDatasetProvider;
	private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

	public NotesFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<BriefcaseHelper> mBriefcaseHelperProvider, Provider<HoustonProvider> mHoustonProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider, Provider<String> mBriefcaseEventIdProvider, Provider<AttendeesReactiveDataset> mAttendeesReactiveDatasetProvider, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
		// assert checks run only when assertions are enabled; otherwise a null provider is stored
		// and fails later with a NullPointerException inside injectMembers.
		assert supertypeInjector != null;
		this.supertypeInjector = supertypeInjector;
		assert mBriefcaseHelperProvider != null;
		this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
		assert mHoustonProvider != null;
		this.mHoustonProvider = mHoustonProvider;
		assert mAppMetadataHelperProvider != null;
		this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
		assert mProfileReactiveDatasetProvider != null;
		this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
		assert mBriefcaseEventIdProvider != null;
		this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
		assert mAttendeesReactiveDatasetProvider != null;
		this.mAttendeesReactiveDatasetProvider = mAttendeesReactiveDatasetProvider;
		assert mHubSettingsReactiveDatasetProvider != null;
		this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
	}

	@Override
	public void injectMembers(NotesFragment instance) {
		// The explicit check gives a descriptive NullPointerException before any injector runs, so
		// no fragment is left partly injected.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Supertype first: if this call were skipped, fields declared on BaseAppFragment would
		// stay unset while the subclass fields below were filled.
		supertypeInjector.injectMembers(instance);
		instance.briefcaseHelper = mBriefcaseHelperProvider.get();
		instance.houstonProvider = mHoustonProvider.get();
		instance.appMetadataHelper = mAppMetadataHelperProvider.get();
		instance.profileDataset = mProfileReactiveDatasetProvider.get();
		instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
		instance.attendeesDataset = mAttendeesReactiveDatasetProvider.get();
		instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
	}

	public static MembersInjector<NotesFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<BriefcaseHelper> mBriefcaseHelperProvider, Provider<HoustonProvider> mHoustonProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider, Provider<String> mBriefcaseEventIdProvider, Provider<AttendeesReactiveDataset> mAttendeesReactiveDatasetProvider, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
		return new NotesFragment_MembersInjector(supertypeInjector, mBriefcaseHelperProvider, mHoustonProvider, mAppMetadataHelperProvider, mProfileReactiveDatasetProvider, mBriefcaseEventIdProvider, mAttendeesReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider);
	}
}
