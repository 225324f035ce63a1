/*
 * Fills SessionPollsFragment's three injected fields from their providers, after the
 * BaseAppFragment injector has filled the inherited members. Instances come from the constructor
 * or from create, which passes its arguments straight through. Each argument is asserted non-null,
 * though these checks run only when Java assertions are enabled.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionPollsFragment_MembersInjector implements MembersInjector<SessionPollsFragment> {
	private final MembersInjector<BaseAppFragment> supertypeInjector;
	private final Provider<SocialProvider> mSocialProvider;
	private final Provider<KeenHelper> mKeenHelperProvider;
	private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

	public SessionPollsFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<SocialProvider> mSocialProvider, Provider<KeenHelper> mKeenHelperProvider, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
		assert supertypeInjector != null;
		this.supertypeInjector = supertypeInjector;
		assert mSocialProvider != null; 
		this.mSocialProvider = mSocialProvider;
		assert mKeenHelperProvider != null; 
		this.mKeenHelperProvider = mKeenHelperProvider;
		assert mHubSettingsReactiveDatasetProvider != null; 
		this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
	}

	@Override 
	public void injectMembers(SessionPollsFragment instance) {  
		// A null instance is rejected before any provider is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Superclass members are injected first, so inherited fields are set before this class's
		// own.
		supertypeInjector.injectMembers(instance);
		// get is called on every injection; whether each call returns a new object or a shared one
		// depends on how each provider is scoped.
		instance.socialProvider = mSocialProvider.get();
		instance.keenHelper = mKeenHelperProvider.get();
		instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
	}

	public static MembersInjector<SessionPollsFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<SocialProvider> mSocialProvider, Provider<KeenHelper> mKeenHelperProvider, Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {  
		return new SessionPollsFragment_MembersInjector(supertypeInjector, mSocialProvider, mKeenHelperProvider, mHubSettingsReactiveDatasetProvider);
	}

}
