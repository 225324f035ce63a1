/*
 * Wires a BaseDetailsFragment to its views. bind looks up each required view in the given source
 * by id, casts it to the field's type and stores it on the fragment. It also gives the documents
 * and description headers debounced click handlers that call onHeaderClick. The returned
 * InnerUnbinder holds the fragment and both header views. Calling unbind once nulls every bound
 * field and removes both click listeners; a second call throws. createUnbinder is the hook through
 * which a subclass binder can supply an unbinder that clears more fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

public class BaseDetailsFragment$$ViewBinder<T extends BaseDetailsFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each header view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The quoted text names the field in the error that is raised when a required view is absent
    // from the layout.
    target.mMenuFab = finder.castView((View) finder.findRequiredView(source, R.id.menu_fab, "field 'mMenuFab'"), R.id.menu_fab, "field 'mMenuFab'");
    target.mSessionsLayout = finder.castView((View) finder.findRequiredView(source, R.id.sessions_layout, "field 'mSessionsLayout'"), R.id.sessions_layout, "field 'mSessionsLayout'");
    target.mSpeakersLayout = finder.castView((View) finder.findRequiredView(source, R.id.speakers_layout, "field 'mSpeakersLayout'"), R.id.speakers_layout, "field 'mSpeakersLayout'");
    // The rating layout and both show-more views are declared as plain View fields, so they are
    // stored without a cast.
    target.mRatingLayout = finder.findRequiredView(source, R.id.rating_layout, "field 'mRatingLayout'");
    target.mTitleView = finder.castView((View) finder.findRequiredView(source, R.id.guide_title, "field 'mTitleView'"), R.id.guide_title, "field 'mTitleView'");
    target.mSubtitleView = finder.castView((View) finder.findRequiredView(source, R.id.guide_subtitle, "field 'mSubtitleView'"), R.id.guide_subtitle, "field 'mSubtitleView'");
    View view;
    // This view backs both a field and a click handler, so it is looked up once and kept in a
    // local for both uses.
    view = finder.findRequiredView(source, R.id.documents_header, "field 'mDocumentsHeader' and method 'onHeaderClick'");
    target.mDocumentsHeader = finder.castView(view, R.id.documents_header, "field 'mDocumentsHeader'");
    // The unbinder keeps its own reference because unbindViews nulls the fragment's field before
    // it removes this listener.
    unbinder.documentsHeaderView = view;
    // The debouncing listener drops any further clicks until its posted reset runs, so a rapid
    // double tap on a header scrolls only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderClick(clicked);
      }
    });
    target.mDocumentsLayout = finder.castView((View) finder.findRequiredView(source, R.id.documents_layout, "field 'mDocumentsLayout'"), R.id.documents_layout, "field 'mDocumentsLayout'");
    target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
    target.mMapsLayout = finder.castView((View) finder.findRequiredView(source, R.id.maps_layout, "field 'mMapsLayout'"), R.id.maps_layout, "field 'mMapsLayout'");
    view = finder.findRequiredView(source, R.id.description_header, "field 'mDescriptionHeader' and method 'onHeaderClick'");
    target.mDescriptionHeader = finder.castView(view, R.id.description_header, "field 'mDescriptionHeader'");
    unbinder.descriptionHeaderView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderClick(clicked);
      }
    });
    target.mDescriptionView = finder.castView((View) finder.findRequiredView(source, R.id.description_view, "field 'mDescriptionView'"), R.id.description_view, "field 'mDescriptionView'");
    target.mExpandableDescriptionLayout = finder.castView((View) finder.findRequiredView(source, R.id.expandable_description_layout, "field 'mExpandableDescriptionLayout'"), R.id.expandable_description_layout, "field 'mExpandableDescriptionLayout'");
    target.mDescriptionShowMore = finder.findRequiredView(source, R.id.description_show_more, "field 'mDescriptionShowMore'");
    target.mExpandableDescriptionLayoutShowMore = finder.findRequiredView(source, R.id.expandable_description_layout_show_more, "field 'mExpandableDescriptionLayoutShowMore'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  public static class InnerUnbinder<T extends BaseDetailsFragment> implements Unbinder {
    /**
     * Nulled by unbind; a null target marks the bindings as already cleared.
     */
    private T target;

    View documentsHeaderView;

    View descriptionHeaderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind fails fast instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    /**
     * Subclass unbinders can override this to clear their own fields as well.
     */
    protected void unbindViews(T target) {
      target.mMenuFab = null;
      target.mSessionsLayout = null;
      target.mSpeakersLayout = null;
      target.mRatingLayout = null;
      target.mTitleView = null;
      target.mSubtitleView = null;
      target.mDocumentsHeader = null;
      target.mDocumentsLayout = null;
      target.mScrollView = null;
      target.mMapsLayout = null;
      target.mDescriptionHeader = null;
      target.mDescriptionView = null;
      target.mExpandableDescriptionLayout = null;
      target.mDescriptionShowMore = null;
      target.mExpandableDescriptionLayoutShowMore = null;
      // These calls use the unbinder's own header references, because by this point the fragment's
      // header fields are already null.
      documentsHeaderView.setOnClickListener(null);
      descriptionHeaderView.setOnClickListener(null);
    }
  }
}
