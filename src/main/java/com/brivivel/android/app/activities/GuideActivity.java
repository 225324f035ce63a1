/*
 * The main screen of a guide app. It injects itself with the stage component and can return to the
 * app's start screen by emptying the back stack.
 */
package com.brivivel.android.app.activities;

import android.support.v4.app.FragmentManager;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * The main screen of an app without the social part (a guide).
 */
public class GuideActivity extends BaseMainActivity {

  /** Goes back to the screen that the app starts with. */
  public void onStartFragmentClick() {
    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. That leaves the first content,
    // which was added without a back stack entry.
    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
  }

  @Override
  protected void injectComponent(AppStageComponent component) {
    component.inject(this);
  }
}
