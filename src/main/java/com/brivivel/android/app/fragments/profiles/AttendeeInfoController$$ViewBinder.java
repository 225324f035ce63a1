/*
 * Wires an AttendeeInfoController to the views of an attendee's profile. bind finds each view by
 * id in source and stores it in the controller's fields. It also builds the infoLayouts list, sets
 * the click listener of the show-more view and reads two pixel sizes from resources. The
 * InnerUnbinder it returns holds the controller and the show-more view, so unbind can null every
 * bound field and take the listener off that view. bind must run on an inflated profile layout,
 * and unbind only once after it.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brivivel.android.app.widget.ExpandablePanel;
import org.apmem.tools.layouts.FlowLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the views of an attendee's profile and its show-more button.
 */
public class AttendeeInfoController$$ViewBinder<T extends com.brivivel.android.app.fragments.profiles.AttendeeInfoController> implements butterknife.internal.ViewBinder<T> {
  /**
   * target is final because the click listener below captures it and calls showMoreClick on it.
   */
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    AttendeeInfoController$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // Holds the show-more view between its lookup and the listener setup.
    View view;
    // Each required lookup throws if the id is missing, and castView throws if the view is not of
    // the field's type, naming the field in the message.
    target.scoreTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.score_text_view, "field 'scoreTextView'"), R.id.score_text_view, "field 'scoreTextView'");
    target.positionTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.position_text_view, "field 'positionTextView'"), R.id.position_text_view, "field 'positionTextView'");
    target.nameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'"), R.id.name_text_view, "field 'nameTextView'");
    target.photoImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView'"), R.id.photo_image_view, "field 'photoImageView'");
    target.placeIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.place_icon, "field 'placeIcon'"), R.id.place_icon, "field 'placeIcon'");
    target.placeTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.place_text_view, "field 'placeTextView'"), R.id.place_text_view, "field 'placeTextView'");
    // No castView: the field takes the view as a plain View, so any view type fits this id.
    target.locationLayout = finder.findRequiredView(source, R.id.location_layout, "field 'locationLayout'");
    target.locationTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.location_text_view, "field 'locationTextView'"), R.id.location_text_view, "field 'locationTextView'");
    target.phoneTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_text_view, "field 'phoneTextView'"), R.id.phone_text_view, "field 'phoneTextView'");
    target.emailTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.email_text_view, "field 'emailTextView'"), R.id.email_text_view, "field 'emailTextView'");
    target.websiteTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.website_text_view, "field 'websiteTextView'"), R.id.website_text_view, "field 'websiteTextView'");
    target.interestsLayout = finder.findRequiredView(source, R.id.interests_layout, "field 'interestsLayout'");
    target.interestsView = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.interests_view, "field 'interestsView'"), R.id.interests_view, "field 'interestsView'");
    target.emailLayout = finder.findRequiredView(source, R.id.email_layout, "field 'emailLayout'");
    target.phoneLayout = finder.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout'");
    target.socialLayout = finder.findRequiredView(source, R.id.social_layout, "field 'socialLayout'");
    target.expandableLayout = (ExpandablePanel) finder.castView((View) finder.findRequiredView(source, R.id.expandable_layout, "field 'expandableLayout'"), R.id.expandable_layout, "field 'expandableLayout'");
    target.expandableLayoutContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.expandable_layout_content, "field 'expandableLayoutContent'"), R.id.expandable_layout_content, "field 'expandableLayoutContent'");
    target.nonExpandableLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.non_expandable_layout, "field 'nonExpandableLayout'"), R.id.non_expandable_layout, "field 'nonExpandableLayout'");
    // The same id is looked up again below for the listener, so both lookups reach the view of
    // expandable_layout_show_more.
    target.expandableLayoutShowMore = finder.findRequiredView(source, R.id.expandable_layout_show_more, "field 'expandableLayoutShowMore'");
    target.expandableLayoutWithShowMoreBtn = finder.findRequiredView(source, R.id.expandable_layout_with_show_more_btn, "field 'expandableLayoutWithShowMoreBtn'");
    target.websiteLayout = finder.findRequiredView(source, R.id.website_layout, "field 'websiteLayout'");
    target.bioTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bio_text_view, "field 'bioTextView'"), R.id.bio_text_view, "field 'bioTextView'");
    target.bioLayout = finder.findRequiredView(source, R.id.bio_layout, "field 'bioLayout'");
    target.placeLayout = finder.findRequiredView(source, R.id.place_layout, "field 'placeLayout'");
    target.messageTextView = finder.findRequiredView(source, R.id.message_text_view, "field 'messageTextView'");
    // The list holds the same five views already bound to the email, phone, website, location and
    // bio layout fields, in that order, so the controller can treat them as a group; a missing id
    // names 'infoLayouts' in the error.
    target.infoLayouts = butterknife.internal.Utils.listOf(
        finder.findRequiredView(source, R.id.email_layout, "field 'infoLayouts'"),
        finder.findRequiredView(source, R.id.phone_layout, "field 'infoLayouts'"),
        finder.findRequiredView(source, R.id.website_layout, "field 'infoLayouts'"),
        finder.findRequiredView(source, R.id.location_layout, "field 'infoLayouts'"),
        finder.findRequiredView(source, R.id.bio_layout, "field 'infoLayouts'"));
    // Looked up with the method name in the message, so a missing id names showMoreClick as the
    // code that needs it.
    view = finder.findRequiredView(source, R.id.expandable_layout_show_more, "method 'showMoreClick'");
    // Kept in the unbinder so clearFields can remove this listener later.
    unbinder.view1 = view;
    // ButterKnife's debouncing listener passes the first click to doClick and drops the ones that
    // arrive before it has reset, so a quick double tap calls showMoreClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showMoreClick();
      }
    });
    // Resources are read through the context of source, once per bind, after all views are set.
    Context context = finder.getContext(source);
    // getDimensionPixelSize turns the dimension into whole pixels for the current display, so both
    // values can be used directly as pixel sizes.
    target.avatarSize = context.getResources().getDimensionPixelSize(R.dimen.profile_avatar_size);
    target.smallMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_small);
    return unbinder;
  }

  protected AttendeeInfoController$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new AttendeeInfoController$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Keeps target until unbind, and view1, the show-more view, so its listener can be removed.
   */
  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.profiles.AttendeeInfoController> implements Unbinder {
    private T target;
    View view1;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every field bind set, including the list, then removes the show-more listener; that
     * listener holds target and would otherwise keep the controller reachable from the view.
     */
    protected void clearFields(T target) {
      target.scoreTextView = null;
      target.positionTextView = null;
      target.nameTextView = null;
      target.photoImageView = null;
      target.placeIcon = null;
      target.placeTextView = null;
      target.locationLayout = null;
      target.locationTextView = null;
      target.phoneTextView = null;
      target.emailTextView = null;
      target.websiteTextView = null;
      target.interestsLayout = null;
      target.interestsView = null;
      target.emailLayout = null;
      target.phoneLayout = null;
      target.socialLayout = null;
      target.expandableLayout = null;
      target.expandableLayoutContent = null;
      target.nonExpandableLayout = null;
      target.expandableLayoutShowMore = null;
      target.expandableLayoutWithShowMoreBtn = null;
      target.websiteLayout = null;
      target.bioTextView = null;
      target.bioLayout = null;
      target.placeLayout = null;
      target.messageTextView = null;
      target.infoLayouts = null;
      view1.setOnClickListener(null);
    }
  }
}
