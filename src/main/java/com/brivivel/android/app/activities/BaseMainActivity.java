/*
 * Builds the drawer and toolbar in onCreate, with the left menu fragment added once. The menu's
 * news flag and the drawer's open state together decide the toolbar icon. That icon is redrawn by
 * markNews whenever either of them changes. From onResume to onPause, resumeSubscription holds the
 * session check: the hub settings are updated and filtered, turned into the profile request, and
 * only backend errors go on. Those errors reach the main thread and can open the sign-in dialog,
 * and unsubscribing in onPause also tears that dialog down. The static helpers take the activity
 * as an argument, and the listener and mapper objects in the chain are built around the activity.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profile.SignupFragmentBuilder;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.rx.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * The main screen of the app: the left menu in a drawer beside the content, which starts with
 * the screen of the menu's first entry. When the app asks its users to sign in, each time the screen comes
 * up it asks the backend for the user's profile; when the backend refuses the session, or has
 * banned the user, a dialog asks the user to sign in again.
 */
public abstract class BaseMainActivity extends BaseAppActivity {

  /**
   * These three fields are filled by BaseMainActivity_MembersInjector, after the fields of
   * BaseAppActivity.
   */
  @Inject SocialProvider socialProvider;
  @Inject HubSettingsReactiveDataset hubSettingsDataset;
  @Inject ProfileReactiveDataset profileDataset;

