package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

/**
 * Binds the header, the entries, the events section and the footer of the left menu.
 */
public class LeftMenuFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    LeftMenuFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mHeader = finder.findRequiredView(source, R.id.menu_header, "field 'mHeader'");
    target.mAvatarImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.header_avatar_image_view, "field 'mAvatarImageView'"), R.id.header_avatar_image_view, "field 'mAvatarImageView'");
    target.mNameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_name_text_view, "field 'mNameTextView'"), R.id.header_name_text_view, "field 'mNameTextView'");
    target.mEmailTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_email_text_view, "field 'mEmailTextView'"), R.id.header_email_text_view, "field 'mEmailTextView'");
    target.mStatusTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_status_text_view, "field 'mStatusTextView'"), R.id.header_status_text_view, "field 'mStatusTextView'");
    target.mItemsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.menu_items_layout, "field 'mItemsLayout'"), R.id.menu_items_layout, "field 'mItemsLayout'");
    target.mEventsSection = finder.findRequiredView(source, R.id.events_section, "field 'mEventsSection'");
    target.mEventsTitle = finder.findRequiredView(source, R.id.events_title_layout, "field 'mEventsTitle'");
    target.mEventsTitleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.events_title_text_view, "field 'mEventsTitleTextView'"), R.id.events_title_text_view, "field 'mEventsTitleTextView'");
    target.mEventsCountTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.events_count_text_view, "field 'mEventsCountTextView'"), R.id.events_count_text_view, "field 'mEventsCountTextView'");
    target.mEventsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.events_list_layout, "field 'mEventsLayout'"), R.id.events_list_layout, "field 'mEventsLayout'");
    target.mFooter = finder.findRequiredView(source, R.id.menu_footer_text_view, "field 'mFooter'");
    return unbinder;
  }

  protected LeftMenuFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new LeftMenuFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mHeader = null;
      target.mAvatarImageView = null;
      target.mNameTextView = null;
      target.mEmailTextView = null;
      target.mStatusTextView = null;
      target.mItemsLayout = null;
      target.mEventsSection = null;
      target.mEventsTitle = null;
      target.mEventsTitleTextView = null;
      target.mEventsCountTextView = null;
      target.mEventsLayout = null;
      target.mFooter = null;
    }
  }
}
