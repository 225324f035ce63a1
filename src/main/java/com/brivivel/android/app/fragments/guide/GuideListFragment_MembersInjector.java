/*
 * Injects a GuideListFragment. The BaseAppFragment injector fills the inherited fields first, then
 * the bookmark controller is taken from its provider on each injectMembers call. A null fragment
 * throws NullPointerException, while the constructor's null checks are asserts and run only when
 * assertions are enabled.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuideListFragment_MembersInjector implements MembersInjector<GuideListFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<BookmarkController> bookmarkControllerProvider;

  public GuideListFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<BookmarkController> bookmarkControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  @Override
  public void injectMembers(GuideListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bookmarkController = bookmarkControllerProvider.get();
  }

  /**
   * Equivalent to the constructor; the providers are stored and read again at each injection.
   */
  public static MembersInjector<GuideListFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<BookmarkController> bookmarkControllerProvider) {
    return new GuideListFragment_MembersInjector(supertypeInjector, bookmarkControllerProvider);
  }
}