  DrawerLayout drawerLayout;
  ActionBarDrawerToggle drawerToggle;
  /**
   * This is created anew on every resume, because an unsubscribed CompositeSubscription
   * unsubscribes at once anything later added to it. onPause needs onResume to have run first.
   */
  private CompositeSubscription resumeSubscription;
  /**
   * Not null while the sign-in dialog shows. This keeps a second refusal from opening another
   * dialog.
   */
  AlertDialog signInDialog;
  /** Whether the menu has something new: its button bears a mark while it is closed. */
  boolean news;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    setTitle(appMetadataHelper.getApplicationName());
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setTitle(getTitle());
    setSupportActionBar(toolbar);
    drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.menu_open, R.string.menu_close);
    // the drawer tells its listeners in reverse order: the toggle first, then the menu's mark
    drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
      // The cast needs the left menu fragment to be in left_menu_frame, which onCreate adds on
      // first creation.
      @Override
      public void onDrawerOpened(View drawerView) {
        ((LeftMenuFragment) getSupportFragmentManager().findFragmentById(R.id.left_menu_frame)).refresh();
        markNews();
      }

      @Override
      public void onDrawerClosed(View drawerView) {
        markNews();
      }
    });
    drawerLayout.addDrawerListener(drawerToggle);
    // Matches the indicator to the drawer's current state, for example when the activity is
    // recreated with the drawer open.
    drawerToggle.syncState();
    // The menu fragment is added only on first creation. After recreation the fragment manager
    // restores it.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.left_menu_frame, new LeftMenuFragment()).commit();
    }
  }

  /** The left menu closes over the new content. */
  @Override
  public void switchContent(BaseAppFragment fragment) {
    super.switchContent(fragment);
    // Closing an already closed drawer does nothing, so this is harmless when the content is
    // switched from outside the menu.
    drawerLayout.closeDrawer(GravityCompat.START);
  }

  /** The menu tells whether it has something new. */
  public void showNews(boolean news) {
    this.news = news;
    markNews();
  }

  /** The menu's button, where it shows, bears the mark and says so while the menu is closed and has something new. */
  final void markNews() {
    // When the toggle shows a back arrow instead of the menu button, the icon is left alone so the
    // arrow is not replaced.
    if (!drawerToggle.isDrawerIndicatorEnabled()) {
      return;
    }
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    final boolean closed = !drawerLayout.isDrawerOpen(GravityCompat.START);
    // For example, with news and the drawer closed, the mark is layered over the toggle's arrow
    // drawable. With news but the drawer open, the plain drawable shows.
    toolbar.setNavigationIcon(news && closed ? new LayerDrawable(new Drawable[] {drawerToggle.getDrawerArrowDrawable(),
      ContextCompat.getDrawable(this, R.drawable.menu_news_mark)}) : drawerToggle.getDrawerArrowDrawable());
    // While the drawer is open, the description stays as the toggle set it.
    if (closed) {
      toolbar.setNavigationContentDescription(news ? R.string.menu_open_news : R.string.menu_open);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumeSubscription = new CompositeSubscription();
    // Errors from the backend continue as items. Other errors end the stream empty, so the
    // subscriber's error path is never reached here. Null items are dropped before the filter for
    // refused sessions.
    resumeSubscription.add(hubSettingsDataset.update()
      .filter(MainHubSettingsMapper.create(this))
      .flatMap(MainHubSettingsTransformer.create(this))
      .map(MainProfileMapper.getInstance())
      .onErrorResumeNext(MainErrorMapper.getInstance())
      .filter(RxUtils.notNull)
      .filter(RpcErrorMapper.getInstance())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(MainRpcErrorAction.create(this)));
  }

  /** The toolbar's button opens the menu, or goes back where the menu's button doesn't show. */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The toggle returns false when its indicator is disabled, so the home button then acts as
      // back.
      if (!drawerToggle.onOptionsItemSelected(item)) {
        onBackPressed();
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /** Back closes the open menu first. */
  @Override
  public void onBackPressed() {
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  /** SingleActivity's exit comes here as the action "exit". */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only an intent with the "exit" action finishes this instance. Any other new intent leaves it
    // running.
    if ("exit".equals(intent.getAction())) {
      finish();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // This stops the running check and also runs the dialog action that onRpcError added.
    resumeSubscription.unsubscribe();
  }

  /** The session is checked only in a social app that asks its users to sign in. */
  static Object needsSessionCheck(BaseMainActivity activity, HubSettings hubSettings) {
    // Returns a Boolean as Object. Null settings, settings without forceLogin, or a non-social app
    // all give false.
    return hubSettings != null && hubSettings.forceLogin && activity.appMetadataHelper.isSocial();
  }

  /** The backend's profile for the session. */
  static Object sessionProfile(BaseMainActivity activity, HubSettings hubSettings) {
    // The hub settings are not used; the profile is always asked of the social provider.
    return activity.socialProvider.profile();
  }

  /** A banned profile counts as an error of its session; any other profile is fine. */
  static Object bannedError(Profile profile) {
    // For example, a banned profile gives a JsonRpcException with code BANNED, and any other
    // profile gives null.
    return profile.isBanned ? new JsonRpcException(JsonRpcException.BANNED, "banned") : null;
  }

  /** The backend's errors go on as items; others, such as no connection, end the check quietly. */
  static Object rpcErrorsOnly(Throwable throwable) {
    // A JsonRpcException is passed on as one item. Any other throwable becomes an empty
    // Observable, which completes quietly.
    return throwable instanceof JsonRpcException ? Observable.just(throwable) : Observable.empty();
  }

  static Object isSessionRefused(JsonRpcException exception) {
    // Both a refused session and a ban count as refused, so both lead to the sign-in dialog.
    return exception.code == JsonRpcException.SESSION_REFUSED || exception.code == JsonRpcException.BANNED;
  }

  static void onRpcError(BaseMainActivity activity, JsonRpcException exception) {
    Timber.d("session refused: %s", exception.getMessage());
    // The refusal is still logged when a dialog already shows, but no second dialog opens.
    if (activity.signInDialog != null) {
      return;
    }
    // The dialog cannot be cancelled, so back and outside taps leave it up; only its button or the
    // teardown in onPause can close it.
    activity.signInDialog = new AlertDialog.Builder(activity)
      .setTitle(R.string.session_refused_title)
      .setMessage(R.string.session_refused_message)
      .setPositiveButton(R.string.sign_in, MainClickListener.create(activity))
      .setOnDismissListener(MainDismissListener.create(activity))
      .setCancelable(false)
      .show();
    // Subscriptions.create runs its action on unsubscribe. Unsubscribing resumeSubscription in
    // onPause therefore acts on this dialog.
    activity.resumeSubscription.add(Subscriptions.create(AlertDialogCancelAction.create(activity.signInDialog)));
  }

  /** Forgets the user and opens the sign-up screen over this one. */
  static void onSignInClick(BaseMainActivity activity, DialogInterface dialogInterface, int which) {
    // The stored profile is cleared before the sign-up screen opens.
    activity.profileDataset.save(null);
    activity.startActivity(SingleActivity.intent(activity, new SignupFragmentBuilder().build()));
  }

  static void onSignInDialogDismiss(BaseMainActivity activity, DialogInterface dialogInterface) {
    // Clearing the field lets a later refusal open a new dialog.
    activity.signInDialog = null;
  }
}
