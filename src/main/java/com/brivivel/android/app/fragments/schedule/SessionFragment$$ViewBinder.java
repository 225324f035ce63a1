/*
 * Binds SessionFragment's own views with ButterKnife after the base details binder has bound the
 * inherited ones. It looks up the tracks layout, the place text and the polls layout by id. It
 * also sends clicks on the polls layout to onPollsClick. The InnerUnbinder it returns keeps the
 * polls view, so unbinding can detach that listener and null every bound field.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment$$ViewBinder;

public class SessionFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.schedule.SessionFragment>
        extends BaseDetailsFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // super.bind runs first so the base fields are bound; the unbinder it returns comes from
    // createUnbinder, which this class overrides, so the cast to InnerUnbinder holds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    target.mTracksFlowLayout = finder.castView(
        view = finder.findRequiredView(source, R.id.tracks_flow_layout, "field 'mTracksFlowLayout'"),
        R.id.tracks_flow_layout, "field 'mTracksFlowLayout'");

    target.mPlaceTextView = finder.castView(
        view = finder.findRequiredView(source, R.id.place_text_view, "field 'mPlaceTextView'"),
        R.id.place_text_view, "field 'mPlaceTextView'");

    target.mPollsLayout = finder.castView(
        view = finder.findRequiredView(source, R.id.polls_layout, "field 'mPollsLayout' and method 'onPollsClick'"),
        R.id.polls_layout, "field 'mPollsLayout'");

    // view still refers to the polls layout found just above, and is kept so unbindViews can
    // remove its click listener.
    unbinder.pollsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onPollsClick();
      }
    });
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.schedule.SessionFragment>
          extends BaseDetailsFragment$$ViewBinder.InnerUnbinder<T> {
    View pollsView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbindViews(T target) {
      super.unbindViews(target);
      target.mTracksFlowLayout = null;
      target.mPlaceTextView = null;
      // The listener is cleared through pollsView before the field is nulled, because both refer
      // to the same view.
      pollsView.setOnClickListener(null);
      target.mPollsLayout = null;
    }
  }
}
