/*
 * Shows any fragment inside its own activity. The fragment's class name and arguments travel in
 * the intent extras, and onCreate recreates the fragment from them on first creation. The root
 * flag decides two things: whether the toolbar gets a close button, and whether shouldConfirmExit
 * can ever be true. A click on the navigation button goes to onNavigationClick, which runs the
 * same back handling as the system back button.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

/**
 * Shows one fragment over the rest of the app, under a toolbar whose close button goes back.
 */
public class ModalActivity extends BaseAppActivity {

  /**
   * These keys are shared between the intent builder and onCreate.
   */
  private static final String FRAGMENT_CLASS_ARG = "fragmentClass";
  private static final String FRAGMENT_ARGS_ARG = "fragmentArgs";
  private static final String ROOT_ARG = "root";

  /**
   * The ids come from the calling activity, so the modal uses the same stage component. The modal
   * is never the root screen.
   */
  public static Intent intent(BaseAppActivity activity, BaseFragment fragment) {
    return intent(activity, activity.appId, activity.eventId, fragment, false);
  }

  /**
   * root marks the first screen of the app, which has no close button and where back leaves the
   * app.
   */
  public static Intent intent(Context context, String appId, String eventId, BaseFragment fragment, boolean root) {
    // Only the class name and the arguments Bundle travel. Anything set on the fragment outside
    // its arguments is lost.
    return putArgs(new Intent(context, ModalActivity.class), appId, eventId)
      .putExtra(FRAGMENT_CLASS_ARG, fragment.getClass().getName())
      .putExtra(FRAGMENT_ARGS_ARG, fragment.getArguments())
      .putExtra(ROOT_ARG, root);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modal);
    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // A root modal gets no navigation icon.
    if (!getIntent().getBooleanExtra(ROOT_ARG, false)) {
      toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
      toolbar.setNavigationOnClickListener(ModalClickListener.create(this));
    }
    // The fragment is created only on first creation; after recreation the fragment manager
    // restores it.
    if (savedInstanceState == null) {
      // Fragment.instantiate needs the class to have a public no-argument constructor.
      final Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT_CLASS_ARG),
        getIntent().getBundleExtra(FRAGMENT_ARGS_ARG));
      getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commit();
    }
  }

  /** True when back would leave the app. */
  protected boolean shouldConfirmExit() {
    // For example, a root modal with an empty back stack gives true. After one inner fragment is
    // pushed the count is 1, and it gives false.
    return getIntent().getBooleanExtra(ROOT_ARG, false)
      && getSupportFragmentManager().getBackStackEntryCount() == 0;
  }

  @Override
  protected void injectComponent(AppStageComponent component) {
    component.inject(this);
  }

  static void onNavigationClick(ModalActivity activity, View view) {
    // This goes through onBackPressed, so the content fragment gets the first chance to handle the
    // click.
    activity.onBackPressed();
  }
}
