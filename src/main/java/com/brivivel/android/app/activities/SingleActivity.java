/*
 * Runs a modal screen as a single-top activity whose back button needs a double press to leave.
 * The static builders reuse ModalActivity's intent and retarget it to this class, and one of them
 * records in default preferences whether the flow began at the splash. Each back press opens a
 * two-second window, and onBackPressState keeps mExit set while the window is open. A second press
 * inside that window calls exit(), which returns to the splash or the main screen with an "exit"
 * action.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class SingleActivity extends ModalActivity{

  public static Intent intent(BaseAppActivity activity, BaseFragment fragment) {
    return intent(activity, fragment, false);
  }

  public static Intent intent(BaseAppActivity activity, BaseFragment fragment, boolean fromSplash) {
    return intent(activity, activity.appId, activity.eventId, fragment, fromSplash);
  }

  public static Intent intent(Context activity, String appId, String eventId, BaseFragment fragment, boolean fromSplash) {
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    // The flag lives in default shared preferences, not in the intent, so it outlasts this call.
    // The four-argument overload leaves it unchanged, and exit() reads whatever was written last.
    prefs.edit().putBoolean(FROM_SPLASH_ARG, fromSplash).apply();
    return intent(activity, appId, eventId, fragment);
  }

  public static Intent intent(Context activity, String appId, String eventId, BaseFragment fragment) {
    // CLEAR_TOP with SINGLE_TOP reuses a running instance, which then receives onNewIntent instead
    // of a new copy being created.
    return ModalActivity.intent(activity, appId, eventId, fragment, true)
      .setClass(activity, SingleActivity.class)
      .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mCreateSubscription = new CompositeSubscription();
    final Toast toast = Toast.makeText(SingleActivity.this, R.string.press_again_to_exit, Toast.LENGTH_LONG);
    // Unsubscribing the composite in onDestroy runs ToastCancelAction for the shared toast.
    mCreateSubscription.add(
      Subscriptions.create(ToastCancelAction.create(toast))
    );
    // switchMap drops the previous window when a new press arrives, so that window's pending false
    // is never delivered and only the latest window counts. observeOn moves the timer's emissions
    // onto the main thread, where the toast and exit() run.
    mCreateSubscription.add(
      backPressSubject
        .asObservable()
        // every back press emits true at once and false two seconds later
        .switchMap(SingleVoidMapper.getInstance())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(SingleToastAction.create(this, toast))
    );
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mCreateSubscription.unsubscribe();
  }

  private static final String FROM_SPLASH_ARG = "fromSplashArg";

  private CompositeSubscription mCreateSubscription;

  private PublishSubject<Void> backPressSubject = PublishSubject.create();

  boolean mExit;

  @Override
  protected void injectComponent(AppStageComponent component) {
    component.inject(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Timber.d("on new intent");
  }

  @Override
  public void onBackPressed() {
    // super is never called, so back never finishes the activity directly. Leaving happens only
    // through exit().
    backPressSubject.onNext((Void) null);
    Timber.d("on back pressed");
  }

  @Override
  public void finish() {
    super.finish();
    Timber.d("finish");
  }

  final void exit() {
    Timber.d("Exit");
    final Intent intent;
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SingleActivity.this);

    // Example: when the flow was opened with fromSplash true, the target is SplashActivity, whose
    // onNewIntent finishes it on seeing the "exit" action.
    if(prefs.getBoolean(FROM_SPLASH_ARG, false)) {
      intent = new Intent(SingleActivity.this, SplashActivity.class);
    } else {
      intent = new Intent(SingleActivity.this, appMetadataHelper.isSocial() ? MainActivity.class : GuideActivity.class);
    }
    BaseAppActivity.putArgs(intent, appId, eventId);
    intent.setAction("exit");
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    startActivity(intent);
  }

  static Object pressWindow(Void backPress) {
    // interval's first tick comes after two seconds. startWith puts true in front, and take(2)
    // stops after that tick, so the window emits true, then one mapped value, then completes.
    return Observable.interval(2L, 2L, TimeUnit.SECONDS).map(SingleLongMapper.getInstance()).startWith(true).take(2);
  }

  static Object windowEnded(Long tick) {
    return false;
  }

  /**
   * Trace with confirmation on: the first press shows the toast and sets mExit. A second press
   * within two seconds finds mExit set and calls exit(). If no second press comes, the false at
   * the end of the window clears mExit. When shouldConfirmExit returns false, no toast is shown
   * and mExit stays false.
   */
  static void onBackPressState(SingleActivity activity, Toast toast, Boolean pressed) {
          final boolean confirmExit;
          if (pressed) {
            confirmExit = activity.shouldConfirmExit();
          } else {
            confirmExit = true;
          }
          if (activity.mExit && pressed) {
            activity.exit();
          }
          if (pressed && confirmExit) {
            toast.show();
          }
          activity.mExit = pressed && confirmExit;
  }
}
