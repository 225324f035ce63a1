/*
 * Fills the injected fields of a BaseDetailsFragment from eight providers. The BaseAppFragment
 * injector runs first, then seven controllers and helpers are each fetched from their provider on
 * every injectMembers call. The providers are fixed at construction and never change, so one
 * injector can serve any number of fragments. Whether two fragments share a controller depends on
 * how each provider is scoped, not on this class.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseDetailsFragment_MembersInjector implements MembersInjector<BaseDetailsFragment> {
  /**
   * Handles the fields that BaseAppFragment declares, so they are set before this type's own
   * fields.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<GuideActionFabController> guideActionFabControllerProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<RatingPanelController> ratingPanelControllerProvider;
  private final Provider<SessionReminderController> sessionReminderControllerProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<SocialProvider> socialProvider;

  public BaseDetailsFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<GuideActionFabController> guideActionFabControllerProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<RatingPanelController> ratingPanelControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<SocialProvider> socialProvider) {
    // These null checks are asserts and run only when assertions are enabled. Otherwise a null
    // provider is stored and fails later, at get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert guideActionFabControllerProvider != null;
    this.guideActionFabControllerProvider = guideActionFabControllerProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert ratingPanelControllerProvider != null;
    this.ratingPanelControllerProvider = ratingPanelControllerProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(BaseDetailsFragment instance) {
    // Rejects null at once, so the failure names its cause instead of surfacing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, then the seven fields below in the same order as the
    // constructor.
    supertypeInjector.injectMembers(instance);
    // get is called again on every injection, so a fragment receives whatever its provider yields
    // at that moment.
    instance.guideActionFabController = guideActionFabControllerProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.ratingPanelController = ratingPanelControllerProvider.get();
    instance.sessionReminderController = sessionReminderControllerProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    // The fragment's houstonProvider and socialProvider fields receive the objects these providers
    // supply, not the Provider wrappers themselves.
    instance.houstonProvider = houstonProvider.get();
    instance.socialProvider = socialProvider.get();
  }

  /**
   * Static factory equivalent to the constructor; it takes the providers in the same order.
   */
  public static MembersInjector<BaseDetailsFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<GuideActionFabController> guideActionFabControllerProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<RatingPanelController> ratingPanelControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<SocialProvider> socialProvider) {
    return new BaseDetailsFragment_MembersInjector(supertypeInjector, guideActionFabControllerProvider, bookmarkControllerProvider, ratingPanelControllerProvider, sessionReminderControllerProvider, keenHelperProvider, houstonProvider, socialProvider);
  }
}
