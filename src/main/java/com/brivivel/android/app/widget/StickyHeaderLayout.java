/*
 * Keeps a header above a ListView that shows the section at the list's top. The layout listens to
 * the list's scrolling, asks the indexer for the section of the first visible row, and lets the
 * indexer fill the header. The list must be the first child, and a view with id header_text_view
 * must be inside this layout.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

/**
 * A list under the header of the section at its top: its first child is the list, and the
 * indexer fills the header as the list scrolls.
 */
public class StickyHeaderLayout extends FrameLayout implements AbsListView.OnScrollListener {

    private StickyHeaderSectionIndexer mIndexer;

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSectionIndexer(StickyHeaderSectionIndexer indexer) {
        // The indexer is assigned before the listener is attached, because onScroll uses it.
        mIndexer = indexer;
        ((ListView) getChildAt(0)).setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // An empty list gives -1, as does an indexer that maps the row to no section. Either case
        // hides the header and skips the update.
        final int section = totalItemCount == 0 ? -1 : mIndexer.getSectionForPosition(firstVisibleItem);
        findViewById(R.id.header_text_view).setVisibility(section == -1 ? GONE : VISIBLE);
        if (section != -1) {
            mIndexer.updateHeaderView(this, section);
        }
    }
}
