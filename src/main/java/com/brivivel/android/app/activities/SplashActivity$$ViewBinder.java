/*
 * Binds the splash screen's views. bind looks up each required view by id, casts it, and stores it
 * in the target's field. It then returns an unbinder holding the target, which nulls those fields
 * when unbind is called. unbind works once; after that the unbinder holds no target.
 */
package com.brivivel.android.app.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the splash image and the loading text of the splash screen.
 */
public class SplashActivity$$ViewBinder<T extends com.brivivel.android.app.activities.SplashActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    SplashActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // A missing view throws at bind time, with a message naming the field.
    target.splashImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.splash_image_view, "field 'splashImageView'"), R.id.splash_image_view, "field 'splashImageView'");
    target.loadingTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.loading_text_view, "field 'loadingTextView'"), R.id.loading_text_view, "field 'loadingTextView'");
    return unbinder;
  }

  protected SplashActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SplashActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.activities.SplashActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one cleared the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // The reference is dropped so the unbinder no longer keeps the activity reachable.
      target = null;
    }

    protected void clearFields(T target) {
      target.splashImageView = null;
      target.loadingTextView = null;
    }
  }
}
