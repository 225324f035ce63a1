/*
 * The main screen of a social app; all behaviour comes from BaseMainActivity, and it only supplies
 * its own injection.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * The main screen of a social app.
 */
public class MainActivity extends BaseMainActivity {

  @Override
  protected void injectComponent(AppStageComponent component) {
    component.inject(this);
  }
}
