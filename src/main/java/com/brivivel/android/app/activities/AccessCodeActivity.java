/*
 * Shows AccessCodeFragment in the modal layout, under the app id and event id that the intent
 * carries. The intent's fromSplash flag decides what back does. When the flag is set, back first
 * brings SplashActivity forward with the action "exit", then finishes this screen as usual.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.AccessCodeFragment;

/**
 * Asks for the access code of the app or of an event. Opened from the splash screen, back leaves
 * the app, since the splash screen would only ask again.
 */
public class AccessCodeActivity extends BaseAppActivity {

  private static final String FROM_SPLASH_ARG = "fromSplash";

  public static Intent intent(Context context, String appId, String eventId, boolean fromSplash) {
    return putArgs(new Intent(context, AccessCodeActivity.class), appId, eventId)
      .putExtra(FROM_SPLASH_ARG, fromSplash);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modal);
    // The fragment is added only on first creation. After recreation the fragment manager restores
    // it, and adding it again would stack a second copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
        .add(R.id.content_frame, new AccessCodeFragment())
        .commit();
    }
  }

  @Override
  public void onBackPressed() {
    if (getIntent().getBooleanExtra(FROM_SPLASH_ARG, false)) {
      // With CLEAR_TOP and SINGLE_TOP, a SplashActivity already in the task gets the intent
      // through onNewIntent instead of being created again.
      startActivity(new Intent(this, SplashActivity.class)
        .setAction("exit")
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
    super.onBackPressed();
  }

  @Override
  protected void injectComponent(AppStageComponent component) {
    component.inject(this);
  }
}
