package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DayFragment_MembersInjector implements MembersInjector<DayFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<SessionReminderController> sessionReminderControllerProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public DayFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<KeenHelper> keenHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public void injectMembers(DayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = houstonProvider.get();
    instance.sessionReminderController = sessionReminderControllerProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static MembersInjector<DayFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new DayFragment_MembersInjector(supertypeInjector, houstonProvider, sessionReminderControllerProvider, keenHelperProvider);
  }
}
