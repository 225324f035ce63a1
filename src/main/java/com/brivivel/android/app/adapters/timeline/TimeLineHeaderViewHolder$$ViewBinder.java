/*
 * Binds a TimeLineHeaderViewHolder's fields to views and clears them again. bind looks up each
 * required view by id in source through the finder, casts the typed ones to their field types and
 * returns an unbinder that holds the target. createUnbinder is the hook a subclass binder can
 * override to return an unbinder that clears more fields. unbind works once: it nulls every field
 * through clearFields and then drops the target, so a second call throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TimeLineHeaderViewHolder$$ViewBinder<T extends com.brivivel.android.app.adapters.timeline.TimeLineHeaderViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    TimeLineHeaderViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // The five typed views pass through the finder twice before the cast. badgeLayout and
    // attendeeDescriptionLayout pass through only once.
    target.badgeName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'badgeName'"), R.id.name, "field 'badgeName'");
    target.badgePosition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.position, "field 'badgePosition'"), R.id.position, "field 'badgePosition'");
    target.badgeCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.company, "field 'badgeCompany'"), R.id.company, "field 'badgeCompany'");
    target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_text_view, "field 'time'"), R.id.time_text_view, "field 'time'");
    target.badgeIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.badge_icon, "field 'badgeIcon'"), R.id.badge_icon, "field 'badgeIcon'");
    target.badgeLayout = (View) finder.findRequiredView(source, R.id.badge_layout, "field 'badgeLayout'");
    target.attendeeDescriptionLayout = (View) finder.findRequiredView(source, R.id.attendee_description_layout, "field 'attendeeDescriptionLayout'");
    return unbinder;
  }

  /**
   * Subclass binders override this to return their own InnerUnbinder subclass, whose clearFields
   * also clears their fields.
   */
  protected TimeLineHeaderViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new TimeLineHeaderViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Protected and static, so a subclass binder can extend it without holding a reference to the
   * binder.
   */
  protected static class InnerUnbinder<T extends com.brivivel.android.app.adapters.timeline.TimeLineHeaderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the target marks the bindings as cleared, which is what the check above tests.
      target = null;
    }

    protected void clearFields(T target) {
      target.badgeName = null;
      target.badgePosition = null;
      target.badgeCompany = null;
      target.time = null;
      target.badgeIcon = null;
      target.badgeLayout = null;
      target.attendeeDescriptionLayout = null;
    }
  }
}
