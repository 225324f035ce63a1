/*
 * One event's main screen, built on BaseMainActivity's drawer. The stage id rides in the event id
 * extra, so getAppStageComponent returns the event's own component. onCreate may set the first
 * content from the extras, and it turns the toolbar button into a back arrow whenever the back
 * stack is not empty. It also loads the event config: the saved copy comes first, then a fresh
 * pull. The name and venue taken from the config become the title and subtitle. The config
 * subscription lives from onCreate to onDestroy.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.providers.HoustonProvider;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * One event of the app, over the app's main screen: the event's own left menu and content, under
 * the event's name. Its config comes from the server by the event's stage id; the content is the
 * given screen, or else the event menu's first entry. Inside the event, the toolbar's button goes
 * back until the event's first screen shows again.
 */
public class ModalEventActivity extends BaseMainActivity {

  private static final String FRAGMENT_CLASS_ARG = "fragmentClass";
  private static final String FRAGMENT_ARGS_ARG = "fragmentArgs";

  private Subscription mConfigSubscription;

  /**
   * The stage id is stored under the event id key. With a null fragment no fragment extras are
   * added, and the content comes from the menu.
   */
  public static Intent intent(Context context, String appId, String stageId, BaseFragment fragment) {
    final Intent intent = putArgs(new Intent(context, ModalEventActivity.class), appId, stageId);
    if (fragment != null) {
      intent.putExtra(FRAGMENT_CLASS_ARG, fragment.getClass().getName())
        .putExtra(FRAGMENT_ARGS_ARG, fragment.getArguments());
    }
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final FragmentManager manager = getSupportFragmentManager();
    // On first creation content_frame is empty, so switchContent adds this fragment without a back
    // stack entry. A fragment that starts in modal mode opens a ModalActivity instead.
    if (savedInstanceState == null && getIntent().hasExtra(FRAGMENT_CLASS_ARG)) {
      switchContent((BaseAppFragment) Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT_CLASS_ARG),
        getIntent().getBundleExtra(FRAGMENT_ARGS_ARG)));
    }
    // This drawable shows only while the drawer indicator is disabled, on screens past the first.
    drawerToggle.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
    drawerToggle.setToolbarNavigationClickListener(view -> onBackPressed());
    manager.addOnBackStackChangedListener(ModalBackStackListener.create(this, manager));

    final HoustonProvider houstonProvider = getAppStageComponent().getHoustonProvider();
    // With no saved config, only the pull runs, and its error reaches the error handler. With a
    // saved config, that config is sent at once and a pull error is swallowed. In that case the
    // title can be set twice, first from the saved config and then from the fresh one.
    mConfigSubscription = houstonProvider.getSavedConfigObservable()
      .flatMap(saved -> saved == null ? houstonProvider.pullAndCache()
        : Observable.just(saved).concatWith(houstonProvider.pullAndCache().onErrorResumeNext(Observable.empty())))
      .map(config -> config.data instanceof EventConfigDetails
        ? Pair.create(((EventConfigDetails) config.data).card.name, ((EventConfigDetails) config.data).card.venue)
        : Pair.create(appMetadataHelper.getApplicationName(), (String) null))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ModalPairAction.create(this), error -> {
        // Only the path with no saved config can reach here, since otherwise pull errors are
        // dropped. The activity then closes.
        Timber.d("event %s not loaded: %s", eventId, error.getMessage());
        Toast.makeText(this, R.string.event_not_available, Toast.LENGTH_LONG).show();
        finish();
      });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This stops a pull still in flight from updating a destroyed screen.
    mConfigSubscription.unsubscribe();
  }

  @Override
  protected void injectComponent(AppStageComponent component) {
    component.inject(this);
  }

  /** The menu's button shows on the event's first screen, the back button on the screens after it. */
  static void onBackStackChanged(ModalEventActivity activity, FragmentManager fragmentManager) {
    // For example, a count of 0 shows the menu button, and a count of 1 shows the back arrow.
    // markNews then redraws the icon only in the first case.
    activity.drawerToggle.setDrawerIndicatorEnabled(fragmentManager.getBackStackEntryCount() == 0);
    activity.markNews();
  }

  /**
   * The event's name (the app's, for the app's own stage) is the title of its screens without one;
   * its venue shows under it.
   */
  static void showTitle(ModalEventActivity activity, Pair<String, String> pair) {
    // The activity title is set first, so setupTitle's fallback to getTitle gives the event name.
    activity.setTitle(pair.first);
    final Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
    // A null venue clears the subtitle.
    toolbar.setSubtitle(pair.second);
    final Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    // A BaseAppFragment's own title wins. Any other content gets the event name directly.
    if (content instanceof BaseAppFragment) {
      activity.setupTitle((BaseAppFragment) content);
    } else {
      toolbar.setTitle(pair.first);
    }
  }
}
