/*
 * Dagger members injector for NotificationCenterFragment. injectMembers first runs the
 * BaseAppFragment injector and then sets the three @Inject fields from their providers. Every call
 * asks each provider again, so provider scoping decides whether fragments share an instance.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;

  public NotificationCenterFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    // These asserts run only with assertions enabled (-ea); without that, a null provider is
    // stored as it is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, so the base fragment's dependencies exist before this
    // class's fields are set.
    supertypeInjector.injectMembers(instance);
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.houstonProvider = houstonProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
  }

  /**
   * This takes the same arguments as the constructor, in the same order. Each argument has its own
   * Provider type, so passing them in the wrong order does not compile.
   */
  public static MembersInjector<NotificationCenterFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    return new NotificationCenterFragment_MembersInjector(supertypeInjector, reactiveDataFacadeProvider, houstonProvider, profileDatasetProvider);
  }
}
