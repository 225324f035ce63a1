/*
 * Decides where the app goes after launch while a splash image is shown. onCreate builds
 * long-lived observables: a network config shared and replayed to its three subscribers, a merged
 * config that also takes the saved copy, app settings delayed by two seconds, and a flag for a
 * security error. On each onResume, after a Play Services check, postSplashTimeout zips these with
 * fresh hub settings. onSettingsLoaded then picks a retry dialog, a password dialog, the next
 * screen, or checkAccess, which reads the cached profile. Work started on resume lives in
 * resumeSubscribtion and ends in onPause; the pull started on create ends in onDestroy.
 */
package com.brivivel.android.app.activities;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.fragments.profile.SignupFragmentBuilder;
import com.brivivel.android.app.gcm.GcmUtils;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.AppInfo;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.jakewharton.rx.transformer.ReplayingShare;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {

  /**
   * Key in the injected application preferences that holds the hash of the last accepted password.
   * A missing entry reads as an empty string.
   */
  private static final String PREF_PASS = "password_for_app";
  /**
   * Minimum splash time in milliseconds. It is applied as a delay on the app settings, which the
   * zip must wait for.
   */
  private static final int SPLASH_SCREEN_TIMEOUT = 2000;
  /**
   * Format string with one %s, filled with the application name for the help email body.
   */
  private static final String MESSAGE_BODY = "I'm having trouble logging in, please help me get access to the %s app";

  @Inject @ForApplication
  SharedPreferences sharedPreferences;

  @Inject SocialProvider socialProvider;
  @Inject HoustonProvider houstonProvider;
  @Inject AccessManager accessManager;
  @Inject HubSettingsReactiveDataset hubSettingsDataset;
  @Inject ProfileReactiveDataset profileDataset;
  @Inject KeenHelper keenHelper;
  @Inject AppMetadataHelper appMetadataHelper;

  private Observable<Boolean> accessExceptionObservable;
  private Observable<AppInfo.Settings> appSettingsObservable;
  private Observable<AppStageConfig> appStageConfigObservable;

  private CompositeSubscription createSubscription;

  String mAppId;
  /**
   * Recreated in each onResume, because an unsubscribed CompositeSubscription immediately
   * unsubscribes anything added to it later.
   */
  private CompositeSubscription resumeSubscribtion;

  @BindView(R.id.splash_image_view)
  ImageView splashImageView;

  @BindView(R.id.loading_text_view)
  TextView loadingTextView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    ButterKnife.bind(this);
    // mAppId is read before injection because the app stage component is looked up by it.
    mAppId = getString(R.string.builder_app_id);
    BrivivelApplication.getApp(this)
      .getOrCreateAppStageComponent(mAppId, null)
      .inject(this);
    // loadSplash runs after injection because it reads appMetadataHelper.
    loadSplash();

    // After 20 seconds the pull fails with a timeout error, which each consumer below handles in
    // its own way.
    final Observable<AppStageConfig> netConfigObservable = houstonProvider
      .pullAndCache()
      .timeout(20, TimeUnit.SECONDS)
      // on the main thread, where all three subscribe, so that none can join the share after the config and get only its end
      .observeOn(AndroidSchedulers.mainThread())
      .compose(ReplayingShare.instance());

      // Both the saved config (when non-null) and the network result feed the merge. The zip in
      // postSplashTimeout takes only the merge's first item, so whichever arrives first is used. A
      // failed pull yields SplashThrowableMapper's value instead of ending the merge with an
      // error.
      appStageConfigObservable = Observable.merge(
        houstonProvider.getSavedConfigObservable()
          .filter(RxUtils.notNull),
        netConfigObservable.onErrorReturn(SplashThrowableMapper.getInstance())
      );

    // cache() runs the delayed request only once. Resumes after it has arrived get the stored
    // settings without waiting another two seconds.
    appSettingsObservable = appMetadataHelper.getAppSettingsObservable()
      .delay(SPLASH_SCREEN_TIMEOUT, TimeUnit.MILLISECONDS)
      .cache();

    // true when loading the config failed with a security error
    accessExceptionObservable = netConfigObservable
      .map(SplashStageConfigMapper.getInstance())
      .onErrorResumeNext(SplashErrorMapper.getInstance());

      // Subscribing here starts the pull as soon as the screen is created rather than at onResume.
      // This subscription lasts until onDestroy.
      createSubscription = new CompositeSubscription();
      createSubscription.add(
        netConfigObservable.filter(RxUtils.notNull)
        .subscribe(SplashStageConfigAction.getInstance(),
          SplashErrorLogAction.getInstance())
      );

    attemptReportInstall();
    attemptReportDescribe();
  }

  private void loadSplash() {
    final RequestCreator splashPhotoRequestCreator;
    final String splashUrl = appMetadataHelper.getSplashUrl();
    // getIdentifier returns 0 when the app has no drawable named splash.
    final int splashResId = getResources().getIdentifier("splash", "drawable", getPackageName());
    // A splash URL takes priority over the bundled drawable. With neither, nothing is loaded and
    // the view keeps its layout content.
    if (!TextUtils.isEmpty(splashUrl)) {
      splashPhotoRequestCreator = Picasso.with(this).load(splashUrl);
    } else if (splashResId != 0) {
      splashPhotoRequestCreator = Picasso.with(this).load(splashResId);
    } else {
      splashPhotoRequestCreator = null;
    }
    if (splashPhotoRequestCreator != null) {
      try {
        // bg_splash is shown while loading and on failure. onError makes the loading text visible;
        // onSuccess hides it.
        splashPhotoRequestCreator.fit()
          .centerInside()
          .placeholder(R.drawable.bg_splash)
          .error(R.drawable.bg_splash)
          .into(splashImageView, new Callback() {
            @Override
            public void onSuccess() {
              loadingTextView.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
              loadingTextView.setVisibility(View.VISIBLE);
            }
          });
      } catch (OutOfMemoryError oom) {
        Timber.e(oom, "OOM while showing splash screen");
      }
    }
  }

  private void attemptReportDescribe() {
    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
    // One-time flag in default preferences, true until first written. It is set to false right
    // after subscribing, before the request finishes, so a failed describe is not retried on later
    // launches.
    boolean isFirstDescribe = preferences.getBoolean("deviceDescribe", true);
    if (isFirstDescribe) {
      socialProvider.deviceDescribe(DeviceInfo.create())
        .subscribe(SplashStringAction.getInstance(),
          SplashErrorAction.getInstance());
      preferences.edit().putBoolean("deviceDescribe", false).apply();
    }
  }

  private void attemptReportInstall() {
    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
    boolean isFirstRun = preferences.getBoolean("firstRun", true);
    // Same one-time pattern: after the first launch, this method never calls reportInstall again.
    if (isFirstRun) {
      keenHelper.reportInstall();
      preferences.edit().putBoolean("firstRun", false).apply();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

      if(resumeSubscribtion != null) {
        resumeSubscribtion.unsubscribe();
      }
      resumeSubscribtion = new CompositeSubscription();

    GcmUtils.attemptToRegisterGCM(this, socialProvider);
    final GcmUtils.GcmError gcmError = GcmUtils.checkPlayServices(this);
    // With no error, or an error without a recovery intent, the flow goes straight on. Otherwise
    // the dialog decides: cancel or back continues through postSplashTimeout, while the positive
    // button only sends the recovery intent and does not call postSplashTimeout itself.
    if (gcmError == null || gcmError.recoverPendingIntent == null) {
      postSplashTimeout();
    } else {
      AlertDialog dialog = new AlertDialog.Builder(this)
        .setTitle(gcmError.errorMessage)
        .setMessage(R.string.some_feature_may_not_work_message)
        .setNegativeButton(android.R.string.cancel, SplashWarningClickListener.create(this))
        .setPositiveButton(gcmError.recoverActionString, SplashGcmErrorClickListener.create(gcmError))
        .setOnCancelListener(SplashCancelListener.create(this))
        .create();
      dialog.show();
      // Ties the dialog to the resume subscription, so onPause runs AlertDialogDismissAction on
      // it.
      resumeSubscribtion.add(Subscriptions.create(AlertDialogDismissAction.create(dialog)));
    }
  }

  final void postSplashTimeout() {
    // zip emits once every source has produced an item, and first() keeps only that combination
    // and unsubscribes from the rest. hubSettingsDataset.update() is called anew on every run, so
    // each retry and each resume refreshes the hub settings.
    resumeSubscribtion.add(
      Observable.zip(
            appSettingsObservable,
            appStageConfigObservable,
            hubSettingsDataset.update(),
            accessExceptionObservable,
            SplashSettingsCombiner.getInstance()
          )
        .first()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(SplashTripleAction.create(this))
    );
  }

  /**
   * Used when the settings alone cannot decide. Errors from the profile lookup become
   * SplashFailureMapper's value, so the decision still runs.
   */
  final void checkAccess(HubSettings hubSettings, AppStageConfig stageConfig, boolean accessDenied) {
    resumeSubscribtion.add(
      profileDataset.getCached()
      .first()
      .onErrorReturn(SplashFailureMapper.getInstance())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(SplashProfileAction.create(this, hubSettings, accessDenied, stageConfig))
    );
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Delivered when SingleActivity.exit() restarts this activity with CLEAR_TOP and SINGLE_TOP
    // while it is still in the task. The "exit" action then ends the splash as well.
    if ("exit".equals(intent.getAction())) {
      finish();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Cancels an unfinished zip or profile lookup and dismisses any open dialog tied to
    // resumeSubscribtion. onResume starts the flow over.
    resumeSubscribtion.unsubscribe();
  }

  final void splashRetryDialog() {
    // The dialog is not cancelable, so back does nothing. Cancel finishes the activity, and Retry
    // runs postSplashTimeout again.
    final AlertDialog dialog = new AlertDialog.Builder(SplashActivity.this)
      .setMessage(R.string.internet_connection_required)
      .setNegativeButton(android.R.string.cancel, SplashRetryCancelClickListener.create(this))
      .setPositiveButton(this.getString(com.brivivel.android.app.R.string.retry),
        SplashRetryClickListener.create(this))
      .setCancelable(false)
      .show();
    resumeSubscribtion.add(
      Subscriptions.create(DialogDismissAction.create(dialog))
    );
  }

  /**
   * Builds the login form in code: a username field only when settings.username is non-empty, then
   * a password field. A null loginEditText later means no username is checked.
   */
  final void showPasswordDialog(final AppInfo.Settings settings) {
    final EditText passwordEditText = new EditText(this);
    passwordEditText.setMaxLines(1);
    passwordEditText.setSingleLine(true);
    passwordEditText.setHint(R.string.password);
    passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    final EditText loginEditText;
    LinearLayout ll = new LinearLayout(this);
    ll.setOrientation(LinearLayout.VERTICAL);
    if (!TextUtils.isEmpty(settings.username)) {
      loginEditText = new EditText(this);
      loginEditText.setMaxLines(1);
      loginEditText.setSingleLine(true);
      loginEditText.setHint(getString(R.string.username));
      ll.addView(loginEditText);
    } else {
      loginEditText = null;
    }
    ll.addView(passwordEditText);
    // Positive and negative get null listeners here; their real listeners are attached in
    // onDialogShow.
    final AlertDialog dialog = new AlertDialog.Builder(SplashActivity.this)
      .setTitle(getString(R.string.login))
      .setView(ll)
      .setPositiveButton(android.R.string.ok, null)
      .setNegativeButton(android.R.string.cancel, null)
      .setNeutralButton(R.string.help, SplashSettingsClickListener.create(this, settings))
      .setOnCancelListener(SplashDialogCancelListener.create(this))
      .create();
    // Asks for the keyboard to appear together with the dialog.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    dialog.setOnShowListener(SplashDialogShowListener.create(this, loginEditText, passwordEditText, dialog, settings));
    // Any exception from show() is printed, and the dialog is then simply not shown.
    try {
      dialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * No event id is passed. finish() removes the splash, so back from the next screen does not
   * return to it.
   */
  final void openNextActivity() {
    Intent intent;
    if (appMetadataHelper.isSocial()) {
      intent = new Intent(SplashActivity.this, MainActivity.class);
    } else {
      intent = new Intent(SplashActivity.this, GuideActivity.class);
    }
    BaseAppActivity.putArgs(intent, mAppId, null);
    startActivity(intent);
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    createSubscription.unsubscribe();
  }

  static Object noConfig(Throwable throwable) {
    return null;
  }

  static Object notDenied(AppStageConfig config) {
    return false;
  }

  /**
   * Emits true only for a SecurityApiException. Any other error, such as the 20-second timeout,
   * gives false.
   */
  static Object accessDeniedOf(Throwable throwable) {
    return Observable.just(Boolean.valueOf(throwable instanceof SecurityApiException));
  }

  static void onStageConfig(AppStageConfig config) {
    Timber.d("config loaded");
  }

  static void onErrorLog(Throwable throwable) {
    Timber.e(throwable, "can not cache config on splash screen");
  }

  static void onDescribed(String response) {
    Timber.d("Device describe response: %s", response);
  }

  static void onDescribeError(Throwable error) {
    Timber.d("Device describe error: %s", error);
  }

  /**
   * Both onWarningCancelClick and onCancel go on with postSplashTimeout, so dismissing the Play
   * Services warning continues the launch.
   */
  static void onWarningCancelClick(SplashActivity activity, DialogInterface dialogInterface, int which) {
    activity.postSplashTimeout();
  }

  static void onGcmErrorClick(GcmUtils.GcmError gcmError, DialogInterface dialogInterface, int which) {
          try {
            gcmError.recoverPendingIntent.send();
          } catch (PendingIntent.CanceledException e) {
            Timber.e(e, "can not launch play services pending intent");
          }
  }

  static void onCancel(SplashActivity activity, DialogInterface dialogInterface) {
    activity.postSplashTimeout();
  }

  /**
   * The Triple's order differs from the parameters: settings, then hubSettings, then a Pair of
   * stageConfig and the access flag. onSettingsLoaded unpacks it in that layout.
   */
  static Object combineSettings(AppInfo.Settings settings, AppStageConfig stageConfig, HubSettings hubSettings,
                                Boolean accessException) {
    return Triple.create(settings, hubSettings, Pair.create(stageConfig, accessException));
  }

  static void onSettingsLoaded(SplashActivity activity, Triple triple) {
          final AppInfo.Settings settings = (AppInfo.Settings) triple.first;
          final HubSettings hubSettings = (HubSettings) triple.second;
          final AppStageConfig stageConfig = (AppStageConfig) ((Pair) triple.third).first;
          final boolean accessException = (Boolean) ((Pair) triple.third).second;
          Timber.d("Access exception -> %s", accessException);
          // Checks run in order and the first match wins. Example: with password protection on,
          // settings.password holds a hash and nothing stored yet reads as "", so the dialog
          // opens. Once onSaveClick stores the matching hash, later launches pass this check.
          if (hubSettings == null) {
            activity.splashRetryDialog();
          } else if (settings.passwordProtection
              && !TextUtils.equals(settings.password, activity.sharedPreferences.getString(PREF_PASS, ""))) {
            activity.showPasswordDialog(settings);
          } else if (!accessException && !hubSettings.accessCode && !hubSettings.forceLogin && stageConfig != null) {
            activity.openNextActivity();
          } else {
            activity.checkAccess(hubSettings, stageConfig, accessException);
          }
  }

  static Object noProfile(Throwable throwable) {
    return null;
  }

  static void onProfileLoaded(SplashActivity activity, HubSettings hubSettings, boolean accessDenied,
                              AppStageConfig stageConfig, Profile profile) {
        // Forced login applies only to social apps with no cached profile. SingleActivity is
        // started with fromSplash true, so its exit() comes back here; the splash is not finished
        // in these branches.
        if (activity.appMetadataHelper.isSocial() && hubSettings.forceLogin && profile == null) {
          Timber.d("Force to login %s", activity);
          activity.startActivity(SingleActivity.intent(activity, activity.mAppId, null, new SignupFragmentBuilder().build(), true));
        } else if (accessDenied
            || (hubSettings.accessCode && TextUtils.isEmpty(activity.accessManager.getSavedAccessToken()))) {
          Timber.d("Access code %s", activity);
          activity.startActivity(AccessCodeActivity.intent(activity, activity.mAppId, null, true));
        } else if (stageConfig == null) {
          Timber.d("Couldn't proceed without config file");
          activity.splashRetryDialog();
        } else {
          activity.openNextActivity();
        }
  }

  static void onRetryCancelClick(SplashActivity activity, DialogInterface dialogInterface, int which) {
    activity.finish();
  }

  static void onRetryClick(SplashActivity activity, DialogInterface dialogInterface, int which) {
    activity.postSplashTimeout();
  }

  static void onSettingsClick(SplashActivity activity, AppInfo.Settings settings, DialogInterface dialogInterface,
                              int which) {
        // Builds an email addressed to settings.email, with the app name in the subject and in the
        // formatted body, and offers it through a chooser.
        final String applicationName = activity.appMetadataHelper.getApplicationName();
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{settings.email});
        intent.putExtra(Intent.EXTRA_SUBJECT, applicationName + " app login");
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(String.format(MESSAGE_BODY, applicationName)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_email)));
  }

  static void onDialogCancel(SplashActivity activity, DialogInterface dialogInterface) {
    activity.finish();
  }

  /**
   * Focus goes to the username field when it exists, and to the password field otherwise.
   */
  static void onDialogShow(SplashActivity activity, EditText loginEditText, EditText passwordEditText,
                           AlertDialog dialog, AppInfo.Settings settings, DialogInterface dialogInterface) {
      (loginEditText != null ? loginEditText : passwordEditText).requestFocus();
      final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
      // The negative button is replaced too, so Cancel toggles the keyboard and finishes the
      // activity instead of only closing the dialog.
      dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(
        SplashKeyboardClickListener.create(activity, inputMethodManager, dialog));
      // buttons are wired here so that a wrong password keeps the dialog open
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
        SplashSaveClickListener.create(activity, loginEditText, passwordEditText, dialog, inputMethodManager, settings));
  }

  static void onKeyboardClick(SplashActivity activity, InputMethodManager inputMethodManager, AlertDialog dialog,
                              View view) {
        // toggleSoftInput flips the keyboard state that the dialog's soft input mode set, before
        // the dialog closes and the activity ends.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        dialog.dismiss();
        activity.finish();
  }

  static void onSaveClick(SplashActivity activity, EditText loginEditText, EditText passwordEditText,
                          AlertDialog dialog, InputMethodManager inputMethodManager, AppInfo.Settings settings,
                          View view) {
        // The username is compared only when its field exists. The typed password is hashed with
        // Utils.hashPassword and matched against settings.password.
        final boolean hasUsername = loginEditText != null;
        final String username = (String) Utils.nullSafe(EditTextValueSupplier.create(loginEditText));
        final String password = passwordEditText.getText().toString();
        final String passwordHash = Utils.hashPassword(password);
        if ((hasUsername ? TextUtils.equals(settings.username, username) : true)
            && TextUtils.equals(settings.password, passwordHash)) {
          // Storing the hash under PREF_PASS lets onSettingsLoaded skip the dialog on later
          // launches.
          activity.sharedPreferences.edit().putString(PREF_PASS, passwordHash).apply();
          dialog.dismiss();
          inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
          dialog.dismiss();
          activity.openNextActivity();
        } else {
          // On a mismatch, the toast names which fields failed, and the dialog stays open for
          // another try.
          Toast.makeText(activity,
            hasUsername ? R.string.toast_login_failed_psw_usn : R.string.toast_login_failed_psw,
            Toast.LENGTH_LONG).show();
        }
  }

  /**
   * Dereferences editText directly, so a null field throws here.
   */
  static Object getTextValue(EditText editText) {
    return editText.getText().toString();
  }
}
