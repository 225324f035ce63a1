package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * The main screen of an app without the social part (a guide).
 */
public class GuideActivity extends BaseMainActivity {

  @Override
  protected void injectComponent(AppStageComponent component) {
    component.inject(this);
  }
}
