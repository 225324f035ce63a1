/*
 * Dagger members injector for ViewNoteFragment: it runs the BaseAppFragment injector first, then
 * sets eventId, appId, reactiveDataFacade and keenHelper, calling get() on each provider once per
 * injectMembers call. The constructor's assert checks apply only when assertions are enabled, and
 * create takes the same arguments as the constructor.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewNoteFragment_MembersInjector implements MembersInjector<ViewNoteFragment> {
	private final MembersInjector<BaseAppFragment> supertypeInjector;
	/**
	 * The two String providers are told apart only by position: the second constructor argument
	 * feeds eventId and the third feeds appId, so swapping them compiles but exchanges the ids.
	 */
	private final Provider<String> mEventIdProvider;
	private final Provider<String> mAppIdProvider;
	private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
	private final Provider<KeenHelper> mKeenHelperProvider;

	public ViewNoteFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<String> mEventIdProvider, Provider<String> mAppIdProvider, Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, Provider<KeenHelper> mKeenHelperProvider) {
		assert supertypeInjector != null;
		this.supertypeInjector = supertypeInjector;
		assert mEventIdProvider != null;
		this.mEventIdProvider = mEventIdProvider;
		assert mAppIdProvider != null;
		this.mAppIdProvider = mAppIdProvider;
		assert mReactiveDataFacadeProvider != null;
		this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
		assert mKeenHelperProvider != null;
		this.mKeenHelperProvider = mKeenHelperProvider;
	}

	@Override
	public void injectMembers(ViewNoteFragment instance) {
		// Null is rejected before the supertype injector runs, so nothing is half-injected.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		instance.eventId = mEventIdProvider.get();
		instance.appId = mAppIdProvider.get();
		instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
		instance.keenHelper = mKeenHelperProvider.get();
	}

	public static MembersInjector<ViewNoteFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<String> mEventIdProvider, Provider<String> mAppIdProvider, Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, Provider<KeenHelper> mKeenHelperProvider) {
		return new ViewNoteFragment_MembersInjector(supertypeInjector, mEventIdProvider, mAppIdProvider, mReactiveDataFacadeProvider, mKeenHelperProvider);
	}
}
